// Stand-in for the camera library's CameraView, a device: a dark preview area whose engine w
// gives a generated frame for each picture snapshot and hands it to the listeners z.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.r_2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import n5.c_2;
import n5.n_2;
import p5.t_2;

public class CameraView extends FrameLayout {
    public final t_2 w = new t_2(this);
    public final List<c_2> z = new CopyOnWriteArrayList<>();
    public o5.i_2 mode;
    public o5.f_2 flash = o5.f_2.AUTO;
    public r_2 lifecycleOwner;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    public void setMode(o5.i_2 mode) {
        this.mode = mode;
    }

    public void setLifecycleOwner(r_2 owner) {
        this.lifecycleOwner = owner;
    }

    public void setFlash(o5.f_2 flash) {
        this.flash = flash;
    }

    public void open() {
        w.state = x5.d_2.PREVIEW;
    }

    public void close() {
        w.state = x5.d_2.OFF;
    }

    public void destroy() {
        close();
        z.clear();
    }

    public void dispatchPictureTaken(n_2 result) {
        for (c_2 listener : z) {
            listener.onPictureTaken(result);
        }
    }
}
