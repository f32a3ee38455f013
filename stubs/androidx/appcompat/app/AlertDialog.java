// Stand-in for AppCompat's AlertDialog and its Builder, built on the framework's AlertDialog.
// The builder keeps its settings in an AlertParams, which reach the dialog when it is created.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

import ui.AlertParams;

public class AlertDialog extends android.app.AlertDialog {

    public AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public final Context context;
        public final AlertParams params;

        public Builder(Context context) {
            this(context, new AlertParams());
        }

        public Builder(Context context, AlertParams params) {
            this.context = context;
            this.params = params;
        }

        public Builder setTitle(CharSequence title) {
            params.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            params.message = message;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            params.positiveButtonText = text;
            params.positiveButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            params.negativeButtonText = text;
            params.negativeButtonListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            params.cancelable = cancelable;
            return this;
        }

        public AlertDialog newDialog() {
            return new AlertDialog(context);
        }

        public AlertDialog create() {
            AlertDialog dialog = newDialog();
            params.apply(dialog);
            return dialog;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
