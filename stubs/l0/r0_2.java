// Stand-in for AndroidX's ViewCompat under its shortened name.
package l0;

import java.util.WeakHashMap;

import views.ViewHelper;

public final class r0_2 {
    public static final WeakHashMap a = ViewHelper.weakMap;
}
