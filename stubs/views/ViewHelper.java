// Stand-in for AndroidX's ViewCompat: weakMap is its table of per-view animators.
package views;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static final WeakHashMap weakMap = new WeakHashMap();
}
