// Stand-in for the camera library's BitmapCallback: receives a picture decoded to a bitmap.
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmap(Bitmap bitmap);
}
