package gallery;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.gallery.AdLoadCallback;
import app.gallery.GalleryHolder;

/**
 * Loads a gallery's interstitial once the ads have started: which 0 for the photo gallery, 1 for
 * the signature gallery, which AdLoadCallback numbers 1 and 2.
 */
public final class AdInitListener implements OnInitializationCompleteListener {
    public final AppCompatActivity gallery;
    public final int which;

    public AdInitListener(AppCompatActivity gallery, int which) {
        this.which = which;
        this.gallery = gallery;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        InterstitialAd.load(this.gallery, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(),
                new AdLoadCallback(this.which + 1, new GalleryHolder(this.gallery)));
    }
}
