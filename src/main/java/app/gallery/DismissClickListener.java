/*
 * Closes an AlertDialog from a view click. Code 0 is used on the photo screen and any other code
 * on the signature screen, and both only dismiss.
 */
package app.gallery;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.zalvero.kbcamlite.PhotoActivity;
import com.zalvero.kbcamlite.SignatureActivity;

public final class DismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int which;

    public DismissClickListener(AlertDialog dialog, int which) {
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                int photoFlag = PhotoActivity.initialValue;
                this.dialog.dismiss();
                return;
            default:
                int signatureFlag = SignatureActivity.NO_FLAGS;
                this.dialog.dismiss();
                return;
        }
    }
}
