package app.gallery;

import android.util.Log;

import com.zalvero.kbcamlite.PhotoActivity;
import com.zalvero.kbcamlite.RecyclerviewPhotoGallery;
import com.zalvero.kbcamlite.RecyclerviewSignatureGallery;
import com.zalvero.kbcamlite.SignatureActivity;

/**
 * Receives ad load results for one of four targets chosen by which. For 1 and 2, target is a
 * GalleryHolder whose gallery keeps the ad. The mapping matches AdEventListener.
 */
public final class AdLoadCallback extends d3.b_2 {
    public final Object target;
    public final int which;

    public AdLoadCallback(int which, Object target) {
        this.which = which;
        this.target = target;
    }

    /**
     * The ad is stored on the target before the event listener is attached, so the listener's
     * later clearing affects the same field.
     */
    public final void handleAdLoaded(d3.a_2 interstitialAd) {
        switch (this.which) {
            case 0:
                ((PhotoActivity) this.target).interstitialAd = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                ((PhotoActivity) this.target).interstitialAd.b(new AdEventListener(this, 0));
                return;
            case 1:
                ((RecyclerviewPhotoGallery) ((GalleryHolder) this.target).gallery).adHelper = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                ((RecyclerviewPhotoGallery) ((GalleryHolder) this.target).gallery).adHelper.b(new AdEventListener(this, 1));
                return;
            case 2:
                ((RecyclerviewSignatureGallery) ((GalleryHolder) this.target).gallery).adHelper = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                ((RecyclerviewSignatureGallery) ((GalleryHolder) this.target).gallery).adHelper.b(new AdEventListener(this, 2));
                return;
            default:
                ((SignatureActivity) this.target).interstitialAd = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                ((SignatureActivity) this.target).interstitialAd.b(new AdEventListener(this, 3));
                return;
        }
    }

    @Override
    public final void k(r2.k_2 loadAdError) {
        switch (this.which) {
            case 0:
                Log.i("ContentValues", (String) loadAdError.c);
                ((PhotoActivity) this.target).interstitialAd = null;
                return;
            case 1:
                Log.i("ContentValues", (String) loadAdError.c);
                ((RecyclerviewPhotoGallery) ((GalleryHolder) this.target).gallery).adHelper = null;
                return;
            case 2:
                Log.i("ContentValues", (String) loadAdError.c);
                ((RecyclerviewSignatureGallery) ((GalleryHolder) this.target).gallery).adHelper = null;
                return;
            default:
                Log.i("ContentValues", (String) loadAdError.c);
                ((SignatureActivity) this.target).interstitialAd = null;
                return;
        }
    }

    @Override
    public final void l(Object ad) {
        switch (this.which) {
            case 0:
                handleAdLoaded((d3.a_2) ad);
                return;
            case 1:
                handleAdLoaded((d3.a_2) ad);
                return;
            case 2:
                handleAdLoaded((d3.a_2) ad);
                return;
            default:
                handleAdLoaded((d3.a_2) ad);
                return;
        }
    }
}
