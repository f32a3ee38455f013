package app.gallery;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Carries a gallery to AdLoadCallback and AdEventListener, which keep its interstitial in the
 * gallery's interstitialAd.
 */
public final class GalleryHolder {
    public final AppCompatActivity gallery;

    public GalleryHolder(AppCompatActivity gallery) {
        this.gallery = gallery;
    }
}
