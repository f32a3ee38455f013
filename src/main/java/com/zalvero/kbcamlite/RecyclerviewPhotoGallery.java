/*
 * Lists the app's saved photos in a one-column RecyclerView and lets the user select, share or
 * delete them from the toolbar menu. onCreate finds the Pictures/KBCamLite/Photos folder, lists
 * its files and fills several per-file lists that share one index: paths, names, content URIs,
 * size labels and File objects. buildItems turns those lists into PhotoItem rows for a
 * GalleryAdapter. The menu handlers read selection back from GalleryAdapter.photos by position and
 * look up fileUris at that same index, so the adapter's rows must stay in the order buildItems
 * produced them. A confirmed deletion is passed to DeleteConfirmListener.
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
import app.gallery.DeleteConfirmListener;
import gallery.DismissListener;
import app.gallery.GalleryAdapter;
import app.gallery.PhotoItem;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;

public class RecyclerviewPhotoGallery extends AppCompatActivity {

    // Folder Path Variables
    public File galleryDir;
    /**
     * The File that is actually listed; onCreate rebuilds it from galleryDir's string form.
     */
    public File photoDir;
    /**
     * Starts as an empty array, so the length check in the delete branch also works when the
     * folder is missing and the listing never runs.
     */
    public File[] photoFiles = new File[0];
    /**
     * "##.00" always prints two decimals but forces no integer digit: 1536 bytes gives 1.5 and
     * prints "1.50", while 512 bytes gives 0.5 and prints ".50".
     */
    public DecimalFormat sizeFormat = new DecimalFormat("##.00");

    // Storage for Retrieved Photo file's path, sizes, file objects, names.
    @SuppressWarnings("FieldCanBeLocal")
    public ArrayList<Uri> fileUris = new ArrayList<>();
    /**
     * One display label per file, such as "1.50 KB". Index i here describes the same file as index
     * i in the other per-file lists.
     */
    public ArrayList<String> fileSizeLabels = new ArrayList<>();
    public ArrayList<String> fileNames = new ArrayList<>();
    /**
     * The menu handlers read only its size, to tell an empty folder apart from an empty selection.
     */
    public ArrayList<File> fileList = new ArrayList<>();
    public ArrayList<String> filePaths = new ArrayList<>();
    /**
     * Sizes in KiB (bytes / 1024) as floats. It stays null until the folder is found to be a
     * directory.
     */
    public float[] fileSizesKb;

    // Selected Photo Count
    public int selectedCount = INITIAL_VALUE;
    /**
     * Being static, it is set before instance fields run, so selectedCount above starts at 0.
     */
    public static final int INITIAL_VALUE = 0;

    /**
     * Created on the first share and cleared on each share, so it holds only the current
     * selection. It is handed straight to the share intent as its stream list.
     */
    public ArrayList<Uri> selectedUris;

    // RecyclerView Objects
    public RecyclerView recyclerView;

    // Ad
    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rv_photo_gallery);

        /* Load Ad on Create */
        MobileAds.initialize(this, new AdInitListener(this, 0));
        // A builder with no detect calls makes a VM policy with no checks enabled, and setVmPolicy
        // replaces whatever VM policy the process had before.
        StrictMode.VmPolicy.Builder vmPolicyBuilder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(vmPolicyBuilder.build());


        Toolbar toolbar = findViewById(R.id.photoGalleryToolbar);
        setSupportActionBar(toolbar);
        // Throws NullPointerException if setSupportActionBar did not install an action bar; the
        // title text is hidden so only the toolbar's icons show.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        //Back Button and tittle
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The back arrow is tinted black with SRC_ATOP, which keeps the icon's shape and replaces
        // its colour.
        int navigationIconTintColor = ContextCompat.getColor(getApplicationContext(), R.color.black);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_back);
        if (drawable != null) {
            drawable.setColorFilter(navigationIconTintColor, PorterDuff.Mode.SRC_ATOP);
        }
        toolbar.setNavigationIcon(drawable);

        int iconTintColor = ContextCompat.getColor(getApplicationContext(), R.color.black);
        // The toolbar may have no overflow icon, so it is tinted and set back only when one
        // exists.
        Drawable overflowIcon = toolbar.getOverflowIcon();
        if (overflowIcon != null) {
            overflowIcon.setColorFilter(iconTintColor, PorterDuff.Mode.SRC_ATOP);
            toolbar.setOverflowIcon(overflowIcon);
        }


        // Configuring "Gallery" folder Path
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android Q on, the folder is resolved under the public Pictures directory.
            File extStore = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            String path = "KBCamLite/Photos";
            galleryDir = new File(extStore, path);
        } else {
            // Below Q, the same relative folder is built under the root of external storage.
            galleryDir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + "/KBCamLite/Photos");
        }
        String galleryDirPath = galleryDir.toString();

        // Check if RecyclerViewGallery's folder exists at provided path
        photoDir = new File(galleryDirPath);
        // The file lists are only filled when the folder exists; otherwise they stay empty and the
        // gallery shows no rows.
        if (photoDir.isDirectory()) {

            // Get The List of Files
            photoFiles = photoDir.listFiles();
            // listFiles can return null even for a directory, for example on an I/O error; the
            // gallery then shows an empty list.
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
            fileList = new ArrayList<>(photoFiles.length);

            sizeFormat = new DecimalFormat("##.00");
            // Temporary arrays indexed by position in the sorted photoFiles, so entry i in each
            // one describes the same file.
            String[] paths = new String[photoFiles.length];
            String[] names = new String[photoFiles.length];
            Uri[] uris = new Uri[photoFiles.length];
            fileSizesKb = new float[photoFiles.length];
            String[] labels = new String[photoFiles.length];

            // Runs zero times for an empty folder, which leaves every list empty.
            for (int i = 0; i < photoFiles.length; i++) {

                // Get The Paths and Names
                paths[i] = photoFiles[i].getAbsolutePath();
                names[i] = photoFiles[i].getName();
                // The URI comes from the app's FileProvider authority. getUriForFile throws
                // IllegalArgumentException for a file outside the paths configured for that
                // authority, and that would end onCreate.
                uris[i] = FileProvider.getUriForFile(this, "com.zalvero.kbcamlite.fileprovider", new File(paths[i]));
                // Worked example: a 2,097,152-byte file gives 2048.0 here and the label "2048.00
                // KB" below. Both DecimalFormat and String.format follow the default locale.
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
            // photoFiles was sorted above, so sorting paths, fileList and the URIs by their decoded
            // paths again leaves them in that same order. fileSizeLabels is not re-sorted and
            // stays in photoFiles order.
            Collections.sort(this.filePaths);
            // All entries come from one directory, so names and absolute paths share the same
            // prefix, and sorting by name gives the same order as sorting by path.
            Collections.sort(this.fileNames);
            Collections.sort(this.fileUris, (a, b) -> a.getPath().compareTo(b.getPath()));
            Collections.sort(this.fileList);
        }

        // Set Views
        recyclerView = findViewById(R.id.rv_photo_gallery);

        // Rows start unselected, and the list is empty when the folder was missing.
        ArrayList<PhotoItem> arrayList = buildItems(false);
        GalleryAdapter adapter = new GalleryAdapter(this, arrayList, 0);
        recyclerView.setAdapter(adapter);
        // A vertical LinearLayoutManager shows one photo row per line.
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    }

    /**
     * Loops over filePaths.size() but reads fileNames, fileSizeLabels and fileUris at the same
     * index, so all four lists must be the same length. Each call builds new items, so passing
     * true or false sets every row's selection at once. An empty folder gives an empty list.
     */
    public final ArrayList<PhotoItem> buildItems(boolean selectionState) {
        ArrayList<PhotoItem> tempItems = new ArrayList<>();
        for (int i = 0; i < filePaths.size(); i++) {
            PhotoItem photoItem = new PhotoItem();
            photoItem.selected = selectionState;
            photoItem.name = fileNames.get(i);
            // The item's path field receives the size label, for example "1.50 KB".
            photoItem.path = fileSizeLabels.get(i);
            photoItem.uri = fileUris.get(i);
            tempItems.add(photoItem);
        }
        return tempItems;
    }

    @Override
    public final void onDestroy() {
        // interstitialAd is never assigned in this class; it is released only if set from outside,
        // and this happens before super.onDestroy.
        if (interstitialAd != null)
            interstitialAd.onHostDestroyed(this);
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow closes this activity and returns to the one below it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (item.getItemId() == R.id.select_all) {
            // The dialog does not stop this branch; an empty adapter is still installed
            // afterwards.
            if (fileList.size() == 0) {
                showDialog("Nothing Here!!", "There is Nothing To Be selected!!");
            }
            // Installing a new adapter redraws every row with the new selection state at once.
            ArrayList<PhotoItem> arrayList = buildItems(true);
            GalleryAdapter adapter = new GalleryAdapter(this, arrayList, 0);
            recyclerView.setAdapter(adapter);
            return true;
        } else if (item.getItemId() == R.id.deselect_all) {
            if (fileList.size() == 0) {
                showDialog("Nothing Here", "There is Nothing To Be Deselected!!");
            }
            ArrayList<PhotoItem> arrayList = buildItems(false);
            GalleryAdapter adapter = new GalleryAdapter(this, arrayList, 0);
            recyclerView.setAdapter(adapter);
            return true;
        } else if (item.getItemId() == R.id.menu_delete_item) {
            // Reset before counting so that earlier menu actions cannot inflate the total.
            selectedCount = 0;
            // Selection is read from GalleryAdapter.photos, the static list the adapter exposes,
            // not from the list built here.
            for (int i = 0; i < GalleryAdapter.photos.size(); i++) {
                if (((PhotoItem) GalleryAdapter.photos.get(i)).selected) {
                    selectedCount += 1;
                }
            }

            // The checks run in order: any selection leads to confirmation, then an empty listing,
            // then the reminder to select. For example, 3 selected rows give the message "You are
            // about to delete : 3 Photo(s)".
            if (selectedCount != 0) {

                // Show Alert Dialog
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                // Back and outside taps do not close the dialog, so the user must choose Yes or
                // No.
                alertDialog.setCancelable(false);

                // Dialog Actions
                alertDialog.setPositiveButton("Yes, Delete!!", new DeleteConfirmListener(this));
                alertDialog.setNegativeButton("No", new DismissListener(0));

                // Setting Dialog Title & Message
                alertDialog.setTitle("Confirm Photo(s) Deletion!!");
                // show() builds a fresh dialog from the builder, so the message set after this
                // create() call still appears.
                alertDialog.create();
                alertDialog.setMessage(" You are about to delete : " + this.selectedCount + " Photo(s)");

                // Displaying The DialogBox
                alertDialog.show();
            } else if (photoFiles.length == 0) {
                // Reached only when nothing is selected. A missing folder also lands here, because
                // photoFiles starts as an empty array.
                showDialog("All Clear", "Hey, All Clear Already!!");
            } else {
                showDialog("Select Some Photos", "Hey, You Forgot To Select Photos!!");
            }
            return true;
        } else if (item.getItemId() == R.id.share_selected) {
            // nShare always equals selectedUris.size() when add is called, so add(nShare, …)
            // appends to the end.
            int nShare = 0;
            if (selectedUris == null) {
                selectedUris = new ArrayList<>();
            }
            selectedUris.clear();
            for (int i = 0; i < GalleryAdapter.photos.size(); i++) {
                if (((PhotoItem) GalleryAdapter.photos.get(i)).selected) {
                    // Row position i is mapped to fileUris at index i, which depends on the
                    // adapter keeping buildItems' order.
                    selectedUris.add(nShare, fileUris.get(i));
                    ++nShare;
                }
            }

            // Sharing runs only for 1 to 10 selected URIs. For example, 11 selected files fall
            // through to the "Limit Exceeded" dialog.
            if (selectedUris.size() != 0 && selectedUris.size() < 11) {
                Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, selectedUris);
                // Lets the app the user picks read the content URIs without holding storage
                // permission.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setType("image/*");
                startActivity(Intent.createChooser(intent, "Share Images"));
            } else {
                // An empty folder is checked first, so it gets its own message before the limit
                // and no-selection cases.
                if (fileList.size() == 0) {
                    showDialog("Nothing", "Hey, Click Some Photos first and Then You Can Share Them!!");
                } else if (selectedUris.size() > 10) {
                    showDialog("Limit Exceeded", "This free version supports, sharing of maximum 10 photos simultaneously.");
                } else {
                    showDialog("No Photo Selected", "Hey, You Forgot To Select Photos!!");
                }
            }
            return true;
        } else if (item.getItemId() == R.id.menu_privacy_policy) {
            // Opens the privacy policy page in whatever app handles web links.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://privacy.example/home")));
            return true;
        } else if (item.getItemId() == R.id.menu_rate) {
            // Opens the app's store listing so the user can rate it.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.zalvero.kbcamlite")));
            return true;
        } else if (item.getItemId() == R.id.menu_about) {
            startActivity(new Intent(this, About.class));
            return true;
        } else return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Every id handled in onOptionsItemSelected comes from this share_menu resource.
        getMenuInflater().inflate(R.menu.share_menu, menu);
        return true;
    }

    /**
     * A single-button notice dialog. Unlike the delete confirmation, it stays cancelable, so back
     * or an outside tap also closes it.
     */
    public final void showDialog(String title, String msg) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        // Setting attributes for dialog
        alertDialog.setPositiveButton("OK", new DismissListener(1));
        alertDialog.setTitle(title);
        alertDialog.create();
        alertDialog.setMessage(msg);

        // Displaying the dialog
        alertDialog.show();
    }

    /**
     * final stops subclasses from overriding it; it only forwards to the superclass.
     */
    @SuppressWarnings("EmptyMethod")
    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Like onPause, it is final and adds nothing to the superclass behaviour.
     */
    @SuppressWarnings("EmptyMethod")
    @Override
    public final void onResume() {
        super.onResume();
    }
}
