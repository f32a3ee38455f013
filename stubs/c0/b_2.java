// Stand-in for AndroidX's ContextCompat.getColor under its shortened name.
package c0;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class b_2 {
    public static int a(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
