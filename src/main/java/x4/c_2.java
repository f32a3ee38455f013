package x4;

import com.zalvero.kbcamlite.MainActivity;

/**
 * The connectivity receiver's link to the main screen: i is the screen that is told of a lost
 * connection.
 */
public class c_2 {
    public final MainActivity i;

    public c_2(MainActivity mainActivity) {
        this.i = mainActivity;
    }
}
