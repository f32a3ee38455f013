package gallery;

import android.content.DialogInterface;

/**
 * Closes a gallery dialog: which 0 is the delete confirmation's No, 1 an information dialog's OK.
 */
public final class DismissListener implements DialogInterface.OnClickListener {
    public final int which;

    public DismissListener(int which) {
        this.which = which;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int button) {
        dialogInterface.dismiss();
    }
}
