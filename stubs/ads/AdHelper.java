// Stand-in for the ads library's InterstitialAd: shown, it reports shown, impression and
// dismissed to its full-screen callback at once; its host's end releases the callback.
package ads;

import android.app.Activity;

public class AdHelper {
    public j7.b_2 callback;

    public void b(j7.b_2 callback) {
        this.callback = callback;
    }

    public void c(Activity activity) {
        j7.b_2 shown = callback;
        if (shown != null) {
            shown.N();
            shown.M();
            shown.K();
        }
    }

    public void onHostDestroyed(Activity host) {
        callback = null;
    }
}
