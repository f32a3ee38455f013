/*
 * Robolectric tests that drive the photo screen by clicking its views and reading its public
 * fields, then checking labels, saved files, dialogs and started activities. Each test opens
 * PhotoActivity through AppFlow.startFromMain and works on the activity it returns. Expected
 * photos sit in the folder that folder("Photos") returns, one JPEG per roll. assertShows links the
 * size label and the delete and view-larger buttons to whether the shown roll's file exists.
 * Taking a photo is a click followed by idle(), so every check runs after that step.
 */
package com.zalvero.kbcamlite;

import static com.zalvero.kbcamlite.AppFlow.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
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
public class PhotoActivityTest {

    /**
     * Passes false here. Only the guided-tour test passes true.
     */
    private static PhotoActivity open() {
        return startFromMain(PhotoActivity.class, false).get();
    }

    private static File photo(String roll) {
        // The roll must be passed zero-padded, so photo("01") is "Class 3-Photo-Roll-No-01.jpg".
        // "Class 3" is the class name the screen shows.
        return new File(folder("Photos"), "Class 3-Photo-Roll-No-" + roll + ".jpg");
    }

    private static void take(PhotoActivity screen) {
        screen.takePhotoButton.performClick();
        idle();
    }

    private static void assertShows(PhotoActivity screen, File file) {
        boolean exists = file.exists();
        // With no file the label keeps the placeholder "Image Size". Otherwise it must equal
        // Utils.formatFileSize of the file's length.
        assertEquals(exists ? Utils.formatFileSize(file.length()) : "Image Size", screen.imageSizeLabel.getText().toString());
        // Both buttons are hidden with INVISIBLE rather than GONE, so the helper compares against
        // INVISIBLE.
        int visibility = exists ? View.VISIBLE : View.INVISIBLE;
        assertEquals(visibility, screen.deleteButton.getVisibility());
        assertEquals(visibility, screen.viewLargerButton.getVisibility());
    }

    @Test
    public void rollNumberGoesUpAndDownShowingEachRollsPhoto() throws Exception {
        // Only roll 02 gets a file beforehand, so rolls 01 and 11 check the empty state and roll
        // 02 checks the preview.
        writeJpeg(folder("Photos"), "Class 3-Photo-Roll-No-02.jpg");
        PhotoActivity screen = open();
        assertEquals("Class 3", screen.classNameLabel.getText().toString());
        // Down is pressed first and the label still reads 1, so the roll is expected not to drop
        // below 1.
        screen.rollDownButton.performClick();
        assertEquals("Roll No: 1", screen.rollLabel.getText().toString());
        assertShows(screen, photo("01"));

        screen.rollUpButton.performClick();
        assertEquals("Roll No: 2", screen.rollLabel.getText().toString());
        assertShows(screen, photo("02"));
        assertNotNull(screen.photoPreview.getDrawable());

        // Nine presses from roll 2 reach roll 11, since 2 + 9 = 11.
        for (int i = 0; i < 9; i++) {
            screen.rollUpButton.performClick();
        }
        // rollNumberText is the padded form used in file names, while the label shows the plain
        // number, as in "Roll No: 10" below.
        assertEquals("11", screen.rollNumberText);
        assertShows(screen, photo("11"));
        screen.rollDownButton.performClick();
        assertEquals("Roll No: 10", screen.rollLabel.getText().toString());
    }

    @Test
    public void takenPhotoIsSavedScaledAndNeverOverwritten() {
        PhotoActivity screen = open();
        take(screen);
        File saved = photo("01");
        assertTrue(saved.exists());
        assertShows(screen, saved);
        // The preview is expected to be a BitmapDrawable 384 pixels wide.
        BitmapDrawable preview = (BitmapDrawable) screen.photoPreview.getDrawable();
        assertEquals(384, preview.getBitmap().getWidth());

        // The length is kept so the second take can be shown not to rewrite the file.
        long length = saved.length();
        take(screen);
        assertEquals("File Exists", title(latestDialog()));
        // A refused take must leave exactly one listener on cameraView, so repeated takes do not
        // pile up listeners.
        assertEquals(1, screen.cameraView.listeners.size());
        assertEquals(length, saved.length());
    }

    @Test
    public void qualitySliderSetsLabelAndFileSize() {
        PhotoActivity screen = open();
        // Each quality is used on its own roll, because a second take on the same roll is refused.
        screen.qualitySlider.setProgress(10);
        assertEquals("10%", screen.qualityValue.getText().toString());
        take(screen);
        screen.rollUpButton.performClick();
        screen.qualitySlider.setProgress(95);
        take(screen);
        // At 95% quality the file must be more than twice the size of the 10% file.
        assertTrue(photo("02").length() > 2 * photo("01").length());
    }

    @Test
    public void deleteRemovesTheShownRollsPhoto() {
        PhotoActivity screen = open();
        take(screen);
        screen.rollUpButton.performClick();
        take(screen);
        // Roll 02 is the one shown when delete is clicked, so only its file may go.
        screen.deleteButton.performClick();
        assertFalse(photo("02").exists());
        assertTrue(photo("01").exists());
        assertShows(screen, photo("02"));
    }

    @Test
    public void viewLargerShowsThePhotoUntilClosed() {
        PhotoActivity screen = open();
        take(screen);
        // A photo is taken first so the view-larger button is visible.
        assertViewLargerCloses(screen.viewLargerButton);
    }

    @Test
    public void folderButtonOpensGalleryOrTellsItIsEmpty() {
        PhotoActivity screen = open();
        // With the folder still empty the button only shows a centred toast. After one take it
        // opens the gallery.
        screen.findViewById(R.id.showPictures).performClick();
        assertCentredToast("There Are No Photos To Show!!");
        take(screen);
        screen.findViewById(R.id.showPictures).performClick();
        assertStarted(screen, RecyclerviewPhotoGallery.class);
    }

    @Test
    public void torchSwitchTurnsTheTorchOnAndOff() {
        PhotoActivity screen = open();
        assertTorchSwitches(screen.findViewById(R.id.torch), screen.cameraView);
    }

    @Test
    public void freeSwitchesShowTheInterstitialAtMostEveryThreeMinutes() {
        PhotoActivity screen = open();
        assertNotNull(screen.interstitialAd);
        screen.findViewById(R.id.rollNumberSwitchPhotoScreen).performClick();
        // Shown, the interstitial reports shown and dismissed, which drop it
        assertNull(screen.interstitialAd);
        // The show time is stored under "last_interstitial_ad_time" and must match
        // lastInterstitialTime.
        long shownAt = screen.preferences.getLong("last_interstitial_ad_time", 0);
        assertEquals(screen.lastInterstitialTime, shownAt);
        assertFalse(((e6.d_2) screen.rollLabel.getLayoutParams()).b);

        screen.findViewById(R.id.classNamePhotoScreenSwitch).performClick();
        assertFalse(((e6.d_2) screen.classNameLabel.getLayoutParams()).b);
        // A second switch inside the window leaves the stored time unchanged.
        assertEquals(shownAt, screen.preferences.getLong("last_interstitial_ad_time", 0));

        // Moving the last time back by 180000 ms (three minutes) makes the window count as passed
        // for the next click.
        screen.lastInterstitialTime -= 180000;
        screen.findViewById(R.id.classNamePhotoScreenSwitch).performClick();
        assertTrue(((e6.d_2) screen.classNameLabel.getLayoutParams()).b);
        screen.findViewById(R.id.classNamePhotoScreenSwitch).performClick();
        // The next click stores a new time rather than keeping the wound-back value, and the
        // preference follows it.
        assertNotEquals(shownAt - 180000, screen.lastInterstitialTime);
        assertEquals(screen.lastInterstitialTime, screen.preferences.getLong("last_interstitial_ad_time", 0));
    }

    @Test
    public void premiumContainerOffersThePurchase() {
        PhotoActivity screen = open();
        screen.photoRollSwitchContainer.performClick();
        AlertDialog dialog = latestDialog();
        assertEquals("Premium Feature!", title(dialog));
        // The positive button must start an ACTION_VIEW intent with the "market" scheme.
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        Intent store = started(screen);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market", store.getData().getScheme());

        screen.photoRollSwitchContainer.performClick();
        // The negative button closes the dialog and starts no activity.
        click(latestDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertFalse(latestDialog().isShowing());
        assertNull(started(screen));
    }

    @Test
    public void guidedTourShowsItsTenStepsThenTrainingComplete() {
        PhotoActivity screen = startFromMain(PhotoActivity.class, true).get();
        String[] titles = {"Camera Preview", "Roll Number To Be Photographed", "Class Name Is Shown Here",
                "Increase or Decrease the Image Quality", "Increase Roll Number", "Decrease Roll Number", "Torch On/off",
                "Camera Button", "Find Your Photos", "Review Clicked Photo"};
        // The titles are checked in this order, one per tour step.
        assertTourSteps(screen, titles);
    }

    @Test
    public void upArrowClosesAndPauseClosesTheCamera() {
        // The controller is kept so that pause and resume can be driven on the same activity.
        ActivityController<PhotoActivity> controller = startFromMain(PhotoActivity.class, false);
        PhotoActivity screen = controller.get();
        assertTrue(screen.cameraView.isOpened());
        controller.pause();
        assertFalse(screen.cameraView.isOpened());
        // Pausing also pauses the banner ad view.
        assertTrue(screen.bannerAdView.paused);
        controller.resume();
        assertTrue(screen.cameraView.isOpened());
        // The home item stands for the action bar's up arrow.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }
}
