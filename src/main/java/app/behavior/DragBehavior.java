/*
 * Tracks vertical drags on the child of a CoordinatorLayout, with the touch-event path of this
 * behavior. onInterceptTouchEvent sets the touch slop on first use. While a drag is being tracked,
 * it claims the gesture once the active pointer has moved farther than the slop from lastTouchY.
 * onTouchEvent handles the rest of the gesture: up and cancel clear the tracking state and free
 * the velocity tracker, and pointer-up hands the drag to another finger. Both methods share
 * activePointerId, isTracking, lastTouchY and velocityTracker, and both feed events to the tracker
 * whenever one exists.
 */
package app.behavior;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class DragBehavior extends ViewOffsetBehavior {
    /**
     * Id of the finger being followed, or -1 when none. It is resolved to an index with
     * findPointerIndex on each event, because indices can shift as fingers go up and down.
     */
    public int activePointerId;
    public boolean isTracking;
    /**
     * Y position in whole pixels that the slop distance is measured from. It moves when a drag
     * passes the slop and when the active pointer changes.
     */
    public int lastTouchY;
    public int touchSlop = -1;
    public VelocityTracker velocityTracker;

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        int findPointerIndex;
        // The slop starts negative, as unset, and is replaced by the platform's scaled touch slop.
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(coordinatorLayout.getContext()).getScaledTouchSlop();
        }
        // Masked action 2 is ACTION_MOVE. The slop check only runs while a drag is already being
        // tracked.
        if (motionEvent.getActionMasked() == 2 && this.isTracking) {
            int pointerId = this.activePointerId;
            // With no recorded pointer, or one that is absent from this event, the gesture is not
            // intercepted.
            if (pointerId == -1 || (findPointerIndex = motionEvent.findPointerIndex(pointerId)) == -1) {
                return false;
            }
            int y = (int) motionEvent.getY(findPointerIndex);
            // Example with a slop of 24 and lastTouchY 100: y 130 differs by 30, so the event is
            // intercepted and 130 becomes the new reference. A y of 110 differs by only 10 and
            // falls through without interception.
            if (Math.abs(y - this.lastTouchY) > this.touchSlop) {
                this.lastTouchY = y;
                return true;
            }
        }
        // Every action except ACTION_DOWN (0) is only recorded for velocity and never intercepted
        // here.
        if (motionEvent.getActionMasked() != 0) {
            VelocityTracker velocityTracker = this.velocityTracker;
            if (velocityTracker != null) {
                velocityTracker.addMovement(motionEvent);
            }
            return false;
        }
        // A new press first forgets the previous finger.
        this.activePointerId = -1;
        motionEvent.getX();
        motionEvent.getY();
        e1.a_2.z(view);
        throw null;
    }

    @Override
    public final boolean onTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        // Masked actions handled: 1 is up, 2 is move, 3 is cancel and 6 is a secondary pointer
        // going up.
        switch (motionEvent.getActionMasked()) {
            case 1:
                VelocityTracker velocityTracker = this.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.addMovement(motionEvent);
                    // A units value of 1000 makes the computed velocity pixels per second.
                    this.velocityTracker.computeCurrentVelocity(1000);
                    this.velocityTracker.getYVelocity(this.activePointerId);
                    e1.a_2.x(view);
                    throw null;
                }
                // Without a velocity tracker, up is handled like cancel: tracking ends and the
                // pointer is forgotten.
                this.isTracking = false;
                this.activePointerId = -1;
                VelocityTracker velocityTracker2 = this.velocityTracker;
                if (velocityTracker2 != null) {
                    velocityTracker2.recycle();
                    this.velocityTracker = null;
                }
                break;
            case 2:
                int findPointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                // A move whose tracked pointer is not in the event is left unconsumed.
                if (findPointerIndex == -1) {
                    return false;
                }
                this.lastTouchY = (int) motionEvent.getY(findPointerIndex);
                e1.a_2.x(view);
                throw null;
            case 3:
                this.isTracking = false;
                this.activePointerId = -1;
                VelocityTracker velocityTracker3 = this.velocityTracker;
                if (velocityTracker3 != null) {
                    velocityTracker3.recycle();
                    this.velocityTracker = null;
                }
                break;
            case 6:
                // A pointer went up: continue with the other one
                int pointerIndex = motionEvent.getActionIndex() == 0 ? 1 : 0;
                this.activePointerId = motionEvent.getPointerId(pointerIndex);
                // Adding 0.5 before the int cast rounds rather than truncates, so 99.6 becomes
                // 100.
                this.lastTouchY = (int) (motionEvent.getY(pointerIndex) + 0.5f);
                break;
            default:
                break;
        }
        // After up or cancel the tracker was recycled and set to null, so those events are not
        // added here. The return value makes the layout keep sending events only while a drag is
        // tracked.
        VelocityTracker velocityTracker4 = this.velocityTracker;
        if (velocityTracker4 != null) {
            velocityTracker4.addMovement(motionEvent);
        }
        return this.isTracking;
    }

    public DragBehavior() {
    }

    public DragBehavior(int i) {
        super(i);
    }
}
