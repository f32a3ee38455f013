/*
 * Captures student photos for one class, one roll number at a time. The class name comes from the
 * launching intent, and a roll counter steps up and down from 1. Each roll maps to a JPEG named
 * "<class>-Photo-Roll-No-<roll>.jpg" in a Photos folder under shared Pictures storage. onCreate
 * loads the ads, wires every control to onClick or to helper listeners, may start a guided help
 * sequence, and previews roll 1's file. onClick rebuilds the file path on each press from
 * rollNumber, saveDirectory and the intent's "Class" extra, so those three must stay in step, and
 * the lifecycle callbacks keep the banner and camera in step with the activity.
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
import android.util.DisplayMetrics;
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
import java.util.Collections;
import java.util.Objects;

import app.gallery.AdLoadCallback;
import app.gallery.DismissClickListener;
import app.gallery.FlashToggleListener;
import app.gallery.ListenerHolder;
import app.gallery.SeekBarListener;
import app.gallery.ShopDialogListener;
import app.gallery.TrainingListener;

import util.Utils;

/**
 * Implements View.OnClickListener so a single switch on the view id in onClick handles the roll,
 * capture, delete, view, gallery and purchase controls.
 */
public class PhotoActivity extends AppCompatActivity implements View.OnClickListener{

    public static final int initialValue = 0;

    public Button deleteButton;
    public Button viewLargerButton;
    public FloatingActionButton rollUpButton;
    public FloatingActionButton rollDownButton;
    public FloatingActionButton takePhotoButton;

    public ImageView photoPreview;
    public TextView classNameLabel;
    public TextView rollLabel;
    public TextView qualityValue;
    public TextView imageSizeLabel;

    public View photoRollSwitchContainer;
    public SeekBar qualitySlider;
    public CameraView cameraView;
    public Bitmap bitmap;

    public File rollUpPhotoFile;
    public File rollPhotoFile;
    public File firstRollPhotoFile;
    public File photoDirectory;
    public File saveDirectory;

    public Intent intent;
    public Toolbar toolbar;
    public AdView bannerAdView;
    public InterstitialAd interstitialAd;

    /**
     * Starts at 70, the same value the quality slider's progress is set to in onCreate.
     */
    public int quality = 70;
    /**
     * Reset to 1 in onCreate; rollDown never takes it below 1 and rollUp has no upper limit.
     */
    public int rollNumber;
    /**
     * Zero-padded text of rollNumber used in file names, e.g. 7 gives "07" and 12 gives "12". It
     * stays null until a roll or view-larger press sets it.
     */
    public String rollNumberText = null;
    /**
     * Time in milliseconds when the interstitial was last shown; starting at 0 lets the first
     * showInterstitialAd call pass its three-minute check.
     */
    public long lastInterstitialTime = 0;
    public SharedPreferences preferences;

    public PhotoActivity() {
        new DecimalFormat("##.00");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.click_photo_activity);

        intent = getIntent();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        AdRequest.Builder adRequest = new AdRequest.Builder();
        // Starts the interstitial load at once; the result goes to AdLoadCallback, which is built
        // with mode 0 and this activity.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest.build(), new AdLoadCallback(0,this));
        //Banner Ad
        bannerAdView = new AdView(this);

        DisplayMetrics outMetrics = getResources().getDisplayMetrics();

        //Size of banner ad
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Adaptive banners are sized in dp, so pixels are divided by density, e.g. 1080 px / 2.75
        // = 392.7, truncated to 392.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        bannerAdView.setAdSize(adSize);

        bannerAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

        ViewGroup adContainer = findViewById(R.id.banner_container_photo_activity);
        // The banner is added to its layout container before loadAd, so it is already on screen
        // when content arrives.
        adContainer.addView(bannerAdView);

        AdRequest finalAdRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(finalAdRequest);

        // Both branches build the same Pictures/…/Photos path under shared external storage; the
        // folder is not created here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "KBCamLite" + File.separator + "Photos");
        }
        else {
            saveDirectory = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + File.separator + "KBCamLite" + File.separator + "Photos");
        }
        toolbar = findViewById(R.id.photoScreenToolbar);
        setSupportActionBar(toolbar);
        // requireNonNull throws if setSupportActionBar left no action bar; the title is hidden so
        // the toolbar shows only the custom views.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        //Changing back colour and adding it to the toolbar
        int colorBlack = ContextCompat.getColor(getApplicationContext(), R.color.black);
        // The back arrow is tinted black with SRC_ATOP, so the drawable's shape is kept and its
        // colour replaced; the tint is skipped if the drawable is missing.
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ic_back);
        if (upArrow != null) {
            upArrow.setColorFilter(colorBlack, PorterDuff.Mode.SRC_ATOP);
        }
        toolbar.setNavigationIcon(upArrow);

        //Purchase photo-roll class toggle feature
        photoRollSwitchContainer = findViewById(R.id.photoRollClassSwitchContainer);
        // A tap on this container reaches onClick, which opens the premium purchase dialog rather
        // than toggling anything.
        photoRollSwitchContainer.setOnClickListener(this);

        classNameLabel = findViewById(R.id.labelClassPhotoScreen);
        rollLabel = findViewById(R.id.labelRoll);

        deleteButton = findViewById(R.id.deleteExistingPhoto);
        deleteButton.setOnClickListener(this);
        viewLargerButton = findViewById(R.id.btnToViewLargerPhoto);
        viewLargerButton.setOnClickListener(this);

        qualityValue = findViewById(R.id.qualityValue);
        qualitySlider = findViewById(R.id.qualitySliderPhotoScreen);
        // The range is 0 to 100 with a start of 70, matching the quality field; changes go to
        // SeekBarListener in mode 0.
        qualitySlider.setMax(100);
        qualitySlider.setProgress(70);

        qualitySlider.setOnSeekBarChangeListener(new SeekBarListener(this, 0));

        //Torch and option toggles
        LabeledSwitch flashSwitch = findViewById(R.id.torch);
        // One listener class serves two switches, told apart by the mode argument: 0 for the torch
        // and 1 for the class-name switch below.
        flashSwitch.setOnToggledListener(new FlashToggleListener(this, 0));

        LabeledSwitch tutorialSwitch = findViewById(R.id.rollNumberSwitchPhotoScreen);
        // The same TrainingListener type is also the help sequence's listener further down.
        tutorialSwitch.setOnToggledListener(new TrainingListener(this));

        LabeledSwitch rollButtonSwitch = findViewById(R.id.classNamePhotoScreenSwitch);
        rollButtonSwitch.setOnToggledListener(new FlashToggleListener(this, 1));

        imageSizeLabel = findViewById(R.id.resultImageSize);
        rollUpButton = findViewById(R.id.rollUp);
        rollDownButton = findViewById(R.id.rollDown);
        takePhotoButton = findViewById(R.id.takePhotoPhotoScreen);

        FloatingActionButton showPicturesButton = findViewById(R.id.showPictures);
        showPicturesButton.setOnClickListener(this);

        cameraView = findViewById(R.id.cameraView);
        // PICTURE mode plus the lifecycle owner tie the camera to this activity; onPause and
        // onResume also close and open it explicitly.
        cameraView.setMode(Mode.PICTURE);
        cameraView.setLifecycleOwner(this);
        photoPreview = findViewById(R.id.imgReviewPhotoScreen);

        rollUpButton.setOnClickListener(this);
        rollDownButton.setOnClickListener(this);
        takePhotoButton.setOnClickListener(this);

        rollNumber = 1;
        // The class extra is shown unchanged; if it is absent, "%s" prints "null", and the same
        // null goes into every file name built later.
        classNameLabel.setText(String.format("%s", intent.getStringExtra("Class")));
        rollLabel.setText(String.format("Roll No: %s", rollNumber));

        // Throws if the intent has no extras at all; a missing "Help" key reads as false and skips
        // the tutorial.
        if (Objects.requireNonNull(intent.getExtras()).getBoolean("Help")){
            TapTargetSequence tutorial = new TapTargetSequence(PhotoActivity.this);
            tutorial.listener = new TrainingListener(this);
            // Every help target shares the same text, outline and dim styling
            Typeface typeface = Typeface.DEFAULT_BOLD;

            // Each target is bound to a view by id, and its fields are assigned directly. Every
            // target gets the same values except d, which varies per target; torchSwitch leaves d
            // at TapTarget's default.
            TapTarget cameraPreview = TapTarget.forView(findViewById(R.id.cameraView), "Camera Preview", "1. Lock the target in this window.\n" +
                    "2. You can pinch zoom in and out here.\n" + "3. You can also tap here to focus.");
            cameraPreview.d = 100;
            cameraPreview.q = false;
            cameraPreview.c = 0.8F;
            cameraPreview.k = R.color.myBlack;
            cameraPreview.o = 25;
            cameraPreview.b(typeface);
            cameraPreview.p = 20;
            cameraPreview.t = 1.0F;
            cameraPreview.j = R.color.dimColor;
            cameraPreview.s = true;

            TapTarget labelRoll = TapTarget.forView(findViewById(R.id.labelRoll), "Roll Number To Be Photographed", "The roll number of the student being photographed is displayed here.");
            labelRoll.d = 50;
            labelRoll.q = false;
            labelRoll.c = 0.8F;
            labelRoll.j = R.color.dimColor;
            labelRoll.k = R.color.myBlack;
            labelRoll.o = 25;
            labelRoll.b(typeface);
            labelRoll.p = 20;
            labelRoll.t = 1.0F;
            labelRoll.s = true;

            TapTarget labelClassName = TapTarget.forView(findViewById(R.id.labelClassPhotoScreen), "Class Name Is Shown Here", "The class name is displayed here. ");
            labelClassName.q = false;
            labelClassName.c = 0.8F;
            labelClassName.d = 30;
            labelClassName.k = R.color.myBlack;
            labelClassName.o = 25;
            labelClassName.b(typeface);
            labelClassName.p = 20;
            labelClassName.t = 1.0F;
            labelClassName.j = R.color.dimColor;
            labelClassName.s = true;

            TapTarget photoQuality = TapTarget.forView(findViewById(R.id.qualitySliderPhotoScreen), "Increase or Decrease the Image Quality", "This slider will help you increase or decrease" +
                    " the quality of the photo clicked.\nYou can adjust this slider to finely control the output size of the " +
                    "photo.");
            photoQuality.d = 30;
            photoQuality.q = false;
            photoQuality.c = 0.8F;
            photoQuality.k = R.color.myBlack;
            photoQuality.o = 25;
            photoQuality.b(typeface);
            photoQuality.p = 20;
            photoQuality.t = 1.0F;
            photoQuality.j = R.color.dimColor;
            photoQuality.s = true;

            TapTarget rollUp = TapTarget.forView(findViewById(R.id.rollUp), "Increase Roll Number", "Use this button to increase the roll number to be photographed.");
            rollUp.q = false;
            rollUp.c = 0.8F;
            rollUp.j = R.color.dimColor;
            rollUp.k = R.color.myBlack;
            rollUp.o = 25;
            rollUp.b(typeface);
            rollUp.p = 20;
            rollUp.t = 1.0F;
            rollUp.d = 25;
            rollUp.s = true;

            TapTarget rollDown = TapTarget.forView(findViewById(R.id.rollDown), "Decrease Roll Number", "Use this button to increase the roll number to be photographed.");
            rollDown.q = false;
            rollDown.c = 0.8F;
            rollDown.j = R.color.dimColor;
            rollDown.k = R.color.myBlack;
            rollDown.o = 25;
            rollDown.b(typeface);
            rollDown.p = 20;
            rollDown.t = 1.0F;
            rollDown.d = 25;
            rollDown.s = true;

            TapTarget torchSwitch = TapTarget.forView(findViewById(R.id.torch), "Torch On/off", "Use this switch to use mobile torch, if lighting conditions are poor, to enhance the quality of the output image.");
            torchSwitch.q = false;
            torchSwitch.c = 0.8F;
            torchSwitch.k = R.color.myBlack;
            torchSwitch.o = 25;
            torchSwitch.b(typeface);
            torchSwitch.p = 20;
            torchSwitch.t = 1.0F;
            torchSwitch.j = R.color.dimColor;
            torchSwitch.s = true;

            TapTarget takePhotoButton = TapTarget.forView(findViewById(R.id.takePhotoPhotoScreen), "Camera Button", "Simply click this button to capture the photo.");
            takePhotoButton.q = false;
            takePhotoButton.c = 0.8F;
            takePhotoButton.k = R.color.myBlack;
            takePhotoButton.o = 25;
            takePhotoButton.d = 35;
            takePhotoButton.b(typeface);
            takePhotoButton.p = 20;
            takePhotoButton.t = 1.0F;
            takePhotoButton.j = R.color.dimColor;
            takePhotoButton.s = true;

            TapTarget navigateToPhotosHelp = TapTarget.forView(findViewById(R.id.showPictures), "Find Your Photos", "Simply click this button to see the photos saved by this app.\n You can directly locate \"KBCamLite\" folder in your phone storage.");
            navigateToPhotosHelp.q = false;
            navigateToPhotosHelp.c = 0.8F;
            navigateToPhotosHelp.k = R.color.myBlack;
            navigateToPhotosHelp.o = 25;
            navigateToPhotosHelp.d = 35;
            navigateToPhotosHelp.b(typeface);
            navigateToPhotosHelp.p = 20;
            navigateToPhotosHelp.t = 1.0F;
            navigateToPhotosHelp.j = R.color.dimColor;
            navigateToPhotosHelp.s = true;

            TapTarget resultPhotoItem = TapTarget.forView(findViewById(R.id.imgReviewPhotoScreen), "Review Clicked Photo",
                    "The photo you just clicked will be shown here. It will be saved automatically.\n" +
                            "If you wish to retake the photo, simply click again, without changing the roll number,\n" +
                            "the new photo will be automatically saved and old one will be overwritten.");
            resultPhotoItem.q = false;
            resultPhotoItem.c = 0.8F;
            resultPhotoItem.k = R.color.myBlack;
            resultPhotoItem.o = 25;
            resultPhotoItem.b(typeface);
            resultPhotoItem.p = 20;
            resultPhotoItem.t = 1.0F;
            resultPhotoItem.j = R.color.dimColor;
            resultPhotoItem.d = 100;
            resultPhotoItem.s = true;

            // The order added here is the order shown, from the camera preview first to the review
            // image last.
            Collections.addAll(tutorial.targets, cameraPreview, labelRoll, labelClassName, photoQuality, rollUp, rollDown, torchSwitch,
                    takePhotoButton, navigateToPhotosHelp, resultPhotoItem);

            // Start the help sequence unless it is empty or already running
            if (!tutorial.targets.isEmpty() && !tutorial.active) {
                // Marking the sequence active before showNext keeps a second start from running
                // while it is already showing.
                tutorial.active = true;
                tutorial.showNext();
            }
        }
        //Showing the existing photo for the first roll number
        File photo = new File(saveDirectory + File.separator + intent.getStringExtra("Class") + "-Photo-Roll-No-" + "01" + ".jpg");
        firstRollPhotoFile = photo;
        Uri uri = Uri.fromFile(photo);
        // If the file exists, it is shown with its formatted size and the delete and view-larger
        // buttons; otherwise a placeholder icon and the "Image Size" caption are shown and both
        // buttons are hidden. onClick repeats this pattern for every roll change.
        if (firstRollPhotoFile.exists()) {
            photoPreview.setImageURI(uri);
            imageSizeLabel.setText(Utils.formatFileSize(photo.length()));
            deleteButton.setVisibility(View.VISIBLE);
            viewLargerButton.setVisibility(View.VISIBLE);
        } else {
            photoPreview.setImageResource(R.drawable.ic_person_black_24dp);
            imageSizeLabel.setText("Image Size");
            deleteButton.setVisibility(View.INVISIBLE);
            viewLargerButton.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * Throttles the interstitial to at most one show per 180000 ms (three minutes). For example,
     * with a show at t, a call at t+100000 does nothing and a call at t+180000 shows again.
     */
    public static void showInterstitialAd(PhotoActivity activity) {
        long currentTime = System.currentTimeMillis();

        // Check if 3 minutes have passed since the last ad was shown
        if (currentTime - activity.lastInterstitialTime >= 180000) {
            // Show the interstitial ad if it's loaded
            if (activity.interstitialAd != null) {
                activity.interstitialAd.show(activity);
            }

            // Update the last ad time
            activity.lastInterstitialTime = currentTime;
            SharedPreferences.Editor editor = activity.preferences.edit();
            editor.putLong("last_interstitial_ad_time", activity.lastInterstitialTime);
            editor.apply();
        }
    }
    @Override
    public void onClick(View view) {
        // The roll cases do not cache paths between presses; each one rebuilds the file from the
        // current rollNumber.
        switch (view.getId()) {
            case R.id.rollUp:
                // No upper bound is checked, so 9 becomes 10 and its file name uses "10" unpadded.
                rollNumber = rollNumber + 1;
                rollLabel.setText(String.format("Roll No: %s", rollNumber));

                // Padding below 10 keeps names like "09" matching the "01" form used for roll 1.
                if (rollNumber < 10)
                    rollNumberText = "0" + rollNumber;
                else
                    rollNumberText = rollNumber + "";

                File file = new File(saveDirectory + File.separator + intent.getStringExtra("Class") + "-Photo-Roll-No-" + rollNumberText.trim() + ".jpg");
                rollUpPhotoFile = file;
                Uri uri = Uri.fromFile(rollUpPhotoFile);
                // The preview, size label and buttons follow whether the new roll already has a
                // saved photo.
                if (rollUpPhotoFile.exists()) {
                    photoPreview.setImageURI(uri);
                    imageSizeLabel.setText(Utils.formatFileSize(file.length()));
                    deleteButton.setVisibility(View.VISIBLE);
                    viewLargerButton.setVisibility(View.VISIBLE);
                } else {
                    photoPreview.setImageResource(R.drawable.ic_person_black_24dp);
                    imageSizeLabel.setText("Image Size");
                    deleteButton.setVisibility(View.INVISIBLE);
                    viewLargerButton.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.rollDown:
                // At roll 1 the counter stays put and only roll 1's preview is refreshed, so a
                // photo taken since the last refresh now appears.
                if (rollNumber == 1) {
                    File file1 = new File(saveDirectory + File.separator + intent.getStringExtra("Class") + "-Photo-Roll-No-" + "01" + ".jpg");
                    firstRollPhotoFile = file1;
                    Uri uri1 = Uri.fromFile(firstRollPhotoFile);
                    if (firstRollPhotoFile.exists()) {
                        photoPreview.setImageURI(uri1);
                        imageSizeLabel.setText(Utils.formatFileSize(file1.length()));
                        deleteButton.setVisibility(View.VISIBLE);
                        viewLargerButton.setVisibility(View.VISIBLE);
                    } else {
                        photoPreview.setImageResource(R.drawable.ic_person_black_24dp);
                        imageSizeLabel.setText("Image Size");
                        deleteButton.setVisibility(View.INVISIBLE);
                        viewLargerButton.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // Decrementing only when above 1 keeps rollNumber at 1 or more.
                    rollNumber = rollNumber - 1;
                    rollLabel.setText(String.format("Roll No: %s", rollNumber));
                    if (rollNumber < 10)
                        rollNumberText = "0" + rollNumber;
                    else
                        rollNumberText = rollNumber + "";

                    rollPhotoFile = new File(saveDirectory + File.separator + intent.getStringExtra("Class") + "-Photo-Roll-No-" + rollNumberText.trim() + ".jpg");
                    Uri uri2 = Uri.fromFile(rollPhotoFile);
                    if (rollPhotoFile.exists()) {
                        photoPreview.setImageURI(uri2);
                        imageSizeLabel.setText(Utils.formatFileSize(rollPhotoFile.length()));
                        deleteButton.setVisibility(View.VISIBLE);
                        viewLargerButton.setVisibility(View.VISIBLE);
                    } else {
                        photoPreview.setImageResource(R.drawable.ic_person_black_24dp);
                        imageSizeLabel.setText("Image Size");
                        deleteButton.setVisibility(View.INVISIBLE);
                        viewLargerButton.setVisibility(View.INVISIBLE);
                    }
                }
                break;
            case R.id.takePhotoPhotoScreen:
                // Take a picture snapshot, then listen for the result with one listener in place of
                // the last press's
                cameraView.takePictureSnapshot();
                cameraView.clearCameraListeners();
                // ListenerHolder receives this activity with mode 0 and handles the snapshot's
                // result.
                cameraView.addCameraListener(new ListenerHolder(this, 0));
                break;
            case R.id.deleteExistingPhoto:

                File toDelete;
                // Roll 1 uses the file stored by onCreate or rollDown, whose path is identical to
                // what the branch below would build for roll 1.
                if (rollNumber == 1)
                    toDelete = firstRollPhotoFile;
                else {
                    // The photo of the roll number currently shown
                    String currentRollText = rollNumber < 10 ? "0" + rollNumber : rollNumber + "";
                    toDelete = new File(saveDirectory + File.separator + intent.getStringExtra("Class") + "-Photo-Roll-No-" + currentRollText + ".jpg");
                }
                // Whatever delete() returns, the screen is reset to the empty state with both
                // buttons hidden.
                toDelete.delete();
                photoPreview.setImageResource(R.drawable.ic_person_black_24dp);
                deleteButton.setVisibility(View.INVISIBLE);
                viewLargerButton.setVisibility(View.INVISIBLE);
                imageSizeLabel.setText("Image Size");
                break;
            case R.id.showPictures:
                photoDirectory = new File(saveDirectory.toString());
                // listFiles returns null when the path is not a readable directory, hence the null
                // check. Any entry at all, not only JPEGs, counts as a photo to open the gallery.
                File[] entries = photoDirectory.listFiles();
                if (photoDirectory.exists() && photoDirectory.isDirectory() && entries != null && entries.length != 0) {
                    Intent next1 = new Intent(PhotoActivity.this, RecyclerviewPhotoGallery.class);
                    startActivity(next1);
                } else {
                    // The toast is centred on screen rather than at the default bottom position.
                    Toast toast = Toast.makeText(PhotoActivity.this, "There Are No Photos To Show!!", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
            case R.id.btnToViewLargerPhoto:
                // rollNumberText is recomputed here because it is still null until a roll button
                // has been pressed.
                if (rollNumber < 10)
                    rollNumberText = "0" + rollNumber;
                else
                    rollNumberText = rollNumber + "";

                // This button is only visible after a preview found this roll's file, but the file
                // is not checked again before it is shown.
                File viewFile = new File(saveDirectory + File.separator + intent.getStringExtra("Class") + "-Photo-Roll-No-" + rollNumberText.trim() + ".jpg");
                Uri viewUri = Uri.fromFile(viewFile);

                AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                // Inflated with no parent, since the dialog supplies the container through
                // setView.
                View viewFaceDialog = LayoutInflater.from(this).inflate(R.layout.dialog_image, null);

                ImageView dialogImageView = viewFaceDialog.findViewById(R.id.dialogImageView);
                ImageButton button = viewFaceDialog.findViewById(R.id.btnClose);

                dialogImageView.setImageURI(viewUri);

                builder1.setView(viewFaceDialog);
                final AlertDialog faceDialog = builder1.create();
                if (faceDialog.getWindow() != null) {
                    // A transparent window background leaves only the inflated layout visible
                    // around the image.
                    faceDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                }

                // The close button dismisses the dialog through DismissClickListener in mode 0;
                // tapping outside also cancels it.
                button.setOnClickListener(new DismissClickListener(faceDialog, 0));
                faceDialog.setCanceledOnTouchOutside(true);
                faceDialog.show();
                break;
            case R.id.photoRollClassSwitchContainer:
                AlertDialog.Builder photoDialogBuilder = new AlertDialog.Builder(this);
                // Both buttons go to ShopDialogListener with this activity: mode 1 for purchase,
                // mode 2 for later.
                photoDialogBuilder.setPositiveButton("Purchase (₹70)", new ShopDialogListener(this, 1));
                photoDialogBuilder.setNegativeButton("May Be Later", new ShopDialogListener(this, 2));
                photoDialogBuilder.setTitle("Premium Feature!");
                photoDialogBuilder.setMessage("You are using the free version. \nTo use this feature, please purchase the full version app (\"KB Cam Pro\") from the Play Store." );
                photoDialogBuilder.show();
                break;
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu display.
        getMenuInflater().inflate(R.menu.photo_screen_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow finishes this screen; any other item returns false so default
        // handling applies.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }
    @Override
    public final void onDestroy() {
        // The banner is released before super.onDestroy, and the camera is released after it.
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
        cameraView.destroy();
    }

    @Override
    public final void onPause() {
        // Mirrors onResume: the banner is paused before super and the camera closed after it.
        if (bannerAdView != null){
            bannerAdView.pause();
        }
        super.onPause();
        cameraView.close();
    }

    @Override
    public final void onResume() {
        // The banner resumes before super and the camera reopens after it, undoing onPause.
        if (bannerAdView != null) {
            bannerAdView.resume();
        }
        super.onResume();
        cameraView.open();
    }
}
