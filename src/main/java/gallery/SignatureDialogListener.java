/*
 * Handles the signature gallery's dialog buttons. The delete action walks the static signature
 * list and deletes the file at each selected index. It then rebuilds the gallery with
 * recreateActivity and reports, in a centred toast, how many deletes succeeded. Every other which
 * value just dismisses the dialog.
 */
package gallery;

import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.Toast;

import com.zalvero.kbcamlite.RecyclerviewSignatureGallery;

import app.gallery.GalleryAdapter;
import app.gallery.SignatureItem;

/**
 * The signature gallery's dialogs: which 0 deletes the selected signatures, as
 * DeleteConfirmListener does for photos; 1 (No) and 2 (OK) close the dialog.
 */
public final class SignatureDialogListener implements DialogInterface.OnClickListener {
    public final RecyclerviewSignatureGallery gallery;
    public final int which;

    public SignatureDialogListener(RecyclerviewSignatureGallery gallery, int which) {
        this.which = which;
        this.gallery = gallery;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int button) {
        switch (this.which) {
            case 0:
                // fileList holds the files at the same indices as GalleryAdapter.signatures
                int deletedCount = 0;
                for (int index = 0; index < GalleryAdapter.signatures.size(); index++) {
                    if (((SignatureItem) GalleryAdapter.signatures.get(index)).selected) {
                        // Only a successful File.delete counts. With rows 0 and 2 selected and
                        // both deletes working, the toast reads "Total 2 Signature(s)". A failed
                        // delete lowers the count but the loop goes on.
                        if (this.gallery.fileList.get(index).delete()) {
                            deletedCount++;
                        }
                    }
                }
                // Recreated before the toast is made, so the rebuilt list holds only the files
                // that are left.
                RecyclerviewSignatureGallery.recreateActivity(this.gallery);
                Toast toast = Toast.makeText(this.gallery, "Total " + deletedCount + " Signature(s)\n Deleted Successfully!!", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
