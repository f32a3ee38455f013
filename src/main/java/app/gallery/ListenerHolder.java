package app.gallery;

import androidx.appcompat.app.AppCompatActivity;

import photo.PhotoSaveCallback;

public final class ListenerHolder extends n5.c_2 {
    public final AppCompatActivity activity;
    public boolean enabled;
    public final int which;

    /**
     * Starts enabled. which and activity are fixed for the life of the object.
     */
    public ListenerHolder(AppCompatActivity activity, int which) {
        this.which = which;
        this.activity = activity;
        this.enabled = true;
    }

    @Override
    public final void onPictureTaken(n5.n_2 result) {
        // which 0 saves a photo, any other value a signature
        switch (this.which) {
            case 0:
                result.toBitmap(new PhotoSaveCallback(this));
                return;
            default:
                result.toBitmap(new SignatureSaveCallback(this));
                return;
        }
    }
}
