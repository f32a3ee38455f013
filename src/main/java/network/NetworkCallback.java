package network;

import com.zalvero.kbcamlite.MainActivity;

public final class NetworkCallback extends x4.c_2 {
    public NetworkCallback(MainActivity mainActivity) {
        super(mainActivity);
    }
}
