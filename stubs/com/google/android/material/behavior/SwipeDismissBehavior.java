// Stand-in for Material's SwipeDismissBehavior: d is the swipe direction (0 start to end, 1 end
// to start, 2 any) and any view may be swiped away.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    public int d = 2;

    public boolean canSwipeDismissView(View view) {
        return true;
    }
}
