/*
 * One class plays several unrelated callback roles, and each interface method casts the shared
 * target field to the type it needs. onBitmap treats target as a ListenerHolder whose activity is
 * a PhotoActivity: it scales the captured bitmap, saves it as a JPEG named from the class and roll
 * number, and updates the preview. perform treats target as a SwipeDismissBehavior and slides the
 * view out. then treats it as a ResultRelay and copies its value.
 * RequestMultiplePermissionsContract also uses it to carry a permission map. Calling a method
 * whose role does not match target's type throws ClassCastException.
 */
package photo;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.otaliastudios.cameraview.BitmapCallback;
import com.zalvero.kbcamlite.PhotoActivity;

import java.io.File;
import java.util.WeakHashMap;

import accessibility.NodeInfo;
import accessibility.NodeProviderBridge;
import accessibility.NodeProviderBridgeApi26;
import accessibility.ViewCommand;
import app.gallery.ListenerHolder;
import results.ResultRelay;
import tasks.Continuation;
import tasks.Task;
import util.Utils;
import views.ViewHelper;

public class PhotoSaveCallback implements ViewCommand, BitmapCallback, Continuation {
    /**
     * Its type depends on the constructor used. The no-arg constructor stores a node-provider
     * bridge, the int constructor leaves it null, and the Object constructor stores whatever is
     * passed.
     */
    public Object target;

    public NodeInfo createNodeInfo(int virtualViewId) {
        return null;
    }

    public NodeInfo findFocus(int focus) {
        return null;
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        ListenerHolder holder = (ListenerHolder) this.target;
        // This flag makes the method handle at most one bitmap. It is cleared at the end of both
        // branches, so later bitmaps are ignored until something sets enabled again.
        if (!holder.enabled)
            return;
        PhotoActivity photoAct = (PhotoActivity) holder.activity;

        // Numbers below 10 get one leading zero, so roll 7 becomes "07" and roll 12 stays "12".
        photoAct.rollNumberText = (photoAct.rollNumber < 10
        ? "0" + photoAct.rollNumber
        : photoAct.rollNumber + "");

        String fileName = photoAct.intent.getStringExtra("Class") + "-Photo-Roll-No-" + photoAct.rollNumberText.trim() + ".jpg";

        Matrix matrix = new Matrix();
        // Both axes shrink to 60%, so a 4000x3000 capture becomes 2400x1800. The false argument
        // turns off bilinear filtering while scaling.
        matrix.postScale(0.6f, 0.6f);
        photoAct.bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);

        File dir;
        // Both branches point at Pictures/KBCamLite/Photos. On Android Q and later the folder is
        // resolved from the public Pictures directory, and on earlier versions the path is built
        // under the external storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    "KBCamLite" + File.separator + "Photos");
        } else {
            dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + File.separator +
                    "KBCamLite" + File.separator + "Photos");
        }
        // mkdirs also creates any missing parent folders.
        if (!dir.exists())
            dir.mkdirs();

        File file = new File(dir, fileName);
        // An existing file is never overwritten. The user sees a dialog instead, and the preview,
        // buttons and size label stay as they were.
        if (file.exists()) {
            AlertDialog.Builder fileExists = new AlertDialog.Builder(photoAct);
            fileExists.setTitle("File Exists");
            fileExists.setMessage("You have already clicked photo/signature of this roll number.");
            fileExists.setPositiveButton("OK", null);
            fileExists.show();
        } else {
            Utils.saveBitmap(photoAct, photoAct.bitmap, file, fileName, photoAct.quality);
            photoAct.photoPreview.setImageBitmap(photoAct.bitmap);
            photoAct.deleteButton.setVisibility(View.VISIBLE);
            photoAct.viewLargerButton.setVisibility(View.VISIBLE);

            // The size is read from saveDirectory plus fileName, not from the file variable.
            // File.length() returns 0 when nothing exists at that path.
            photoAct.imageSizeLabel.setText(Utils.formatFileSize(new File(photoAct.saveDirectory, fileName).length()));
        }
        holder.enabled = false;
    }

    @Override
    public boolean perform(View view) {
        SwipeDismissBehavior sdb = (SwipeDismissBehavior) this.target;

        // When the behavior refuses the view, the view is left untouched and false is returned.
        if (!sdb.canSwipeDismissView(view)) return false;

        WeakHashMap viewMap = ViewHelper.weakMap;
        boolean rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        // The offset is negative (moves left) when direction is 0 with right-to-left layout, or 1
        // with left-to-right layout. In every other case it is positive, so left-to-right with
        // direction 0 moves the view right by its width.
        int direction = sdb.d;
        // Slide the view out of sight towards its dismiss side
        view.offsetLeftAndRight(direction == 0 && rtl || direction == 1 && !rtl ? -view.getWidth() : view.getWidth());
        view.setAlpha(0.0F);

        return true;
    }

    public PhotoSaveCallback(Object target) {
        this.target = target;
    }

    /**
     * The bridge class is chosen by API level 26, and the bridge receives this instance, which
     * supplies the null and false defaults above.
     */
    public PhotoSaveCallback() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 26) {
            this.target = new NodeProviderBridgeApi26(this);
        } else {
            this.target = new NodeProviderBridge(this);
        }
    }

    public PhotoSaveCallback(int unused) {
    }

    @Override
    public Object then(Task task) {
        boolean successful;
        successful = task.isSuccessful();
        // The relay's value reaches relay.output only when the task succeeded or force is set. The
        // same task object is returned in every case.
        if (!successful && !((ResultRelay) this.target).force)
            return task;

        ResultRelay relay = (ResultRelay) this.target;

        relay.output.value = relay.value;
        return task;
    }
}
