/*
 * Runs every gallery test twice, once for photos and once for signatures; word chooses the folder,
 * the file names and the text the messages carry. Each test writes JPEG files first, then opens
 * the gallery through the main screen's gallery button, the way a user reaches it. When the folder
 * is empty it uses build directly instead, since the button would only show a toast. Row state is
 * read back through the static GalleryAdapter.photos or GalleryAdapter.signatures list, which the
 * check boxes and the select menus write.
 */
package com.zalvero.kbcamlite;

import static com.zalvero.kbcamlite.AppFlow.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.gallery.AdEventListener;
import app.gallery.GalleryAdapter;

/**
 * Both galleries, opened from the main screen's gallery buttons.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {
    /**
     * "Photo" or "Signature", as set by the parameters below.
     */
    private final String word;

    public GalleryTest(String word) {
        this.word = word;
    }

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> kinds() {
        return Arrays.asList(new Object[][]{{"Photo"}, {"Signature"}});
    }

    private boolean photos() {
        return word.equals("Photo");
    }

    private File folder() {
        return AppFlow.folder(word + "s");
    }

    private File file(int roll) {
        // Pads with a single 0, so it only forms names like "Class 1-Photo-Roll-No-03.jpg" for
        // rolls 1 to 9, matching the app's two-digit numbering.
        return new File(folder(), "Class 1-" + word + "-Roll-No-0" + roll + ".jpg");
    }

    private void write(int... rolls) throws Exception {
        for (int roll : rolls) {
            writeJpeg(folder(), file(roll).getName());
        }
    }

    private ActivityController<? extends Activity> open() {
        MainActivity main = main();
        (photos() ? main.photoGalleryButton : main.signatureGalleryButton).performClick();
        // Building from the button's intent keeps the test on the path a user takes.
        Intent intent = started(main);
        ActivityController<? extends Activity> controller = photos()
                ? Robolectric.buildActivity(RecyclerviewPhotoGallery.class, intent).setup()
                : Robolectric.buildActivity(RecyclerviewSignatureGallery.class, intent).setup();
        idle();
        return controller;
    }

    /** The gallery as it starts on an empty folder, which only an earlier deletion leaves. */
    private Activity openEmpty() {
        // The folder is made first so listFiles returns an array rather than null.
        folder().mkdirs();
        for (File file : folder().listFiles()) {
            file.delete();
        }
        return build();
    }

    private Activity build() {
        Activity gallery = photos() ? Robolectric.buildActivity(RecyclerviewPhotoGallery.class).setup().get()
                : Robolectric.buildActivity(RecyclerviewSignatureGallery.class).setup().get();
        idle();
        return gallery;
    }

    private static RecyclerView list(Activity gallery) {
        return gallery.findViewById(gallery instanceof RecyclerviewPhotoGallery ? R.id.rv_photo_gallery : R.id.recyclerSignature);
    }

    private static CheckBox box(Activity gallery, int row) {
        // Rows are the list's child views in order, so row 0 is the first file by name.
        return list(gallery).getChildAt(row).findViewById(R.id.cb);
    }

    private List<Boolean> selection() {
        List<Boolean> selected = new ArrayList<>();
        // The static list outlives the activity, which is how the deletion test can still read it
        // after the gallery recreates itself.
        for (Object item : photos() ? GalleryAdapter.photos : GalleryAdapter.signatures) {
            selected.add(item instanceof app.gallery.PhotoItem ? ((app.gallery.PhotoItem) item).selected : ((app.gallery.SignatureItem) item).selected);
        }
        return selected;
    }

    private static void menu(Activity gallery, int item) {
        shadowOf(gallery).clickMenuItem(item);
        idle();
    }

    @Test
    public void rowsListEachFileInNameOrder() throws Exception {
        // Written out of order to show that rows follow file-name order, not the order the files
        // were written.
        write(3, 1, 2);
        Activity gallery = open().get();
        RecyclerView list = list(gallery);
        assertEquals(3, list.getChildCount());
        for (int row = 0; row < 3; row++) {
            View view = list.getChildAt(row);
            assertEquals(file(row + 1).getName(), ((TextView) view.findViewById(R.id.fileName)).getText().toString());
            // Sizes come from Utils.formatFileSize. The pattern allows an empty integer part,
            // since "##.00" prints 0.5 KB as ".50".
            assertTrue(((TextView) view.findViewById(R.id.size)).getText().toString().matches("\\d*\\.\\d\\d KB"));
            assertNotNull(((ImageView) view.findViewById(R.id.iv)).getDrawable());
            assertFalse(box(gallery, row).isChecked());
        }
    }

    @Test
    public void startsEmptyBeforeItsFolderIsMade() {
        // Nothing in this test has made the folder, so the gallery must start without it, and the
        // delete menu then reports "All Clear".
        assertFalse(folder().exists());
        Activity gallery = build();
        assertEquals(0, list(gallery).getChildCount());
        menu(gallery, R.id.menu_delete_item);
        assertEquals("All Clear", title(latestDialog()));
    }

    @Test
    public void checkBoxSelectsItsFile() throws Exception {
        write(1, 2);
        Activity gallery = open().get();
        // CheckBoxListener stores the box's state in the matching item, so the second click clears
        // it again.
        box(gallery, 1).performClick();
        assertEquals(Arrays.asList(false, true), selection());
        box(gallery, 1).performClick();
        assertEquals(Arrays.asList(false, false), selection());
    }

    @Test
    public void selectAllAndDeselectAll() throws Exception {
        write(1, 2);
        Activity gallery = open().get();
        menu(gallery, R.id.select_all);
        assertEquals(Arrays.asList(true, true), selection());
        assertTrue(box(gallery, 0).isChecked());
        menu(gallery, R.id.deselect_all);
        assertEquals(Arrays.asList(false, false), selection());
        assertFalse(box(gallery, 1).isChecked());

        // On an empty gallery, select all and deselect all each answer with their own dialog
        // title.
        Activity empty = openEmpty();
        menu(empty, R.id.select_all);
        assertEquals("Nothing Here!!", title(latestDialog()));
        menu(empty, R.id.deselect_all);
        assertEquals("Nothing Here", title(latestDialog()));
    }

    @Test
    public void deleteAsksThenDeletesExactlyTheSelectedFiles() throws Exception {
        write(1, 2, 3);
        Activity gallery = open().get();
        menu(gallery, R.id.menu_delete_item);
        // With nothing selected, the delete menu asks for a selection instead of confirming; the
        // title reads "Select Some Photos" in both galleries.
        assertEquals("Select Some Photos", title(latestDialog()));

        box(gallery, 0).performClick();
        box(gallery, 2).performClick();
        menu(gallery, R.id.menu_delete_item);
        AlertDialog confirm = latestDialog();
        // The confirmation counts the two checked rows before anything is deleted.
        assertEquals(" You are about to delete : 2 " + word + "(s)", shadowOf(confirm).getMessage().toString());
        // No closes the dialog and leaves every file in place.
        click(confirm, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(confirm.isShowing());
        assertTrue(file(1).exists() && file(3).exists());

        menu(gallery, R.id.menu_delete_item);
        // Yes deletes rows 0 and 2, which are rolls 1 and 3, and keeps roll 2.
        click(latestDialog(), AlertDialog.BUTTON_POSITIVE);
        assertFalse(file(1).exists() || file(3).exists());
        assertTrue(file(2).exists());
        assertEquals("Total 2 " + word + "(s)\n Deleted Successfully!!", ShadowToast.getTextOfLatestToast());
        // The gallery is made again on the files that are left
        assertEquals(1, (photos() ? GalleryAdapter.photos : GalleryAdapter.signatures).size());

        // After the folder is emptied, the same menu has nothing to delete and says "All Clear".
        menu(openEmpty(), R.id.menu_delete_item);
        assertEquals("All Clear", title(latestDialog()));
    }

    @Test
    public void shareSendsTheSelectedFilesAsReadableContent() throws Exception {
        write(1, 2, 3);
        Activity gallery = open().get();
        menu(gallery, R.id.share_selected);
        // Sharing with nothing checked shows "No Photo Selected" in both galleries.
        assertEquals("No Photo Selected", title(latestDialog()));

        box(gallery, 0).performClick();
        box(gallery, 2).performClick();
        menu(gallery, R.id.share_selected);
        // Share starts a chooser that wraps a multi-file send intent, and that intent must grant
        // read access to the receiver.
        Intent chooser = started(gallery);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals(2, uris.size());
        // The streams are content URIs in row order, so the second one reads back byte for byte as
        // roll 3.
        assertEquals("content", uris.get(1).getScheme());
        try (InputStream in = gallery.getContentResolver().openInputStream(uris.get(1))) {
            assertArrayEquals(Files.readAllBytes(file(3).toPath()), in.readAllBytes());
        }

        // Eleven files in all: rolls 1 to 9 of Class 1 and two of Class 2. Selecting every one of
        // them goes past the share limit.
        write(4, 5, 6, 7, 8, 9);
        writeJpeg(folder(), "Class 2-" + word + "-Roll-No-01.jpg");
        writeJpeg(folder(), "Class 2-" + word + "-Roll-No-02.jpg");
        Activity many = open().get();
        menu(many, R.id.select_all);
        menu(many, R.id.share_selected);
        assertEquals("Limit Exceeded", title(latestDialog()));

        // An empty gallery's share menu reports "Nothing".
        menu(openEmpty(), R.id.share_selected);
        assertEquals("Nothing", title(latestDialog()));
    }

    @Test
    public void menuLinksAndUpArrow() throws Exception {
        write(1);
        Activity gallery = open().get();
        // The privacy policy and rate items open viewing intents, the rate one aimed at the Google
        // Play web host. About opens the About screen and the up arrow finishes the gallery.
        menu(gallery, R.id.menu_privacy_policy);
        assertEquals(Intent.ACTION_VIEW, started(gallery).getAction());
        menu(gallery, R.id.menu_rate);
        assertEquals("play.google.com", started(gallery).getData().getHost());
        menu(gallery, R.id.menu_about);
        assertStarted(gallery, About.class);
        menu(gallery, android.R.id.home);
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void interstitialLoadsAtStartAndIsReleasedAtTheEnd() throws Exception {
        write(1);
        ActivityController<? extends Activity> controller = open();
        Activity gallery = controller.get();
        InterstitialAd ad = gallery instanceof RecyclerviewPhotoGallery ? ((RecyclerviewPhotoGallery) gallery).interstitialAd
                : ((RecyclerviewSignatureGallery) gallery).interstitialAd;
        // The interstitial loaded at start must carry an AdEventListener as its callback.
        assertTrue(ad.callback instanceof AdEventListener);
        // Pausing, stopping and destroying the gallery must clear that callback, so the ad keeps
        // no link to a finished screen.
        controller.pause().stop().destroy();
        assertNull(ad.callback);
    }
}
