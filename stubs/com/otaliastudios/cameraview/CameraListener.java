// Stand-in for the camera library's CameraListener; a listener hears only what it overrides.
package com.otaliastudios.cameraview;

public abstract class CameraListener {
    public void onPictureTaken(PictureResult result) {
    }
}
