// Stand-in for the ads library's InterstitialAd: load(...) reaches the load callback on the main
// thread; shown, it reports shown, impression and dismissed to its full-screen callback at once;
// its host's end releases the callback.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    public FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        FullScreenContentCallback shown = callback;
        if (shown != null) {
            shown.onAdShowedFullScreenContent();
            shown.onAdImpression();
            shown.onAdDismissedFullScreenContent();
        }
    }

    public void onHostDestroyed(Activity host) {
        callback = null;
    }
}
