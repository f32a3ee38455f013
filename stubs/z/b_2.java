// Stand-in for AndroidX's CoordinatorLayout.Behavior under its shortened name: h lays a child
// out, g intercepts touches, r handles them; a behavior that does none of these answers false.
package z;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class b_2 {
    public b_2() {
    }

    public b_2(int unused) {
    }

    public boolean h(CoordinatorLayout parent, View child, int layoutDirection) {
        return false;
    }

    public boolean g(CoordinatorLayout parent, View child, MotionEvent event) {
        return false;
    }

    public boolean r(View child, MotionEvent event) {
        return false;
    }
}
