/*
 * Constructs a Handler bound to the looper passed in, with or without a callback, so its messages
 * run on that looper's thread, whichever looper it is.
 */
package app.handler;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler extends Handler {

    public MainThreadHandler(Looper looper, int unused) {
        super(looper);
        // The main looper is looked up but not used.
        Looper.getMainLooper();
    }

    public MainThreadHandler(Looper looper,
                             Callback callback,
                             int unused) {
        super(looper, callback);
        Looper.getMainLooper();
    }
}
