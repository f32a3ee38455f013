// Stand-in for the camera library's CameraView, a device: a dark preview area that, while open,
// gives a generated frame for each picture snapshot and hands it to its listeners. The frames are
// a gradient with noise, new for each frame, so that the JPEG quality changes a picture's size.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;

import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

public class CameraView extends FrameLayout {
    private static final int FRAME_WIDTH = 640;
    private static final int FRAME_HEIGHT = 480;

    public final List<CameraListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Flash flash = Flash.AUTO;
    private boolean opened;
    private int frames;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    // Pictures are the only mode here
    public void setMode(Mode mode) {
    }

    // The screens open and close the camera themselves
    public void setLifecycleOwner(LifecycleOwner owner) {
    }

    public void setFlash(Flash flash) {
        this.flash = flash;
    }

    public Flash getFlash() {
        return flash;
    }

    public void open() {
        opened = true;
    }

    public void close() {
        opened = false;
    }

    public boolean isOpened() {
        return opened;
    }

    public void destroy() {
        close();
        clearCameraListeners();
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    public void clearCameraListeners() {
        listeners.clear();
    }

    // The snapshot is taken on the main thread after this call returns, if the camera is open then
    public void takePictureSnapshot() {
        handler.post(() -> {
            if (opened) {
                PictureResult result = new PictureResult(frame());
                for (CameraListener listener : listeners) {
                    listener.onPictureTaken(result);
                }
            }
        });
    }

    private Bitmap frame() {
        Random noise = new Random(++frames);
        int[] pixels = new int[FRAME_WIDTH * FRAME_HEIGHT];
        for (int i = 0; i < pixels.length; i++) {
            int x = i % FRAME_WIDTH;
            int y = i / FRAME_WIDTH;
            pixels[i] = Color.rgb(x * 192 / FRAME_WIDTH + noise.nextInt(64), y * 192 / FRAME_HEIGHT + noise.nextInt(64), 96 + noise.nextInt(64));
        }
        return Bitmap.createBitmap(pixels, FRAME_WIDTH, FRAME_HEIGHT, Bitmap.Config.ARGB_8888);
    }
}
