/*
 * Lists saved signature images from Pictures/KBCamLite/Signatures in a one-column RecyclerView and
 * lets the user select, share or delete them from the toolbar menu. onCreate lists the folder once
 * and fills per-file lists that share one index; buildItems turns them into SignatureItem rows for
 * a GalleryAdapter built with selector 1. The menu handlers read selection from
 * GalleryAdapter.signatures by position and look up fileUris at the same index. Every dialog
 * button is a SignatureDialogListener told apart only by its integer argument. recreateActivity
 * restarts the activity so that onCreate lists the folder again.
 */
package com.zalvero.kbcamlite;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import gallery.AdInitListener;
import app.gallery.GalleryAdapter;
import gallery.SignatureDialogListener;
import app.gallery.SignatureItem;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;

public class RecyclerviewSignatureGallery extends AppCompatActivity {

    // Folder Path Variables
    public File signatureDir;
    /**
     * The File that is actually listed; onCreate rebuilds it from signatureDir's string form.
     */
    public File photoDir;
    /**
     * Starts as an empty array, so the delete branch's length check also works when the folder is
     * missing.
     */
    public File[] photoFiles = new File[0];
    /**
     * Two fixed decimals with no forced integer digit: 0.25 KiB prints ".25" and 3.5 KiB prints
     * "3.50".
     */
    public DecimalFormat sizeFormat = new DecimalFormat("##.00");

    // Storage for Retrieved Photo file's path, sizes, file objects, names.
    @SuppressWarnings("FieldCanBeLocal")
    public ArrayList<Uri> fileUris = new ArrayList<>();
    /**
     * Size labels such as "3.50 KB". Index i matches index i in the other per-file lists.
     */
    public ArrayList<String> fileSizeLabels = new ArrayList<>();
    public ArrayList<String> fileNames = new ArrayList<>();
    /**
     * The handlers read only its size, to tell an empty folder apart from an empty selection.
     */
    public ArrayList<File> fileList = new ArrayList<>();
    public ArrayList<String> filePaths = new ArrayList<>();
    /**
     * Sizes in KiB (bytes / 1024). This stays null if the signature folder is not a directory.
     */
    public float[] fileSizesKb;

    // Selected Photo Count
    public int selectedCount = 0;

    /**
     * Created on the first share and cleared on each share, so it holds only the current
     * selection, which goes straight into the share intent.
     */
    public ArrayList<Uri> selectedUris;

    // RecyclerView Objects
    public RecyclerView recyclerView;

    // Ad
    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rv_signature_gallery);

        // Configuring "Gallery" folder Path
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android Q on, the folder sits under the public Pictures directory.
            File extStore = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // File.separator keeps the relative path right on any platform separator.
            final String SIGNATURE_DIR = "KBCamLite" + File.separator + "Signatures";
            signatureDir = new File(extStore, SIGNATURE_DIR);
        } else {
            // Below Q, the same relative folder is built from the root of external storage.
            signatureDir = new File(Environment.getExternalStorageDirectory(),
                    Environment.DIRECTORY_PICTURES + File.separator + "KBCamLite" +
                    File.separator + "Signatures");
        }

        /* Load Ad on Create */
        MobileAds.initialize(this, new AdInitListener(this, 1));
        // An empty VM policy builder enables no checks, and setting it replaces the process's
        // previous VM policy.
        StrictMode.VmPolicy.Builder vmPolicyBuilder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(vmPolicyBuilder.build());


        Toolbar toolbar = findViewById(R.id.signatureGalleryToolbar);
        setSupportActionBar(toolbar);
        // Throws NullPointerException if no action bar was installed; the title is hidden so only
        // the icons show.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // SRC_ATOP recolours the back arrow black and keeps its shape.
        int navigationIconTintColor = ContextCompat.getColor(getApplicationContext(), R.color.black);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_back);
        if (drawable != null) {
            drawable.setColorFilter(navigationIconTintColor, PorterDuff.Mode.SRC_ATOP);
        }
        toolbar.setNavigationIcon(drawable);

        int iconTintColor = ContextCompat.getColor(getApplicationContext(), R.color.black);
        // A toolbar may have no overflow icon, so tinting is skipped in that case.
        Drawable overflowIcon = toolbar.getOverflowIcon();
        if (overflowIcon != null) {
            overflowIcon.setColorFilter(iconTintColor, PorterDuff.Mode.SRC_ATOP);
            toolbar.setOverflowIcon(overflowIcon);
        }



        // Check if RecyclerViewGallery's folder exists at provided path
        String photoDirPath = signatureDir.toString();
        // isDirectory is false for a missing path and for a regular file, and both leave the lists
        // empty.
        photoDir = new File(photoDirPath);
        // If the folder is missing, the file lists stay empty and the gallery shows no rows.
        if (photoDir.isDirectory()) {

            // Get The List of Files
            photoFiles = photoDir.listFiles();
            // A directory listing can still come back null on an I/O error; the gallery is then
            // empty.
            if (photoFiles == null) {
                photoFiles = new File[0];
            }

            // Keep all per-file lists in the same order
            Arrays.sort(photoFiles);

            // Initialize ArrayList
            fileSizeLabels = new ArrayList<>(photoFiles.length);
            filePaths = new ArrayList<>(photoFiles.length);
            fileNames = new ArrayList<>(photoFiles.length);
            fileUris = new ArrayList<>(photoFiles.length);
            fileSizeLabels = new ArrayList<>(photoFiles.length);
            fileList = new ArrayList<>(photoFiles.length);

            sizeFormat = new DecimalFormat("##.00");
            // Temporary arrays that share one index with the sorted photoFiles.
            String[] paths = new String[photoFiles.length];
            String[] names = new String[photoFiles.length];
            Uri[] uris = new Uri[photoFiles.length];
            fileSizesKb = new float[photoFiles.length];
            String[] labels = new String[photoFiles.length];

            // For an empty folder the loop does nothing and every list stays empty.
            for (int i = 0; i < photoFiles.length; i++) {

                // Get The Paths and Names
                paths[i] = photoFiles[i].getAbsolutePath();
                names[i] = photoFiles[i].getName();
                // getUriForFile throws IllegalArgumentException if the file is outside the paths
                // configured for this authority, which would end onCreate.
                uris[i] = FileProvider.getUriForFile(this, "com.zalvero.kbcamlite.fileprovider", new File(paths[i]));
                // Worked example: 3584 bytes / 1024 gives 3.5, which becomes the label "3.50 KB"
                // on the next line using the default locale's decimal separator.
                fileSizesKb[i] = photoFiles[i].length() / 1024.0F;
                labels[i] = String.format("%s KB", sizeFormat.format(fileSizesKb[i]));
            }

            // Initialize ArrayList for RecyclerView Adapter
            // Copied into an ArrayList because Arrays.asList returns a fixed-size view backed by
            // the array.
            this.filePaths = new ArrayList<>(Arrays.asList(paths));

            this.fileNames = new ArrayList<>(Arrays.asList(names));

            this.fileUris = new ArrayList<>(Arrays.asList(uris));

            this.fileSizeLabels = new ArrayList<>(Arrays.asList(labels));

            this.fileList = new ArrayList<>(Arrays.asList(photoFiles));

            // photoFiles is already sorted, so paths, fileList and the URIs, by their decoded
            // paths, keep that order. fileSizeLabels is left in photoFiles order as well.
            Collections.sort(this.filePaths);
            // All names come from one directory and share the same path prefix, so sorting by name
            // keeps the same order as sorting by path.
            Collections.sort(this.fileNames);
            Collections.sort(this.fileUris, (a, b) -> a.getPath().compareTo(b.getPath()));
            Collections.sort(this.fileList);
        }

        // Set Views
        recyclerView = findViewById(R.id.recyclerSignature);
        // Initial rows are unselected; an empty folder gives an empty adapter.
        ArrayList<SignatureItem> arrayList = buildItems(false);
        GalleryAdapter adapter = new GalleryAdapter(this, arrayList, 1);
        recyclerView.setAdapter(adapter);
        // A vertical LinearLayoutManager shows one signature per row.
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    }

    /**
     * Indexes fileNames, fileSizeLabels and fileUris by the positions in filePaths, so they must
     * all be the same length. Every call builds new items, so the flag sets all rows' selection at
     * once.
     */
    public final ArrayList<SignatureItem> buildItems(boolean selectedState) {
        ArrayList<SignatureItem> tempItems = new ArrayList<>();
        for (int i = 0; i < filePaths.size(); i++) {
            SignatureItem signatureItem = new SignatureItem();
            signatureItem.selected = selectedState;
            signatureItem.name = fileNames.get(i);
            // The item's path field gets the size label, for example "3.50 KB".
            signatureItem.path = fileSizeLabels.get(i);
            signatureItem.uri = fileUris.get(i);
            tempItems.add(signatureItem);
        }
        return tempItems;
    }

    @Override
    public final void onDestroy() {
        // Released before super.onDestroy; interstitialAd stays null unless set from outside this
        // class.
        if (interstitialAd != null)
            interstitialAd.onHostDestroyed(this);
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow finishes this activity and returns to the one below it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (item.getItemId() == R.id.select_all) {
            // The notice does not stop the branch, so an empty adapter is installed anyway.
            if (fileList.size() == 0) {
                showDialog("Nothing Here!!", "There is Nothing To Be selected!!");
            }
            ArrayList<SignatureItem> arrayList = buildItems(true);

            // A new adapter replaces the old one, so every row shows the new selection at once.
            GalleryAdapter adapter = new GalleryAdapter(this, arrayList, 1);
            recyclerView.setAdapter(adapter);
            return true;

        } else if (item.getItemId() == R.id.deselect_all) {
            if (fileList.size() == 0) {
                showDialog("Nothing Here", "There is Nothing To Be Deselected!!");
            }
            ArrayList<SignatureItem> arrayList = buildItems(false);
            GalleryAdapter adapter = new GalleryAdapter(this, arrayList, 1);
            recyclerView.setAdapter(adapter);
            return true;

        } else if (item.getItemId() == R.id.menu_delete_item) {
            // Reset first so the count reflects only the current selection in
            // GalleryAdapter.signatures.
            selectedCount = 0;
            for (int i = 0; i < GalleryAdapter.signatures.size(); i++) {
                if (((SignatureItem) GalleryAdapter.signatures.get(i)).selected) {
                    selectedCount += 1;
                }
            }


            // With 2 rows selected, the message reads "You are about to delete : 2 Signature(s)".
            if (selectedCount != 0) {

                // Show Alert Dialog
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                // Back and outside taps do not dismiss it, so a choice between the two buttons is
                // required.
                alertDialog.setCancelable(false);

                // Dialog Actions
                alertDialog.setPositiveButton("Yes, Delete!!", new SignatureDialogListener(this, 0));
                // Both buttons use SignatureDialogListener with this activity; only the integer
                // differs between them.
                alertDialog.setNegativeButton("No", new SignatureDialogListener(this, 1));

                // Setting Dialog Title & Message
                alertDialog.setTitle("Confirm Signature(s) Deletion!!");
                // show() builds a new dialog from the builder, so the message set after this
                // create() still appears.
                alertDialog.create();
                alertDialog.setMessage(" You are about to delete : " + this.selectedCount + " Signature(s)");

                // Displaying The DialogBox
                alertDialog.show();
            }
            // These checks run whether or not the confirmation was shown. With files present and a
            // selection, only the confirmation appears; with an empty listing, "All Clear"
            // appears.
            if (photoFiles.length == 0) {
                showDialog("All Clear", "Hey, All Clear Already!!");
            } else if (selectedCount == 0) {
                showDialog("Select Some Photos", "Hey, You Forgot To Select Signature Photos!!");
            }
            return true;

        } else if (item.getItemId() == R.id.share_selected) {
            // nShare tracks selectedUris.size(), so add(nShare, …) always appends.
            int nShare = 0;
            if (selectedUris == null) {
                selectedUris = new ArrayList<>();
            }
            selectedUris.clear();

            for (int i = 0; i < GalleryAdapter.signatures.size(); i++) {
                if (((SignatureItem) GalleryAdapter.signatures.get(i)).selected) {
                    // Row position i is mapped to fileUris at index i, so the adapter must keep
                    // buildItems' order.
                    selectedUris.add(nShare, fileUris.get(i));
                    ++nShare;
                }
            }

            // Sharing needs 1 to 10 URIs; for example, 12 selected fall to the "Limit Exceeded"
            // notice.
            if (selectedUris.size() != 0 && selectedUris.size() < 11) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, selectedUris);
                // Lets the chosen target app read the content URIs.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setType("image/*");
                startActivity(Intent.createChooser(intent, "Share Images"));
            } else {
                // An empty folder is checked before the limit and no-selection cases.
                if (fileList.size() == 0) {
                    showDialog("Nothing", "Hey, Click Some Signature photos first and Then You Can Share Them!!");
                } else if (selectedUris.size() > 10) {
                    showDialog("Limit Exceeded", "This version supports, sharing of maximum 10 Signature photos simultaneously.");
                } else {
                    showDialog("No Photo Selected", "Hey, You Forgot To Select Signature Photos!!");
                }
            }
            return true;
        } else if (item.getItemId() == R.id.menu_privacy_policy) {
            // Opens the privacy policy page in an app that handles web links.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://privacy.example/home")
            ));
            return true;
        } else if (item.getItemId() == R.id.menu_rate) {
            // Opens the store listing for the app.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.zalvero.kbcamlite")
            ));
            return true;
        } else if (item.getItemId() == R.id.menu_about) {
            startActivity(new Intent(this, About.class));
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Every id handled in onOptionsItemSelected comes from this share_menu resource.
        getMenuInflater().inflate(R.menu.share_menu, menu);
        return true;
    }

    /**
     * A single OK-button notice; it stays cancelable, unlike the delete confirmation.
     */
    public final void showDialog(String title, String msg) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        // Setting attributes for dialog
        alertDialog.setPositiveButton("OK", new SignatureDialogListener(this, 2));
        alertDialog.setTitle(title);
        alertDialog.create();
        alertDialog.setMessage(msg);

        // Displaying the dialog
        alertDialog.show();
    }

    /**
     * Final, so it cannot be overridden; it only forwards to the superclass.
     */
    @SuppressWarnings("EmptyMethod")
    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Final as well, and adds nothing beyond the superclass.
     */
    @SuppressWarnings("EmptyMethod")
    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * A static entry point for code that holds only a reference to this activity. recreate()
     * destroys and rebuilds the activity, so onCreate lists the folder again and rebuilds the
     * rows.
     */
    public static void recreateActivity(RecyclerviewSignatureGallery recyclerviewSignatureGallery) {
        recyclerviewSignatureGallery.recreate();
    }
}
