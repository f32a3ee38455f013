// Stand-in for AppCompat's AlertDialog.Builder under another name.
package ui;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class DialogBuilder extends AlertDialog.Builder {
    public DialogBuilder(Context context) {
        super(context);
    }
}
