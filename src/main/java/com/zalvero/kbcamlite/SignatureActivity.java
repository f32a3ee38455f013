/*
 * Runs the screen for photographing student signatures one roll number at a time and storing each
 * as a JPEG under a Pictures/KBCamLite/Signatures folder, with file names built from the "Class"
 * intent extra and a two-digit roll number. onCreate loads ads, wires every control to this
 * activity's onClick or to helper listeners, optionally starts a ten-step TapTarget tour, and
 * shows any saved photo for roll 1. Roll number state lives in rollNumber, and each roll change,
 * view, or delete rebuilds the same file path from signatureDir, the class name and the padded
 * roll. The camera view is opened, closed and destroyed in step with the activity lifecycle.
 */
package com.zalvero.kbcamlite;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Mode;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.Objects;

import app.gallery.AdLoadCallback;
import app.gallery.DismissClickListener;
import app.gallery.ListenerHolder;
import app.gallery.SeekBarListener;
import app.gallery.ToggleListener;
import app.gallery.SwitchListener;

import util.Utils;

/**
 * Acts as the click listener for the roll buttons, scan button, folder button, enlarge button,
 * delete button and the roll/class layout, and is handed to helper listeners that keep a reference
 * to it, which is why most state is in public fields.
 */
public class SignatureActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Holds the value 0 under the name NO_FLAGS.
     */
    public static final int
            NO_FLAGS = 0;
    public CameraView cameraView;
    public Toolbar toolbar;
    public View rollClassLayout;
    public TextView classLabel, rollLabel, qualityValue, sizeLabel;
    /**
     * rollNumber is reset to 1 in onCreate and never drops below 1 through the roll-down button;
     * quality starts at 70, the same value the slider progress is set to in onCreate.
     */
    public int rollNumber, quality = 70;
    public ImageView signatureImage;
    /**
     * Each of these files points at a path built as signatureDir + "/" + class +
     * "-Signature-Roll-No-" + padded roll + ".jpg"; rollOneFile is always the "01" file.
     */
    public File folder, rollOneFile, nextRollFile, previousRollFile, signatureDir;
    public Intent intent;
    /**
     * Stays null until the first roll change or enlarge press, which set it to the two-digit form
     * of rollNumber.
     */
    public String rollNumberText = null;
    public Bitmap signatureBitmap;
    public Button viewLargerButton, deleteButton;
    public FloatingActionButton rollUpButton, rollDownButton, scanButton;
    public SeekBar qualitySlider;
    public InterstitialAd interstitialAd;
    public AdView bannerAd;
    public SharedPreferences preferences;
    /**
     * Milliseconds timestamp of the last interstitial attempt; it starts at 0, so the first
     * maybeShowInterstitialAd call always passes the three-minute check.
     */
    public long lastInterstitialTime = 0;

    /**
     * Creates a DecimalFormat without keeping it, so construction has no stored effect on the
     * activity.
     */
    public SignatureActivity() {
        new DecimalFormat("##.00");
    }

    /**
     * Rate-limits interstitials using the activity's lastInterstitialTime and stores the new time
     * under "last_interstitial_ad_time". The timestamp and preference are updated even when
     * interstitialAd is null, so a call with no loaded ad still starts a new three-minute wait; a
     * call 100000 ms after the last one does nothing, since 100000 < 180000.
     */
    public static void maybeShowInterstitialAd(SignatureActivity activity) {
        long currentTime = System.currentTimeMillis();

        // Check if the current time is at least 3 minutes (180000 milliseconds) since the last ad
        if (currentTime - activity.lastInterstitialTime >= 3 * 60 * 1000) {
            // Display the ad
            if (activity.interstitialAd != null) {
                activity.interstitialAd.show(activity);
            }
            // Update the last ad shown time
            activity.lastInterstitialTime = currentTime;

            // Save the last ad shown time to preferences
            SharedPreferences.Editor editor = activity.preferences.edit();
            // apply() writes the preference asynchronously, so the in-memory field is the value
            // later checks in this method use.
            editor.putLong("last_interstitial_ad_time", activity.lastInterstitialTime);
            editor.apply();
        }
    }

    /**
     * Builds the whole screen; preferences must be assigned before maybeShowInterstitialAd can
     * run, and signatureDir must be set before the roll-one file path near the end is built from
     * it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.click_signature_activity);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        AdRequest.Builder adRequest = new AdRequest.Builder();
        // The interstitial is loaded asynchronously; the AdLoadCallback receives this activity so
        // it can set interstitialAd once loading finishes.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest.build(), new AdLoadCallback(3, this));

        bannerAd = new AdView(this);
        // The adaptive banner width is given in dp: for example 1080 pixels at density 2.625 gives
        // 411.43, truncated by the int cast to 411.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density));
        bannerAd.setAdSize(adSize);
        bannerAd.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        ViewGroup adContainerView = findViewById(R.id.banner_container_signature_activity);
        // The banner view is added to its container before loadAd so the request runs for an
        // attached view.
        adContainerView.addView(bannerAd);
        AdRequest.Builder adRequest1 = new AdRequest.Builder();
        AdRequest bannerRequest = adRequest1.build();
        bannerAd.loadAd(bannerRequest);

        // API 29 and above use the public Pictures directory; older versions join the Pictures
        // name onto the external storage root, giving the same KBCamLite/Signatures sub-path under
        // each.
        if (Build.VERSION.SDK_INT >= 29) {
            signatureDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "KBCamLite" + File.separator + "Signatures");
        } else {
            signatureDir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + File.separator + "KBCamLite" + File.separator + "Signatures");
        }

        toolbar = findViewById(R.id.signatureScreenToolbar);
        setSupportActionBar(toolbar);
        // requireNonNull throws if the toolbar did not produce an action bar, so the null check on
        // the next line can only see a non-null bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Tints the back arrow black with SRC_ATOP so the drawable keeps its shape but takes the
        // colour; a missing drawable is passed through as null without tinting.
        int iconColor = ContextCompat.getColor(getApplicationContext(), R.color.black);
        Drawable backArrow = ContextCompat.getDrawable(this, R.drawable.ic_back);
        if (backArrow != null) {
            backArrow.setColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP);
        }
        toolbar.setNavigationIcon(backArrow);

        viewLargerButton = findViewById(R.id.btnToViewLargerSignature);
        viewLargerButton.setOnClickListener(this);

        rollClassLayout = findViewById(R.id.rollClassParentLayout);
        rollClassLayout.setOnClickListener(this);

        deleteButton = findViewById(R.id.deleteExistingSig);
        deleteButton.setOnClickListener(this);

        // The torch and class switches share ToggleListener, built with 0 and 1 respectively,
        // while the roll switch uses SwitchListener.
        LabeledSwitch torchSwitch = findViewById(R.id.SigTorchSwitch);
        torchSwitch.setOnToggledListener(new ToggleListener(this, 0));

        LabeledSwitch rollIncrementSwitch = findViewById(R.id.SigRollSwitch);
        rollIncrementSwitch.setOnToggledListener(new SwitchListener(this));

        LabeledSwitch classChangeSwitch = findViewById(R.id.SigClassSwitch);
        classChangeSwitch.setOnToggledListener(new ToggleListener(this, 1));

        cameraView = findViewById(R.id.SigCameraView);
        classLabel = findViewById(R.id.labelClassSigScreen);
        rollLabel = findViewById(R.id.labelRollSigScreen);
        qualityValue = findViewById(R.id.SigQualityValue);
        qualitySlider = findViewById(R.id.SigQualitySlider);
        // The slider covers 0 to 100 and starts at 70, matching the initial quality field.
        qualitySlider.setMax(100);
        qualitySlider.setProgress(70);
        qualitySlider.setOnSeekBarChangeListener(new SeekBarListener(this, 1));
        sizeLabel = findViewById(R.id.SigSize);
        rollUpButton = findViewById(R.id.SigRollUp);
        rollDownButton = findViewById(R.id.SigRollDown);
        scanButton = findViewById(R.id.scanSignature);
        FloatingActionButton folderScanScreenButton = findViewById(R.id.FolderSigScreen);
        folderScanScreenButton.setOnClickListener(this);
        cameraView = findViewById(R.id.SigCameraView);
        // PICTURE mode is set before the lifecycle owner is attached; setLifecycleOwner lets the
        // camera follow this activity's lifecycle alongside the explicit open, close and destroy
        // calls below.
        cameraView.setMode(Mode.PICTURE);
        cameraView.setLifecycleOwner(this);
        signatureImage = findViewById(R.id.SigImage);

        rollUpButton.setOnClickListener(this);
        rollDownButton.setOnClickListener(this);
        scanButton.setOnClickListener(this);

        // The screen always starts on roll 1, whatever roll was shown last time.
        rollNumber = 1;
        intent = getIntent();
        // Formatting a missing "Class" extra with %s shows the text "null", and the same text then
        // appears in every file name built from that extra.
        classLabel.setText(String.format("%s", intent.getStringExtra("Class")));
        rollLabel.setText(String.format("Roll No: %s", rollNumber));

        // getExtras() must be non-null or requireNonNull throws; a missing "Help" key reads as
        // false and skips the tour.
        if (Objects.requireNonNull(intent.getExtras()).getBoolean("Help")) {
            TapTargetSequence sequence = new TapTargetSequence(SignatureActivity.this);
            // The array holds exactly the ten targets filled in below, indices 0 through 9.
            TapTarget[] targets = new TapTarget[10];

            TapTarget target1 = TapTarget.forView(findViewById(R.id.SigCameraView),
                    "Camera Preview",
                    "1. Lock the target in this window.\n" +
                            "2. You can pinch zoom in and out here.\n" +
                            "3. You can also tap here to focus.\n" +
                            "4. Keep The Signature Sheet's top, towards your left.");
            // Every target below receives the same block of settings; only d differs between them,
            // taking 50, 30, 25 or 35, and it is left unset on the torch target.
            target1.d = 50;
            target1.q = false;
            target1.c = 0.8f;
            target1.k = R.color.myBlack;
            target1.o = 25;
            target1.b(Typeface.DEFAULT_BOLD);
            target1.p = 20;
            target1.t = 1.0f;
            target1.j = R.color.dimColor;
            target1.s = true;
            targets[0] = target1;

            TapTarget target2 = TapTarget.forView(findViewById(R.id.labelRollSigScreen),
                    "Roll Number, Whose Signature Is To Be Photographed",
                    "The roll number of the student, whose signature is being clicked, is displayed here.");
            target2.d = 30;
            target2.q = false;
            target2.c = 0.8f;
            target2.j = R.color.dimColor;
            target2.k = R.color.myBlack;
            target2.o = 25;
            target2.b(Typeface.DEFAULT_BOLD);
            target2.p = 20;
            target2.t = 1.0f;
            target2.s = true;
            targets[1] = target2;

            TapTarget target3 = TapTarget.forView(findViewById(R.id.labelClassSigScreen),
                    "Class Name Is Shown Here",
                    "The class name is displayed here. ");
            target3.q = false;
            target3.c = 0.8f;
            target3.d = 30;
            target3.k = R.color.myBlack;
            target3.o = 25;
            target3.b(Typeface.DEFAULT_BOLD);
            target3.p = 20;
            target3.t = 1.0f;
            target3.j = R.color.dimColor;
            target3.s = true;
            targets[2] = target3;

            TapTarget target4 = TapTarget.forView(findViewById(R.id.SigQualitySlider),
                    "Increase or Decrease the Image Quality",
                    "This slider will help you increase or decrease the quality of the signature photo clicked.\n" +
                            "You can adjust this slider to finely control the output size of the signature photo.");
            target4.d = 30;
            target4.q = false;
            target4.c = 0.8f;
            target4.k = R.color.myBlack;
            target4.o = 25;
            target4.b(Typeface.DEFAULT_BOLD);
            target4.p = 20;
            target4.t = 1.0f;
            target4.j = R.color.dimColor;
            target4.s = true;
            targets[3] = target4;

            TapTarget target5 = TapTarget.forView(findViewById(R.id.SigRollUp),
                    "Increase Roll Number",
                    "Use this button to increase the roll number, whose signature is to be photographed.");
            target5.c = 0.8f;
            target5.q = false;
            target5.j = R.color.dimColor;
            target5.k = R.color.myBlack;
            target5.o = 25;
            target5.b(Typeface.DEFAULT_BOLD);
            target5.p = 20;
            target5.t = 1.0f;
            target5.d = 25;
            target5.s = true;
            targets[4] = target5;

            TapTarget target6 = TapTarget.forView(findViewById(R.id.SigRollDown),
                    "Decrease Roll Number",
                    "Use this button to increase the roll number, whose signature is to be photographed.");
            target6.q = false;
            target6.c = 0.8f;
            target6.j = R.color.dimColor;
            target6.k = R.color.myBlack;
            target6.o = 25;
            target6.b(Typeface.DEFAULT_BOLD);
            target6.p = 20;
            target6.t = 1.0f;
            target6.d = 25;
            target6.s = true;
            targets[5] = target6;


            TapTarget target7 = TapTarget.forView(findViewById(R.id.SigTorchSwitch),
                    "Torch On/off",
                    "Use this switch to use mobile torch, if lighting conditions are poor, to enhance the quality of the output image.");
            target7.q = false;
            target7.c = 0.8f;
            target7.k = R.color.myBlack;
            target7.o = 25;
            target7.b(Typeface.DEFAULT_BOLD);
            target7.p = 20;
            target7.t = 1.0f;
            target7.j = R.color.dimColor;
            target7.s = true;
            targets[6] = target7;

            TapTarget target8 = TapTarget.forView(findViewById(R.id.scanSignature),
                    "Camera Button",
                    "Simply click this button to capture the signature photo.");
            target8.q = false;
            target8.c = 0.8f;
            target8.k = R.color.myBlack;
            target8.o = 25;
            target8.d = 35;
            target8.b(Typeface.DEFAULT_BOLD);
            target8.p = 20;
            target8.t = 1.0f;
            target8.j = R.color.dimColor;
            target8.s = true;
            targets[7] = target8;

            TapTarget target9 = TapTarget.forView(findViewById(R.id.FolderSigScreen),
                    "Find Your Photos",
                    "Simply click this button to see the signature photos saved by this app.\n" +
                            " You can directly locate \"KBCamLite\" folder in your phone storage.");
            target9.q = false;
            target9.c = 0.8f;
            target9.k = R.color.myBlack;
            target9.o = 25;
            target9.d = 35;
            target9.b(Typeface.DEFAULT_BOLD);
            target9.p = 20;
            target9.t = 1.0f;
            target9.j = R.color.dimColor;
            target9.s = true;
            targets[8] = target9;

            TapTarget target10 = TapTarget.forView(findViewById(R.id.SigImage),
                    "Review Clicked Signature Photo",
                    "The signature photo you just clicked will be shown here. It will be saved automatically.\n" +
                            "If you wish to retake the photo, simply click again, without changing the roll number,\n" +
                            "the new photo will be automatically saved and old one will be overwritten.");
            target10.q = false;
            target10.c = 0.8f;
            target10.k = R.color.myBlack;
            target10.o = 25;
            target10.b(Typeface.DEFAULT_BOLD);
            target10.p = 20;
            target10.t = 1.0f;
            target10.j = R.color.dimColor;
            target10.d = 50;
            target10.s = true;
            targets[9] = target10;

            // The ten targets are appended to the sequence's own targets collection in array
            // order, from camera preview to the photo preview.
            Collection<TapTarget> targetList = sequence.targets;
            Collections.addAll(targetList, targets);
            // The tour listener is a SwitchListener bound to this activity, the same listener type
            // used by the roll switch.
            sequence.listener = new SwitchListener(this);
            // Start the tour only if there are targets and it is not already running
            if (!targetList.isEmpty() && !sequence.active) {
                // active is set by hand before showNext so the check above cannot start the same
                // sequence twice.
                sequence.active = true;
                sequence.showNext();
            }
        }

        // Roll 1 always uses the "01" file name; for class "10A" the path ends in
        // "Signatures/10A-Signature-Roll-No-01.jpg".
        rollOneFile = new File(signatureDir + File.separator + intent.getStringExtra("Class") + "-Signature-Roll-No-01.jpg");

        Uri imagePath = Uri.fromFile(rollOneFile);

        // If a roll-1 photo is already saved it is shown with its formatted size and the delete
        // and enlarge buttons; otherwise a placeholder image and the "Image Size" text are shown
        // and button visibility is left as the layout sets it.
        if (rollOneFile.exists()) {
            signatureImage.setImageURI(imagePath);
            long length = rollOneFile.length();
            sizeLabel.setText(Utils.formatFileSize(length));
            deleteButton.setVisibility(View.VISIBLE);
            viewLargerButton.setVisibility(View.VISIBLE);
        } else {
            signatureImage.setImageResource(R.drawable.gp_signature_white);
            sizeLabel.setText("Image Size");
        }

    }

    /**
     * Returning true makes the inflated signature_screen_menu visible in the toolbar.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.signature_screen_menu, menu);
        return true;
    }


    /**
     * Only the toolbar's up arrow is handled, by closing this screen; other items return false
     * without calling the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        if (item.getItemId() == android.R.id.home) {
            finish(); // close this activity
            return true;
        } else {
            return false;
        }
    }

    /**
     * The banner resumes before super.onResume and the camera opens after it, so the preview
     * starts only once the activity is resumed.
     */
    @Override
    public final void onResume() {
        if (bannerAd != null) {
            bannerAd.resume();
        }
        super.onResume();
        cameraView.open();
    }

    /**
     * Pausing mirrors onResume: banner paused, then the camera closed so it is released while the
     * screen is not in front.
     */
    @Override
    public final void onPause() {
        if (bannerAd != null) {
            bannerAd.pause();
        }
        super.onPause();
        cameraView.close();
    }

    /**
     * The banner is destroyed first and the camera view last, after super.onDestroy.
     */
    @Override
    public final void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
        cameraView.destroy();
    }

    /**
     * All buttons registered in onCreate come here and are told apart by view id; ids with no
     * case, such as the roll/class layout, do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Roll up has no upper limit; each press loads the photo for the new roll if its file
            // exists and otherwise clears the display and hides delete and enlarge.
            case R.id.SigRollUp: {

                rollNumber++;
                rollLabel.setText(String.format("Roll No: %s", rollNumber));

                // Pads single-digit rolls with a zero so names sort as 01..09, 10; for example 7
                // becomes "07", 12 stays "12" and 100 stays "100".
                if (rollNumber < 10) {
                    rollNumberText = "0" + rollNumber;
                } else {
                    rollNumberText = rollNumber + "";
                }

                // nextRollFile is rebuilt from scratch on each press, so it always matches the
                // roll number now shown.
                nextRollFile = new File(signatureDir + File.separator + intent.getStringExtra("Class") + "-Signature-Roll-No-" + rollNumberText.trim() + ".jpg");
                Uri imagePath = Uri.fromFile(nextRollFile);

                if (nextRollFile.exists()) {
                    signatureImage.setImageURI(imagePath);
                    long length = nextRollFile.length();
                    sizeLabel.setText(Utils.formatFileSize(length));
                    deleteButton.setVisibility(View.VISIBLE);
                    viewLargerButton.setVisibility(View.VISIBLE);
                } else {
                    signatureImage.setImageResource(R.drawable.gp_signature_white);
                    deleteButton.setVisibility(View.INVISIBLE);
                    viewLargerButton.setVisibility(View.INVISIBLE);
                    sizeLabel.setText("Image Size");
                }
                break;
            }
            // Roll down mirrors roll up but stops at 1; pressing it on roll 1 keeps the number and
            // reloads the roll-1 file instead.
            case R.id.SigRollDown: {
                if (rollNumber != 1) {
                    rollNumber--;
                    rollLabel.setText(String.format("Roll No: %s", rollNumber));

                    if (rollNumber < 10) {
                        rollNumberText = "0" + rollNumber;
                    } else {
                        rollNumberText = rollNumber + "";
                    }

                    previousRollFile = new File(signatureDir + File.separator + intent.getStringExtra("Class") + "-Signature-Roll-No-" + rollNumberText.trim() + ".jpg");
                    Uri imagePath = Uri.fromFile(previousRollFile);

                    if (previousRollFile.exists()) {
                        signatureImage.setImageURI(imagePath);
                        long length = previousRollFile.length();
                        sizeLabel.setText(Utils.formatFileSize(length));
                        deleteButton.setVisibility(View.VISIBLE);
                        viewLargerButton.setVisibility(View.VISIBLE);
                    } else {
                        signatureImage.setImageResource(R.drawable.gp_signature_white);
                        deleteButton.setVisibility(View.INVISIBLE);
                        viewLargerButton.setVisibility(View.INVISIBLE);
                        sizeLabel.setText("Image Size");
                    }
                } else {
                    // At roll 1 the file is rebuilt with a literal "01" and rollOneFile is
                    // refreshed, so a photo saved for roll 1 since onCreate shows up here.
                    rollLabel.setText(String.format("Roll No: %s", rollNumber));
                    rollOneFile = new File(signatureDir + File.separator + intent.getStringExtra("Class") + "-Signature-Roll-No-" + "01" + ".jpg");
                    Uri imagePath = Uri.fromFile(rollOneFile);

                    if (rollOneFile.exists()) {
                        signatureImage.setImageURI(imagePath);
                        long length = rollOneFile.length();
                        sizeLabel.setText(Utils.formatFileSize(length));
                        deleteButton.setVisibility(View.VISIBLE);
                        viewLargerButton.setVisibility(View.VISIBLE);
                    } else {
                        signatureImage.setImageResource(R.drawable.gp_signature_white);
                        deleteButton.setVisibility(View.INVISIBLE);
                        viewLargerButton.setVisibility(View.INVISIBLE);
                        sizeLabel.setText("Image Size");
                    }
                }
                break;
            }
            case R.id.scanSignature: {
                // The snapshot is requested and the camera listeners are replaced with one new
                // ListenerHolder bound to this activity, so repeated presses do not stack up
                // listeners.
                cameraView.takePictureSnapshot();
                cameraView.clearCameraListeners();
                cameraView.addCameraListener(new ListenerHolder(this, 1));
                break;
            }
            // Opens the signature gallery only when the folder lists at least one entry, and
            // otherwise shows a centred toast.
            case R.id.FolderSigScreen: {
                folder = new File(signatureDir.toString());
                // listFiles() gives null for a missing folder, and on an I/O error, which counts as
                // empty. Any entry of any type counts as a signature here.
                File[] entries = folder.listFiles();
                if (folder.exists() && folder.isDirectory() && entries != null && entries.length != 0) {
                    startActivity(new Intent(this, RecyclerviewSignatureGallery.class));
                } else {
                    Toast noFilesToast = Toast.makeText(this, "There Are No Signatures To Show!!", Toast.LENGTH_SHORT);
                    noFilesToast.setGravity(Gravity.CENTER, 0, 0);
                    noFilesToast.show();
                }
                break;
            }
            // Rebuilds the current roll's path from rollNumber, so the dialog shows the file for
            // the roll on screen even if rollNumberText was never set.
            case R.id.btnToViewLargerSignature: {
                if (rollNumber < 10) {
                    rollNumberText = "0" + rollNumber;
                } else {
                    rollNumberText = rollNumber + "";
                }

                // For roll 12 of class "10A" this resolves to
                // "Signatures/10A-Signature-Roll-No-12.jpg".
                File selectedImageFile = new File(signatureDir + File.separator + intent.getStringExtra("Class") + "-Signature-Roll-No-" + rollNumberText.trim() + ".jpg");

                Uri selectedImageUri = Uri.fromFile(selectedImageFile);

                AlertDialog.Builder builder = new AlertDialog.Builder(this);

                // The dialog layout is inflated with no parent, then attached through
                // builder.setView.
                View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_image, null);
                ImageView imageView = dialogView.findViewById(R.id.dialogImageView);
                ImageButton closeButton = dialogView.findViewById(R.id.btnClose);

                imageView.setImageURI(selectedImageUri);

                builder.setView(dialogView);

                AlertDialog dialog = builder.create();

                // A transparent window background lets the dialog layout's own shape show without
                // the default dialog frame.
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                }

                closeButton.setOnClickListener(new DismissClickListener(dialog, 1));

                // The dialog can be closed either by touching outside it or through the close
                // button's DismissClickListener.
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                break;
            }
            // Removes the photo for the roll on screen and resets the preview, size label and both
            // buttons to the empty state.
            case R.id.deleteExistingSig: {
                File fileTobeDeleted;
                // Roll 1 uses rollOneFile. Other rolls delete the file of the roll number currently
                // shown.
                if (rollNumber == 1) {
                    fileTobeDeleted = rollOneFile;
                } else {
                    // Uses the same zero padding as the roll buttons, so roll 5 targets the "05"
                    // file.
                    String currentRollText = rollNumber < 10 ? "0" + rollNumber : rollNumber + "";
                    fileTobeDeleted = new File(signatureDir + File.separator + intent.getStringExtra("Class") + "-Signature-Roll-No-" + currentRollText + ".jpg");
                }
                // The boolean result of delete() is not checked, so the preview is reset whether
                // or not the file was removed.
                fileTobeDeleted.delete();
                signatureImage.setImageResource(R.drawable.gp_signature_white);
                deleteButton.setVisibility(View.INVISIBLE);
                viewLargerButton.setVisibility(View.INVISIBLE);
                sizeLabel.setText("Image Size");
                break;
            }
        }
    }


}
