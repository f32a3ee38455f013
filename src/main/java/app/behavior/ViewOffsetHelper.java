/*
 * Moves a view so that its top sits targetTop pixels below its laid-out top, and its left edge
 * goes back to its laid-out left.
 */
package app.behavior;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewOffsetHelper {
    public int targetTop;
    public final View view;
    public int layoutTop;
    public int layoutLeft;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        int target = this.targetTop;
        View view = this.view;
        // Example: layoutTop 50, current top 60 and targetTop 20 give 20 − 10 = 10, so the top
        // ends at 70, which is 50 + 20.
        int top = target - (view.getTop() - this.layoutTop);
        WeakHashMap weakHashMap = l0.r0_2.a;
        view.offsetTopAndBottom(top);
        // The horizontal target is always zero offset from the layout position.
        view.offsetLeftAndRight(0 - (view.getLeft() - this.layoutLeft));
    }
}
