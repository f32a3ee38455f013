// Stand-in for AppCompat's AlertDialog.Builder under its shortened name: q positive button,
// r title, o message, n not cancelable, k() create, s() show; the field k holds its params.
package e;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class h_2 extends AlertDialog.Builder {
    public final Object k;

    public h_2(Context context) {
        super(context, new d_2());
        this.k = params;
    }

    public void q(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
    }

    public void r(CharSequence title) {
        setTitle(title);
    }

    public void o(CharSequence message) {
        setMessage(message);
    }

    public void n() {
        setCancelable(false);
    }

    @Override
    public AlertDialog newDialog() {
        return new i_2(context);
    }

    public i_2 k() {
        return (i_2) create();
    }

    public i_2 s() {
        return (i_2) show();
    }
}
