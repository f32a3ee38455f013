// Stand-in for AndroidX's font callback runnable: it hands a failed font request's reason back
// to the contract on the thread it is posted to.
package fonts;

import photo.ActivityResultContract;

public final class CallbackTask implements Runnable {
    public final ActivityResultContract contract;
    public final int reason;
    public final int which;

    public CallbackTask(ActivityResultContract contract, int reason, int which) {
        this.contract = contract;
        this.reason = reason;
        this.which = which;
    }

    @Override
    public void run() {
        contract.setRequestCode(reason);
    }
}
