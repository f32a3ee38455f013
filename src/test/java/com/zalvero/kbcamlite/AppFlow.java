/*
 * Shared Robolectric helpers for the screen tests. main() builds the main screen and clears its
 * pending starts. startFromMain and the gallery tests then take the intent the main screen started
 * and build the next screen from it, so each screen gets the extras a user's taps would set. After
 * each simulated tap, idle runs the main looper's queued work, so dialogs, toasts and started
 * intents are in place before the asserts read them.
 */
package com.zalvero.kbcamlite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Flash;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Drives the app as a user does: the main screen first, the other screens from the intents that
 * it starts.
 */
final class AppFlow {

    static void idle() {
        // Runs everything queued on the main looper, such as posted clicks and dialog dismissals,
        // before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The storage permission request is a started activity too
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /** The screen that the main screen's start button opens, with "Class 3" chosen. */
    static <T extends Activity> ActivityController<T> startFromMain(Class<T> screen, boolean help) {
        MainActivity main = main();
        // Index 2 is the third entry of the class list, which the tests expect to be "Class 3".
        main.classSpinner.setSelection(2);
        boolean signature = screen == SignatureActivity.class;
        ((RadioButton) main.findViewById(signature ? R.id.radio_sig : R.id.radio_photo)).setChecked(true);
        main.helpSwitch.setChecked(help);
        main.fabStart.performClick();
        // Built from the intent the start button sent, so the screen sees the "Class" and "Help"
        // extras; setup takes it through create, start and resume.
        ActivityController<T> controller = Robolectric.buildActivity(screen, started(main)).setup();
        idle();
        return controller;
    }

    /** The intent of the activity that the given one started last. */
    static Intent started(Activity from) {
        // Robolectric removes the intent it returns, so each start can be read once, and null
        // comes back when nothing was started.
        return shadowOf(from).getNextStartedActivity();
    }

    static void assertStarted(Activity from, Class<?> screen) {
        assertEquals(screen.getName(), started(from).getComponent().getClassName());
    }

    static File folder(String name) {
        // The app's folders sit under the public Pictures directory; the tests pass "Photos" or
        // "Signatures".
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "KBCamLite/" + name);
    }

    static File writeJpeg(File folder, String name) throws IOException {
        // The folder is made first, since the gallery tests write into folders that may not exist
        // yet.
        folder.mkdirs();
        File file = new File(folder, name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF336699);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return file;
    }

    static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static CharSequence title(Dialog dialog) {
        return shadowOf(dialog).getTitle();
    }

    static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling lets the button's handler and any dialog it posts finish before the caller
        // checks.
        idle();
    }

    // The jobs that the photo and the signature screens share

    static void assertCentredToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
    }

    static void assertViewLargerCloses(View viewLargerButton) {
        viewLargerButton.performClick();
        AlertDialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(((ImageView) dialog.findViewById(R.id.dialogImageView)).getDrawable());
        assertTrue(shadowOf(dialog).isCancelableOnTouchOutside());
        dialog.findViewById(R.id.btnClose).performClick();
        assertFalse(dialog.isShowing());
    }

    static void assertTorchSwitches(View torch, CameraView camera) {
        torch.performClick();
        assertEquals(Flash.TORCH, camera.getFlash());
        torch.performClick();
        assertEquals(Flash.AUTO, camera.getFlash());
    }

    /** Taps through the tour's steps, which must show the titles in order; answers its last dialog. */
    static AlertDialog assertTourSteps(Activity screen, String... titles) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        for (String title : titles) {
            // Each tour step is added as the newest child of the content view, so the last child
            // is the step on show; its title is the first child of its first child.
            ViewGroup step = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
            assertTrue(step.isShown());
            TextView stepTitle = (TextView) ((ViewGroup) step.getChildAt(0)).getChildAt(0);
            assertEquals(title, stepTitle.getText().toString());
            // No dialog may appear until the last step has been tapped.
            assertNull(ShadowDialog.getLatestDialog());
            step.performClick();
        }
        // Once the tour ends, only the screen's own layout is left and the "Training Complete!!"
        // dialog is up; it is returned for the caller to answer.
        assertEquals(1, content.getChildCount());
        AlertDialog done = latestDialog();
        assertEquals("Training Complete!!", title(done));
        return done;
    }
}
