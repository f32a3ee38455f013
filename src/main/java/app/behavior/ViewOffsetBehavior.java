/*
 * Lays out its child through the parent, then keeps a ViewOffsetHelper that reapplies a vertical
 * offset on top of each fresh layout. An offset requested before the helper exists is parked in
 * pendingOffset and applied once, on the next layout.
 */
package app.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewOffsetBehavior extends CoordinatorLayout.Behavior<View> {
    public ViewOffsetHelper offsetHelper;
    /**
     * A value of 0 means no offset is waiting.
     */
    public int pendingOffset = 0;

    public ViewOffsetBehavior() {
    }

    public ViewOffsetBehavior(int i) {
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        layoutChildWithParent(coordinatorLayout, view, i);
        if (this.offsetHelper == null) {
            this.offsetHelper = new ViewOffsetHelper(view);
        }
        ViewOffsetHelper viewOffsetHelper = this.offsetHelper;
        View view2 = viewOffsetHelper.view;
        // Layout puts the view back at its natural place, so that place is recorded as the
        // baseline before the stored offset is applied again.
        viewOffsetHelper.layoutTop = view2.getTop();
        viewOffsetHelper.layoutLeft = view2.getLeft();
        this.offsetHelper.applyOffsets();
        int offset = this.pendingOffset;
        // A zero pending offset is skipped, and the helper is only touched when the value differs
        // from its current target. The field is cleared either way.
        if (offset != 0) {
            ViewOffsetHelper viewOffsetHelper2 = this.offsetHelper;
            if (viewOffsetHelper2.targetTop != offset) {
                viewOffsetHelper2.targetTop = offset;
                viewOffsetHelper2.applyOffsets();
            }
            this.pendingOffset = 0;
        }
        return true;
    }

    /**
     * Subclasses can override this to lay the child out differently before offsets are applied.
     */
    public void layoutChildWithParent(CoordinatorLayout coordinatorLayout, View view, int i) {
        coordinatorLayout.onLayoutChild(view, i);
    }
}
