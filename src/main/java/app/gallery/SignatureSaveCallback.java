/*
 * Turns a captured picture into the signature file for the current roll number. It builds the name
 * from the intent's "Class" extra and a two-digit roll number, then shrinks the picture. It then
 * either writes the file and fills in the screen's preview, delete and view-larger buttons and
 * size label, or warns that the name is taken. The ListenerHolder's enabled flag gates the work
 * and is cleared at the end, so the screen must set it again before each capture.
 */
package app.gallery;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.otaliastudios.cameraview.BitmapCallback;
import com.zalvero.kbcamlite.SignatureActivity;

import java.io.File;

import util.Utils;

/**
 * The signature screen's counterpart of PhotoSaveCallback.onBitmap: saves the picture as
 * "<class>-Signature-Roll-No-NN.jpg" in signatureDir, unless that file exists already.
 */
public final class SignatureSaveCallback implements BitmapCallback {
    public final ListenerHolder holder;

    public SignatureSaveCallback(ListenerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        // Only the first bitmap after enabling is handled
        if (!holder.enabled)
            return;
        SignatureActivity activity = (SignatureActivity) holder.activity;
        // Roll 7 becomes "07" and roll 12 stays "12".
        activity.rollNumberText = activity.rollNumber < 10 ? "0" + activity.rollNumber : String.valueOf(activity.rollNumber);
        String name = activity.intent.getStringExtra("Class") + "-Signature-Roll-No-" + activity.rollNumberText + ".jpg";

        Matrix matrix = new Matrix();
        // Both sides shrink to 60%, so a 1000×800 picture is kept as 600×480. The scaled copy
        // stays on the activity, and the preview below is set from it.
        matrix.postScale(0.6f, 0.6f);
        activity.signatureBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);

        if (!activity.signatureDir.exists())
            activity.signatureDir.mkdirs();
        File file = new File(activity.signatureDir, name);
        // An existing file is never overwritten
        if (file.exists()) {
            AlertDialog.Builder fileExists = new AlertDialog.Builder(activity);
            fileExists.setTitle("File Exists");
            fileExists.setMessage("You have already clicked photo/signature of this roll number.");
            fileExists.setPositiveButton("OK", null);
            fileExists.show();
        } else {
            Utils.saveBitmap(activity, activity.signatureBitmap, file, name, activity.quality);
            activity.signatureImage.setImageBitmap(activity.signatureBitmap);
            activity.deleteButton.setVisibility(View.VISIBLE);
            activity.viewLargerButton.setVisibility(View.VISIBLE);
            activity.sizeLabel.setText(Utils.formatFileSize(file.length()));
        }
        // Cleared whether or not the file was written, so a capture whose name already exists uses
        // up the enabled flag too.
        holder.enabled = false;
    }
}
