/*
 * Deletes the photos checked in the gallery once the user confirms. It walks the adapter's shared
 * photo list and deletes the file at the same index in the activity's fileList. Then it recreates
 * the activity and shows a centered toast with the count.
 */
package app.gallery;

import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.Toast;

import com.zalvero.kbcamlite.RecyclerviewPhotoGallery;

import java.io.File;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final RecyclerviewPhotoGallery activity;

    public DeleteConfirmListener(RecyclerviewPhotoGallery recyclerviewPhotoGallery) {
        this.activity = recyclerviewPhotoGallery;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int button) {
        // The count starts from the activity's INITIAL_VALUE, not from a literal.
        int deletedCount = RecyclerviewPhotoGallery.INITIAL_VALUE;
        RecyclerviewPhotoGallery recyclerviewPhotoGallery = this.activity;
        recyclerviewPhotoGallery.getClass();
        // Relies on photos and fileList being parallel, meaning the same order and index for each
        // file. A shorter fileList would throw when a selected row's index is looked up.
        for (int index = 0; index < GalleryAdapter.photos.size(); index++) {
            if (((PhotoItem) GalleryAdapter.photos.get(index)).selected) {
                // A delete that returns false is not counted. For example, with three rows
                // selected and one failure, the count rises by two.
                if (((File) recyclerviewPhotoGallery.fileList.get(index)).delete()) {
                    deletedCount++;
                }
            }
        }
        // The activity is recreated so the list reflects the deletions. The count shown is of the
        // files that this loop deleted.
        recyclerviewPhotoGallery.recreate();
        Toast makeText = Toast.makeText(recyclerviewPhotoGallery, "Total " + deletedCount + " Photo(s)\n Deleted Successfully!!", Toast.LENGTH_LONG);
        makeText.setGravity(Gravity.CENTER, 0, 0);
        makeText.show();
    }
}
