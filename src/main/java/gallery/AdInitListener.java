package gallery;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

import app.gallery.AdLoadCallback;
import app.gallery.GalleryHolder;

/**
 * Loads a gallery's interstitial once the ads have started: which 0 for the photo gallery, 1 for
 * the signature gallery, which AdLoadCallback numbers 1 and 2.
 */
public final class AdInitListener implements MobileAds.InitListener {
    public final AppCompatActivity gallery;
    public final int which;

    public AdInitListener(AppCompatActivity gallery, int which) {
        this.which = which;
        this.gallery = gallery;
    }

    @Override
    public final void onInitialized() {
        d3.a_2.a(this.gallery, "YOUR_INTERSTITIAL_AD_UNIT_ID", new r2.f_2(new r2.e_2()),
                new AdLoadCallback(this.which + 1, new GalleryHolder(this.gallery)));
    }
}
