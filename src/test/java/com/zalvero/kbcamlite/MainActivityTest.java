/*
 * Tests the main screen through Robolectric: its views on start, the storage permission request,
 * and the offline dialog with its retry loop. It also covers the start and gallery buttons, the
 * menu, the Help and Support screens and the banner's lifecycle. Network state is faked with
 * setOnline before the screen is built or before a connectivity broadcast. Each screen the main
 * screen starts is checked through the intent it sent, not run.
 */
package com.zalvero.kbcamlite;

import static com.zalvero.kbcamlite.AppFlow.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import com.google.android.gms.ads.AdView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    private static void setOnline(boolean online) {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        // Online is a connected Wi-Fi network; offline leaves no active network at all.
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    @Test
    public void startsWithItsViews() {
        MainActivity main = main();
        // The title, a spinner filled from R.array.classNames with its first entry chosen, Photo
        // as the default kind and the three buttons must all be on show.
        assertEquals("KBCamLite", main.titleView.getText().toString());
        String[] classes = main.getResources().getStringArray(R.array.classNames);
        assertEquals(classes.length, main.classSpinner.getAdapter().getCount());
        assertEquals(classes[0], main.classSpinner.getSelectedItem().toString());
        assertTrue(((RadioButton) main.findViewById(R.id.radio_photo)).isChecked());
        assertEquals("Signature", ((RadioButton) main.findViewById(R.id.radio_sig)).getText().toString());
        assertTrue(main.fabStart.isShown() && main.photoGalleryButton.isShown() && main.signatureGalleryButton.isShown());
    }

    @Test
    public void asksForStoragePermissionOnlyWhenMissing() {
        ShadowActivity.PermissionsRequest request = shadowOf(main()).getLastRequestedPermission();
        // With no grants, both storage permissions are requested together under code 1101.
        assertEquals(1101, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Once both are granted, a new main screen requests nothing.
        assertNull(shadowOf(main()).getLastRequestedPermission());
    }

    @Test
    public void offlineStartShowsDialogUntilOnline() {
        setOnline(false);
        MainActivity main = main();
        AlertDialog dialog = latestDialog();
        assertEquals("No Internet Connection", title(dialog));
        // Not cancelable, so the user must pick retry or exit.
        assertFalse(shadowOf(dialog).isCancelable());

        // Retrying while still offline shows a fresh dialog rather than reusing this one.
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        AlertDialog again = latestDialog();
        assertNotSame(dialog, again);
        assertTrue(again.isShowing());

        setOnline(true);
        // Once back online, retry closes the dialog, no further one appears and the screen stays
        // open.
        click(again, AlertDialog.BUTTON_POSITIVE);
        assertFalse(again.isShowing());
        assertSame(again, latestDialog());
        assertFalse(main.isFinishing());
    }

    @Test
    public void exitClosesTheApp() {
        setOnline(false);
        MainActivity main = main();
        // The negative button, exit, finishes the main screen.
        click(latestDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(main.isFinishing());
    }

    @Test
    public void lostConnectionWhileShownShowsDialog() {
        MainActivity main = main();
        assertNull(latestDialog());
        setOnline(false);
        // A connectivity broadcast while offline, after a normal online start, must raise the same
        // dialog.
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertEquals("No Internet Connection", title(latestDialog()));
    }

    @Test
    public void startButtonOpensChosenScreenWithClassAndHelp() {
        MainActivity main = main();
        // Index 2 makes the intent carry "Class 3".
        main.classSpinner.setSelection(2);
        main.fabStart.performClick();
        Intent photo = started(main);
        assertEquals(PhotoActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals("Class 3", photo.getStringExtra("Class"));
        // Asking with a default of true proves the extra is present and false while the help
        // switch is off.
        assertFalse(photo.getBooleanExtra("Help", true));

        ((RadioButton) main.findViewById(R.id.radio_sig)).setChecked(true);
        // Clicking the help switch turns it on, so the signature screen gets Help true.
        main.helpSwitch.performClick();
        main.fabStart.performClick();
        Intent signature = started(main);
        assertEquals(SignatureActivity.class.getName(), signature.getComponent().getClassName());
        assertTrue(signature.getBooleanExtra("Help", false));
    }

    @Test
    public void galleryButtonsOpenGalleryOrTellItIsEmpty() throws Exception {
        MainActivity main = main();
        // With both folders empty, each gallery button only shows a centred toast and starts
        // nothing.
        main.photoGalleryButton.performClick();
        assertEquals("There Are No Photos To Show!!", ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
        main.signatureGalleryButton.performClick();
        assertEquals("There Are No Signatures To Show!!", ShadowToast.getTextOfLatestToast());
        assertNull(started(main));

        // One file in each folder is enough for the buttons to open their galleries.
        writeJpeg(folder("Photos"), "Class 1-Photo-Roll-No-01.jpg");
        writeJpeg(folder("Signatures"), "Class 1-Signature-Roll-No-01.jpg");
        main.photoGalleryButton.performClick();
        assertStarted(main, RecyclerviewPhotoGallery.class);
        main.signatureGalleryButton.performClick();
        assertStarted(main, RecyclerviewSignatureGallery.class);
    }

    @Test
    public void menuOpensHelpRateAndSupport() {
        MainActivity main = main();
        // sigSheet opens Help, rateUs a market: URI, and support the About screen.
        shadowOf(main).clickMenuItem(R.id.sigSheet);
        assertStarted(main, Help.class);
        shadowOf(main).clickMenuItem(R.id.rateUs);
        Intent rate = started(main);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market", rate.getData().getScheme());
        shadowOf(main).clickMenuItem(R.id.support);
        assertStarted(main, About.class);
    }

    @Test
    public void helpAndAboutScreens() {
        Help help = Robolectric.buildActivity(Help.class).setup().get();
        assertEquals("Help", help.titleView.getText().toString());
        // The Help screen's action bar shows the up arrow, and the home item is handled.
        assertTrue((help.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // The up arrow goes up to the main screen
        assertTrue(shadowOf(help).clickMenuItem(android.R.id.home));
        assertEquals(MainActivity.class.getName(), help.getParentActivityIntent().getComponent().getClassName());

        About about = Robolectric.buildActivity(About.class).setup().get();
        assertEquals("Support", ((TextView) about.findViewById(R.id.toolbar_title)).getText().toString());
        // The licences button opens the library licence list; buy pro opens a viewing intent.
        about.licencesButton.performClick();
        assertStarted(about, OssLicensesMenuActivity.class);
        about.buyProButton.performClick();
        assertEquals(Intent.ACTION_VIEW, started(about).getAction());
    }

    @Test
    public void bannerIsShownAndFollowsTheScreen() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AdView banner = controller.get().adView;
        // The banner is added as the first child of its container and has been sent a request.
        assertSame(banner, ((ViewGroup) controller.get().findViewById(R.id.banner_container_main_activity)).getChildAt(0));
        assertNotNull(banner.request);
        // The banner follows the activity: pause and resume toggle its paused flag, and destroy
        // destroys it.
        controller.pause();
        assertTrue(banner.paused);
        controller.resume();
        assertFalse(banner.paused);
        controller.pause().stop().destroy();
        assertTrue(banner.destroyed);
    }
}
