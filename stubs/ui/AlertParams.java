// Stand-in for AppCompat's AlertController.AlertParams: what an alert dialog builder collects,
// applied to the dialog that it creates.
package ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

public class AlertParams {
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public View view;
    public boolean cancelable = true;

    public void apply(AlertDialog dialog) {
        dialog.setTitle(title);
        dialog.setMessage(message);
        if (positiveButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveButtonText, positiveButtonListener);
        }
        if (negativeButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeButtonText, negativeButtonListener);
        }
        if (view != null) {
            dialog.setView(view);
        }
        dialog.setCancelable(cancelable);
    }
}
