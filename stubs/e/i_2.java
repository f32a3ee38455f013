// Stand-in for AppCompat's AlertDialog under its shortened name.
package e;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class i_2 extends AlertDialog {
    public i_2(Context context) {
        super(context);
    }
}
