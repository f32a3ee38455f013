// Stand-in for AndroidX's ContextCompat.getDrawable under its shortened name.
package c0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class a_2 {
    public static Drawable b(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }
}
