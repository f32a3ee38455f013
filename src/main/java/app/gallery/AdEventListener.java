/*
 * Reacts to an interstitial ad's full-screen events for four screens, chosen by which: 0 is the
 * photo screen, 1 the photo gallery, 2 the signature gallery, and any other value the signature
 * screen. The screen is reached through owner, whose target is the activity itself or a
 * GalleryHolder wrapping the gallery. Showing and dismissing both clear that screen's
 * interstitialAd field. Failures and impressions only log.
 */
package app.gallery;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.zalvero.kbcamlite.PhotoActivity;
import com.zalvero.kbcamlite.RecyclerviewPhotoGallery;
import com.zalvero.kbcamlite.RecyclerviewSignatureGallery;
import com.zalvero.kbcamlite.SignatureActivity;

public final class AdEventListener extends FullScreenContentCallback {
    /**
     * It must really be an AdLoadCallback despite the declared type, since every branch casts it.
     */
    public final InterstitialAdLoadCallback owner;
    /**
     * Takes the same code that the owning AdLoadCallback uses, so both classes pick the same
     * screen.
     */
    public final int which;

    public AdEventListener(InterstitialAdLoadCallback owner, int which) {
        this.which = which;
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.which) {
            case 0:
                Log.d("TAG", "The ad was dismissed.");
                ((PhotoActivity) ((AdLoadCallback) this.owner).target).interstitialAd = null;
                return;
            case 1:
                Log.d("TAG", "The ad was dismissed.");
                ((RecyclerviewPhotoGallery) ((GalleryHolder) ((AdLoadCallback) this.owner).target).gallery).interstitialAd = null;
                return;
            case 2:
                Log.d("TAG", "The ad was dismissed.");
                ((RecyclerviewSignatureGallery) ((GalleryHolder) ((AdLoadCallback) this.owner).target).gallery).interstitialAd = null;
                return;
            // Covers 3 and any other value.
            default:
                Log.d("TAG", "The ad was dismissed.");
                ((SignatureActivity) ((AdLoadCallback) this.owner).target).interstitialAd = null;
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.which) {
            case 0:
                Log.d("TAG", "The ad failed to show.");
                return;
            case 1:
                Log.d("TAG", "The ad failed to show.");
                return;
            case 2:
                Log.d("TAG", "The ad failed to show.");
                return;
            default:
                Log.d("TAG", "The ad failed to show.");
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.which) {
            case 0:
                Log.d("TAG", "Ad recorded an impression.");
                return;
            case 1:
                Log.d("TAG", "Ad recorded an impression.");
                return;
            case 2:
                Log.d("TAG", "Ad recorded an impression.");
                return;
            default:
                Log.d("TAG", "Ad recorded an impression.");
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.which) {
            case 0:
                ((PhotoActivity) ((AdLoadCallback) this.owner).target).interstitialAd = null;
                Log.d("TAG", "The ad was shown.");
                return;
            case 1:
                ((RecyclerviewPhotoGallery) ((GalleryHolder) ((AdLoadCallback) this.owner).target).gallery).interstitialAd = null;
                Log.d("TAG", "The ad was shown.");
                return;
            case 2:
                ((RecyclerviewSignatureGallery) ((GalleryHolder) ((AdLoadCallback) this.owner).target).gallery).interstitialAd = null;
                Log.d("TAG", "The ad was shown.");
                return;
            default:
                ((SignatureActivity) ((AdLoadCallback) this.owner).target).interstitialAd = null;
                Log.d("TAG", "The ad was shown.");
                return;
        }
    }
}
