/*
 * Checks the active network on each broadcast it receives. If an owner is set and the device is
 * offline, it makes the owner's MainActivity show the no-internet dialog. Being connected triggers
 * nothing further.
 */
package app.gallery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zalvero.kbcamlite.MainActivity;

import network.NetworkCallback;

public final class NetworkReceiver extends BroadcastReceiver {
    /**
     * Broadcasts are ignored while this is null.
     */
    public NetworkCallback owner;

    @Override
    public final void onReceive(Context context, Intent intent) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A null network info counts as offline.
        boolean connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        NetworkCallback networkCallback = this.owner;
        if (networkCallback != null) {
            if (connected) {
                networkCallback.getClass();
            } else {
                MainActivity mainActivity = networkCallback.activity;
                int flag = MainActivity.DEFAULT_FLAG;
                mainActivity.showNoInternetDialog();
            }
        }
    }
}
