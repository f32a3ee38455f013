/*
 * Handles a dialog button on the photo screen. Code 1 opens a store details page through a VIEW
 * intent with a market: URI. Code 0 and any other code just cancel the dialog.
 */
package app.gallery;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.zalvero.kbcamlite.PhotoActivity;

public final class ShopDialogListener implements DialogInterface.OnClickListener {
    public final PhotoActivity activity;
    public final int which;

    public ShopDialogListener(PhotoActivity photoActivity, int which) {
        this.which = which;
        this.activity = photoActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int button) {
        switch (this.which) {
            // Used, for example, by the OK button of the training-complete dialog.
            case 0:
                dialogInterface.cancel();
                return;
            case 1:
                // A market URI needs an app that handles it. Without one, the dialog is cancelled.
                try {
                    this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.cameraapp.pro")));
                } catch (ActivityNotFoundException e) {
                    dialogInterface.cancel();
                }
                return;
            default:
                dialogInterface.cancel();
                return;
        }
    }
}
