// Stand-in for AndroidX's font callback runnable: it hands a loaded typeface back to the contract
// on the thread it is posted to.
package ui;

import android.graphics.Typeface;

import photo.ActivityResultContract;

public final class DispatchTask implements Runnable {
    public final ActivityResultContract contract;
    public final int which;
    public final Typeface typeface;

    public DispatchTask(ActivityResultContract contract, int which, Typeface typeface) {
        this.contract = contract;
        this.which = which;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        contract.onTypefaceLoaded(typeface);
    }
}
