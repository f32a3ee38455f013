/*
 * Handles a dialog button for MainActivity. Code 0 closes the activity. Any other code checks
 * connectivity: with no connected network the no-internet dialog is shown again, and with one the
 * dialog is dismissed.
 */
package app.gallery;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zalvero.kbcamlite.MainActivity;

public final class ButtonClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int which;

    public ButtonClickListener(MainActivity mainActivity, int which) {
        this.which = which;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int button) {
        switch (this.which) {
            case 0:
                this.activity.finish();
                break;
            default:
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                // A null network info means no active network, and it is treated the same as
                // disconnected.
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                    this.activity.showNoInternetDialog();
                    break;
                } else {
                    dialogInterface.dismiss();
                    break;
                }
        }
    }
}
