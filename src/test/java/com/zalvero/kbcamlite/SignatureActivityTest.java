/*
 * Robolectric tests for the signature screen, following the same pattern as the photo tests: click
 * views, then check labels, files, dialogs and intents. Scans are saved as "Class
 * 3-Signature-Roll-No-NN.jpg" in folder("Signatures"), one per roll. A scan is a click on
 * scanButton followed by idle(). These tests also check that the shown bitmap is the same object
 * as signatureBitmap, that deleting works after moving between rolls, and that the tour's closing
 * dialog can be dismissed.
 */
package com.zalvero.kbcamlite;

import static com.zalvero.kbcamlite.AppFlow.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import util.Utils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignatureActivityTest {

    /**
     * Passes false. Only the tour test passes true.
     */
    private static SignatureActivity open() {
        return startFromMain(SignatureActivity.class, false).get();
    }

    private static File signature(String roll) {
        // The roll must be zero-padded, as in signature("03").
        return new File(folder("Signatures"), "Class 3-Signature-Roll-No-" + roll + ".jpg");
    }

    private static void scan(SignatureActivity screen) {
        screen.scanButton.performClick();
        idle();
    }

    private static void assertShows(SignatureActivity screen, File file) {
        boolean exists = file.exists();
        // An absent file leaves the placeholder "Image Size". An existing file shows its formatted
        // length.
        assertEquals(exists ? Utils.formatFileSize(file.length()) : "Image Size", screen.sizeLabel.getText().toString());
        int visibility = exists ? View.VISIBLE : View.INVISIBLE;
        assertEquals(visibility, screen.deleteButton.getVisibility());
        assertEquals(visibility, screen.viewLargerButton.getVisibility());
    }

    @Test
    public void rollNumberGoesUpAndDownShowingEachRollsSignature() throws Exception {
        // Only roll 02 has a file, so roll 01 at start-up and roll 11 later check the empty state.
        writeJpeg(folder("Signatures"), "Class 3-Signature-Roll-No-02.jpg");
        SignatureActivity screen = open();
        assertEquals("Class 3", screen.classLabel.getText().toString());
        assertShows(screen, signature("01"));
        // Down is pressed from roll 1 and the label still reads 1.
        screen.rollDownButton.performClick();
        assertEquals("Roll No: 1", screen.rollLabel.getText().toString());

        screen.rollUpButton.performClick();
        assertEquals("Roll No: 2", screen.rollLabel.getText().toString());
        assertShows(screen, signature("02"));

        // From roll 2, nine presses reach roll 11.
        for (int i = 0; i < 9; i++) {
            screen.rollUpButton.performClick();
        }
        assertShows(screen, signature("11"));
        screen.rollDownButton.performClick();
        // After one press down from 11, the padded text is "10".
        assertEquals("10", screen.rollNumberText);
    }

    @Test
    public void scannedSignatureIsSavedAndNeverOverwritten() {
        SignatureActivity screen = open();
        scan(screen);
        File saved = signature("01");
        assertTrue(saved.exists());
        assertShows(screen, saved);
        // assertSame requires the drawable to hold the very Bitmap kept in signatureBitmap.
        assertSame(screen.signatureBitmap, ((BitmapDrawable) screen.signatureImage.getDrawable()).getBitmap());

        // The length is kept to show that the refused second scan leaves the file unchanged.
        long length = saved.length();
        scan(screen);
        assertEquals("File Exists", title(latestDialog()));
        // A refused scan must not add a second listener to cameraView.
        assertEquals(1, screen.cameraView.listeners.size());
        assertEquals(length, saved.length());
    }

    @Test
    public void qualitySliderSetsLabelAndFileSize() {
        SignatureActivity screen = open();
        screen.qualitySlider.setProgress(10);
        assertEquals("10%", screen.qualityValue.getText().toString());
        // The low-quality scan goes to roll 01 and the high-quality scan to roll 02, since a
        // second scan of the same roll is refused.
        scan(screen);
        screen.rollUpButton.performClick();
        screen.qualitySlider.setProgress(95);
        scan(screen);
        assertTrue(signature("02").length() > 2 * signature("01").length());
    }

    @Test
    public void deleteRemovesTheShownRollsSignatureAfterRollingUpAndDown() {
        SignatureActivity screen = open();
        // Rolls 02 and 03 are scanned, then the screen goes back to 02. Delete must remove only
        // the roll being shown, so 03 survives.
        screen.rollUpButton.performClick();
        scan(screen);
        screen.rollUpButton.performClick();
        scan(screen);
        screen.rollDownButton.performClick();
        screen.deleteButton.performClick();
        assertFalse(signature("02").exists());
        assertTrue(signature("03").exists());
        assertShows(screen, signature("02"));

        // Back at roll 01, delete right after a scan must remove that new file.
        screen.rollDownButton.performClick();
        scan(screen);
        screen.deleteButton.performClick();
        assertFalse(signature("01").exists());
    }

    @Test
    public void viewLargerShowsTheSignatureUntilClosed() {
        SignatureActivity screen = open();
        scan(screen);
        // A scan comes first so the view-larger button is visible.
        assertViewLargerCloses(screen.viewLargerButton);
    }

    @Test
    public void folderButtonOpensGalleryOrTellsItIsEmpty() {
        SignatureActivity screen = open();
        // An empty folder gives a centred toast. After one scan the same button opens the
        // signature gallery.
        screen.findViewById(R.id.FolderSigScreen).performClick();
        assertCentredToast("There Are No Signatures To Show!!");
        scan(screen);
        screen.findViewById(R.id.FolderSigScreen).performClick();
        assertStarted(screen, RecyclerviewSignatureGallery.class);
    }

    @Test
    public void torchSwitchTurnsTheTorchOnAndOff() {
        SignatureActivity screen = open();
        assertTorchSwitches(screen.findViewById(R.id.SigTorchSwitch), screen.cameraView);
    }

    @Test
    public void freeSwitchesShowTheInterstitialAtMostEveryThreeMinutes() {
        SignatureActivity screen = open();
        assertNotNull(screen.interstitialAd);
        screen.findViewById(R.id.SigRollSwitch).performClick();
        assertNull(screen.interstitialAd);
        // The stored show time must equal lastInterstitialTime.
        long shownAt = screen.preferences.getLong("last_interstitial_ad_time", 0);
        assertEquals(screen.lastInterstitialTime, shownAt);
        assertFalse(((e6.d_2) screen.rollLabel.getLayoutParams()).b);

        screen.findViewById(R.id.SigClassSwitch).performClick();
        assertFalse(((e6.d_2) screen.classLabel.getLayoutParams()).b);
        // A switch inside the window must leave the stored time unchanged.
        assertEquals(shownAt, screen.preferences.getLong("last_interstitial_ad_time", 0));

        // Moving the time back 180000 ms (three minutes) lets the next switch count as outside the
        // window.
        screen.lastInterstitialTime -= 180000;
        screen.findViewById(R.id.SigRollSwitch).performClick();
        assertTrue(((e6.d_2) screen.rollLabel.getLayoutParams()).b);
        screen.findViewById(R.id.SigRollSwitch).performClick();
        // A later switch replaces the wound-back time with a new one.
        assertNotEquals(shownAt - 180000, screen.lastInterstitialTime);
    }

    @Test
    public void guidedTourShowsItsTenStepsThenTrainingComplete() {
        SignatureActivity screen = startFromMain(SignatureActivity.class, true).get();
        String[] titles = {"Camera Preview", "Roll Number, Whose Signature Is To Be Photographed", "Class Name Is Shown Here",
                "Increase or Decrease the Image Quality", "Increase Roll Number", "Decrease Roll Number", "Torch On/off",
                "Camera Button", "Find Your Photos", "Review Clicked Signature Photo"};
        // assertTourSteps returns the closing dialog. Its positive button must dismiss it.
        AlertDialog done = assertTourSteps(screen, titles);
        click(done, AlertDialog.BUTTON_POSITIVE);
        assertFalse(done.isShowing());
    }

    @Test
    public void upArrowClosesAndPauseClosesTheCamera() {
        // The controller drives pause and resume on this same activity.
        ActivityController<SignatureActivity> controller = startFromMain(SignatureActivity.class, false);
        SignatureActivity screen = controller.get();
        controller.pause();
        assertFalse(screen.cameraView.isOpened());
        controller.resume();
        assertTrue(screen.cameraView.isOpened());
        // The home item is the up arrow, which must finish the activity.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }
}
