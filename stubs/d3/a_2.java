// Stand-in for the ads library's InterstitialAd under its shortened name: a(...) loads one, which
// reaches the load callback on the main thread.
package d3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdHelper;

public class a_2 extends AdHelper {
    public static void a(Context context, String adUnitId, r2.f_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.l(new a_2()));
    }
}
