// Stand-in for AndroidX's ContextCompat.checkSelfPermission under another name.
package perms;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class PermissionHelper {
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
