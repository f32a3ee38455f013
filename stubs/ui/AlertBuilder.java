// Stand-in for AppCompat's AlertDialog.Builder under another name.
package ui;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class AlertBuilder extends AlertDialog.Builder {
    public AlertBuilder(Context context) {
        super(context);
    }
}
