// Stand-in for AppCompat's AlertController.AlertParams under its shortened name: p is the custom
// view, j and k the negative button's text and listener.
package e;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import ui.AlertParams;

public class d_2 extends AlertParams {
    public View p;
    public CharSequence j;
    public DialogInterface.OnClickListener k;

    @Override
    public void apply(AlertDialog dialog) {
        super.apply(dialog);
        if (p != null) {
            dialog.setView(p);
        }
        if (j != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, j, k);
        }
    }
}
