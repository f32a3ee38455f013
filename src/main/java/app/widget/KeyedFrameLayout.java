/*
 * A FrameLayout that carries a public, mutable map that any code holding the view can read or
 * fill.
 */
package app.widget;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.HashMap;

public final class KeyedFrameLayout extends FrameLayout {

    public final HashMap values = new HashMap<>();

    public KeyedFrameLayout(Context context) {
        super(context);
    }
}
