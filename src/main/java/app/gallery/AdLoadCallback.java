/*
 * Receives the result of loading an interstitial ad for one of four screens. On success it stores
 * the ad in that screen's interstitialAd field and attaches an AdEventListener with the same code.
 * On failure it logs the message and clears the field. onAdLoaded passes every case to
 * handleAdLoaded.
 */
package app.gallery;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.zalvero.kbcamlite.PhotoActivity;
import com.zalvero.kbcamlite.RecyclerviewPhotoGallery;
import com.zalvero.kbcamlite.RecyclerviewSignatureGallery;
import com.zalvero.kbcamlite.SignatureActivity;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    /**
     * A PhotoActivity for 0, a GalleryHolder whose gallery field holds the gallery activity for 1
     * and 2, and a SignatureActivity for any other code.
     */
    public final Object target;
    public final int which;

    public AdLoadCallback(int which, Object target) {
        this.which = which;
        this.target = target;
    }

    /**
     * The ad is stored before the callback is attached, because the callback is set through the
     * stored field. For code 1, the ad goes into the photo gallery and gets a listener with code
     * 1.
     */
    public final void handleAdLoaded(InterstitialAd interstitialAd) {
        switch (this.which) {
            case 0:
                ((PhotoActivity) this.target).interstitialAd = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                ((PhotoActivity) this.target).interstitialAd.setFullScreenContentCallback(new AdEventListener(this, 0));
                return;
            case 1:
                ((RecyclerviewPhotoGallery) ((GalleryHolder) this.target).gallery).interstitialAd = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                ((RecyclerviewPhotoGallery) ((GalleryHolder) this.target).gallery).interstitialAd.setFullScreenContentCallback(new AdEventListener(this, 1));
                return;
            case 2:
                ((RecyclerviewSignatureGallery) ((GalleryHolder) this.target).gallery).interstitialAd = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                ((RecyclerviewSignatureGallery) ((GalleryHolder) this.target).gallery).interstitialAd.setFullScreenContentCallback(new AdEventListener(this, 2));
                return;
            default:
                ((SignatureActivity) this.target).interstitialAd = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                ((SignatureActivity) this.target).interstitialAd.setFullScreenContentCallback(new AdEventListener(this, 3));
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.which) {
            case 0:
                Log.i("ContentValues", loadAdError.getMessage());
                ((PhotoActivity) this.target).interstitialAd = null;
                return;
            case 1:
                Log.i("ContentValues", loadAdError.getMessage());
                ((RecyclerviewPhotoGallery) ((GalleryHolder) this.target).gallery).interstitialAd = null;
                return;
            case 2:
                Log.i("ContentValues", loadAdError.getMessage());
                ((RecyclerviewSignatureGallery) ((GalleryHolder) this.target).gallery).interstitialAd = null;
                return;
            default:
                Log.i("ContentValues", loadAdError.getMessage());
                ((SignatureActivity) this.target).interstitialAd = null;
                return;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        switch (this.which) {
            case 0:
                handleAdLoaded(ad);
                return;
            case 1:
                handleAdLoaded(ad);
                return;
            case 2:
                handleAdLoaded(ad);
                return;
            default:
                handleAdLoaded(ad);
                return;
        }
    }
}
