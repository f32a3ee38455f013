/*
 * The one test builds MainActivity, runs pending looper work, draws the decor view into a bitmap
 * that it writes to disk, and then walks the view tree through printTexts.
 */
package com.zalvero.kbcamlite;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric, its host here: runs MainActivity, saves a PNG of its window
 * as target/main-screen.png and prints the texts that it shows. Run with
 * mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // setup() takes the activity through create, start and resume, so the window is laid out
        // before it is drawn.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Work posted to the main looper runs here, so the drawing includes it.
        shadowOf(Looper.getMainLooper()).idle();
        View window = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's size. Bitmap.createBitmap throws if either side is
        // zero.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // The relative path resolves against the working directory the tests run in.
        File file = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main screen saved as " + file.getAbsolutePath() + "; it shows:");
        printTexts(window);
    }

    /**
     * A depth-first walk in child-index order. Buttons extend TextView, so their labels are
     * printed too.
     */
    private static void printTexts(View view) {
        // Any view that is not VISIBLE stops the walk, so its whole subtree is skipped, whether
        // INVISIBLE or GONE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
