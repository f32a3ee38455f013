package util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;

public final class Utils {

    /**
     * Writes the bitmap as a JPEG at the given quality (0 to 100) and has the media scanner list
     * it, so the phone's gallery shows it too. A failed write is told in a toast that names the file.
     */
    public static void saveBitmap(Activity activity, Bitmap bitmap, File file, String name, int quality) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            Toast.makeText(activity, "Could not save " + name, Toast.LENGTH_SHORT).show();
            return;
        }
        MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
    }

    /**
     * The size in KB with two decimals, as the galleries label it: 1536 bytes gives "1.50 KB".
     */
    public static String formatFileSize(long bytes) {
        return new DecimalFormat("##.00").format(bytes / 1024.0F) + " KB";
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /**
     * A hash map capacity that holds expectedSize entries under the default load factor of 0.75
     * without growing.
     */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return (int) (expectedSize / 0.75F + 1.0F);
    }
}
