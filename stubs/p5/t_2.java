// Stand-in for the camera library's engine under its shortened name: d runs named jobs on the
// main thread once the engine has reached their state; y is its snapshot metering flag. Its
// frames are generated: a gradient with noise, new for each frame, so that the JPEG quality
// changes a picture's size.
package p5;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.otaliastudios.cameraview.CameraView;

import java.util.Random;

public class t_2 {
    public static final int FRAME_WIDTH = 640;
    public static final int FRAME_HEIGHT = 480;

    public final CameraView view;
    public final Orchestrator d = new Orchestrator();
    public boolean y;
    public x5.d_2 state = x5.d_2.OFF;
    public int frames;

    public t_2(CameraView view) {
        this.view = view;
    }

    public Bitmap frame() {
        Random noise = new Random(++frames);
        int[] pixels = new int[FRAME_WIDTH * FRAME_HEIGHT];
        for (int i = 0; i < pixels.length; i++) {
            int x = i % FRAME_WIDTH;
            int y = i / FRAME_WIDTH;
            pixels[i] = Color.rgb(x * 192 / FRAME_WIDTH + noise.nextInt(64), y * 192 / FRAME_HEIGHT + noise.nextInt(64), 96 + noise.nextInt(64));
        }
        return Bitmap.createBitmap(pixels, FRAME_WIDTH, FRAME_HEIGHT, Bitmap.Config.ARGB_8888);
    }

    public final class Orchestrator {
        private final Handler handler = new Handler(Looper.getMainLooper());

        public void e(String name, x5.d_2 atLeast, Runnable job) {
            handler.post(() -> {
                if (state.compareTo(atLeast) >= 0) {
                    job.run();
                }
            });
        }
    }
}
