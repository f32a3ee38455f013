/*
 * Receives each captured picture from the camera and decodes it to a bitmap through a save
 * callback built with this listener. The callback can reach the activity and the enabled flag
 * through it.
 */
package app.gallery;

import androidx.appcompat.app.AppCompatActivity;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;

import photo.PhotoSaveCallback;

public final class ListenerHolder extends CameraListener {
    public final AppCompatActivity activity;
    /**
     * Starts true and is not read in this class.
     */
    public boolean enabled;
    public final int which;

    public ListenerHolder(AppCompatActivity activity, int which) {
        this.which = which;
        this.activity = activity;
        this.enabled = true;
    }

    @Override
    public final void onPictureTaken(PictureResult result) {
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
