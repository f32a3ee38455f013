package network;

import com.zalvero.kbcamlite.MainActivity;

/**
 * The connectivity receiver's link to the main screen: activity is the screen that is told of a
 * lost connection.
 */
public final class NetworkCallback {
    public final MainActivity activity;

    public NetworkCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
