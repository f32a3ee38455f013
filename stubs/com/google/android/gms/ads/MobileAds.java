// Stand-in for the ads library's MobileAds: initialising reports completion on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAds {
    public interface InitListener {
        void onInitialized();
    }

    public static void initialize(Context context, InitListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitialized);
    }
}
