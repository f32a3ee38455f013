/*
 * Runs the launch screen: onCreate requests storage permissions, works out the photo and signature
 * folders, warns when offline, loads an adaptive banner ad and wires the spinner, radio group and
 * buttons. The start button opens the photo or signature screen picked in the radio group, passing
 * the trimmed class name and the help flag. Each gallery button opens its gallery only when its
 * folder has entries. A connectivity receiver lives between onResume and onPause, and the banner
 * follows the same lifecycle. The toolbar menu holds a help switch and links to help, rating and
 * support.
 */
package com.zalvero.kbcamlite;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.gallery.ButtonClickListener;
import app.gallery.FlagToggleListener;
import app.gallery.NetworkReceiver;

import java.io.File;

import selection.SpinnerSelectionListener;

import network.NetworkCallback;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    public FloatingActionButton fabStart;
    public Spinner classSpinner;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Sent as the Help extra on each start-button launch; starts false.
     */
    public boolean showHelp = false;
    public SwitchCompat helpSwitch;
    public Button photoGalleryButton, signatureGalleryButton;
    /**
     * Reused reference for whichever gallery folder onClick last checked.
     */
    public File photoDir, signatureDir, checkedDir;
    public RadioGroup radioGroup;
    public AdView adView;
    public NetworkReceiver connectivityReceiver;
    public TextView titleView;

    /**
     * The dialog is non-cancelable, so back or an outside tap cannot dismiss it; the user must
     * pick Exit (listener code 0) or Continue (code 1).
     */
    public final void showNoInternetDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setTitle("No Internet Connection");
        builder.setMessage("Please enable internet to continue using the app.");
        builder.setNegativeButton("Exit", new ButtonClickListener(MainActivity.this, 0));
        ButtonClickListener continueListener = new ButtonClickListener(MainActivity.this, 1);
        builder.setPositiveButton("Continue", continueListener);
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Asks for both permissions when either is missing; the request is asynchronous, so
        // onCreate carries on before the user answers, with 1101 as the request code.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1101);
        }

        // Both branches give the same path, Pictures/KBCamLite/Photos under shared external
        // storage; API 29 and up reach it through the public Pictures directory, older builds by
        // joining the folder name onto the storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            photoDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "KBCamLite" + File.separator + "Photos");
        } else {
            photoDir = new File(Environment.getExternalStorageDirectory(), "" + Environment.DIRECTORY_PICTURES + File.separator + "KBCamLite" + File.separator + "Photos");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            signatureDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "KBCamLite" + File.separator + "Signatures");
        } else {
            signatureDir = new File(Environment.getExternalStorageDirectory(), "" + Environment.DIRECTORY_PICTURES + File.separator + "KBCamLite" + File.separator + "Signatures");
        }

        setContentView(R.layout.activity_main);

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, so null counts as offline;
        // this check runs once per creation.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        if (!isConnected) {
            showNoInternetDialog();
        }

        adView = new AdView(this);
        ViewGroup adContainer = findViewById(R.id.banner_container_main_activity);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Converts the screen width from pixels to dp for the adaptive size; for example, 1080 px
        // at density 2.75 gives 392.7, truncated to 392.
        int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        // Picks a banner height suited to that width in the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.setAdUnitId("");
        adContainer.addView(adView);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = requestBuilder.build();
        adView.loadAd(adRequest);

        photoGalleryButton = findViewById(R.id.mainToPhotoGallery);
        photoGalleryButton.setOnClickListener(this);

        signatureGalleryButton = findViewById(R.id.mainToSignatureGallery);
        signatureGalleryButton.setOnClickListener(this);

        titleView = findViewById(R.id.toolbar_title);
        fabStart = findViewById(R.id.fab_start);
        fabStart.setOnClickListener(this);

        RadioButton radioPhoto = findViewById(R.id.radio_photo);
        RadioButton radioSig = findViewById(R.id.radio_sig);

        classSpinner = findViewById(R.id.spinner);
        ArrayAdapter<CharSequence> spinner_adapter = ArrayAdapter.createFromResource(getApplicationContext(), R.array.classNames, R.layout.spinner_layout);
        spinner_adapter.setDropDownViewResource(R.layout.spinner_dropdown_layout);
        classSpinner.setAdapter(spinner_adapter);
        radioGroup = findViewById(R.id.radioGroup);
        classSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(2, this));
        Toolbar toolbar = findViewById(R.id.toolbar);
        titleView.setText(R.string.appTitle);
        setSupportActionBar(toolbar);

    }

    /**
     * A new receiver is built and registered on every resume and unregistered in onPause, so at
     * most one is registered at a time; its owner is a NetworkCallback tied to this activity.
     */
    @Override
    public final void onResume() {
        super.onResume();
        NetworkCallback networkCallback = new NetworkCallback(this);
        NetworkReceiver receiver = new NetworkReceiver();
        receiver.owner = networkCallback;
        connectivityReceiver = receiver;
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, filter);
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    // Handles the start button and the two gallery buttons
    public void onClick(View view) {

        if (view.getId() == fabStart.getId()) {
            // With no button checked the id is -1, which matches neither case, so nothing starts.
            switch (radioGroup.getCheckedRadioButtonId()) {
                case R.id.radio_photo:
                    Intent photoClicker = new Intent(MainActivity.this, PhotoActivity.class);
                    // The spinner text is trimmed before use as the Class extra; an empty spinner
                    // has no selected item, and this call would throw.
                    photoClicker.putExtra("Class", classSpinner.getSelectedItem().toString().trim());
                    photoClicker.putExtra("Help", showHelp);
                    startActivity(photoClicker);
                    break;

                case R.id.radio_sig:
                    Intent signatureClicker = new Intent(MainActivity.this, SignatureActivity.class);
                    signatureClicker.putExtra("Class", classSpinner.getSelectedItem().toString().trim());
                    signatureClicker.putExtra("Help", showHelp);
                    startActivity(signatureClicker);
                    break;
            }
        }

        // Opens the gallery only when the folder exists, is a directory and lists at least one
        // entry; listFiles returns null for a missing path or an I/O error, which the null test
        // covers.
        if (view.getId() == photoGalleryButton.getId()) {
            checkedDir = new File(photoDir.toString());
            File[] entries = checkedDir.listFiles();
            if (!checkedDir.exists() || !checkedDir.isDirectory() || entries == null || entries.length == 0) {
                Toast toast = Toast.makeText(MainActivity.this, "There Are No Photos To Show!!", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            } else {
                startActivity(new Intent(MainActivity.this, RecyclerviewPhotoGallery.class));
            }
        }

        // Same gate as the photo gallery, using the signature folder and its own message.
        if (view.getId() == signatureGalleryButton.getId()) {
            checkedDir = new File(signatureDir.toString());
            File[] entries = checkedDir.listFiles();
            if (!checkedDir.exists() || !checkedDir.isDirectory() || entries == null || entries.length == 0) {
                Toast toast = Toast.makeText(MainActivity.this, "There Are No Signatures To Show!!", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            } else {
                startActivity(new Intent(MainActivity.this, RecyclerviewSignatureGallery.class));
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The help item gets a switch as its action view; the switch is set unchecked every time
        // the menu is built, and its FlagToggleListener receives this activity.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        MenuItem toggleItem = menu.findItem(R.id.menu_help);
        toggleItem.setActionView(R.layout.switch_layout);
        View view = toggleItem.getActionView();
        helpSwitch = view.findViewById(R.id.helpSwitch);
        helpSwitch.setChecked(false);
        helpSwitch.setOnCheckedChangeListener(new FlagToggleListener(this));
        return true;
    }

    @Override
    public final void onDestroy() {
        // Destroys the banner before super.onDestroy, so its resources go with the activity.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The help sheet, rating and support items each open their screen and report the event
        // handled; any other item goes to the superclass.
        switch (item.getItemId()) {
            case R.id.sigSheet:
                startActivity(new Intent(MainActivity.this, Help.class));
                return true;
            case R.id.rateUs:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.kbcamlite")));
                return true;
            case R.id.support:
                startActivity(new Intent(MainActivity.this, About.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Unregisters the receiver registered in onResume; the field keeps the stale object until
        // the next onResume replaces it.
        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver);
        }
        if (adView != null) {
            // Pausing the banner here matches the resume call in onResume.
            adView.pause();
        }
    }
}
