// Stand-in for the camera library's PictureResult: the frame taken.
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;

public class PictureResult {
    private final Bitmap bitmap;

    PictureResult(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void toBitmap(BitmapCallback callback) {
        callback.onBitmap(bitmap);
    }
}
