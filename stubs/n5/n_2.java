// Stand-in for the camera library's PictureResult under its shortened name: the frame taken.
package n5;

import android.graphics.Bitmap;

import camera.BitmapCallback;

public class n_2 {
    public Bitmap bitmap;

    public void toBitmap(BitmapCallback callback) {
        callback.onBitmap(bitmap);
    }
}
