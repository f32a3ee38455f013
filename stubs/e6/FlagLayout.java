// Stand-in for the layout library's layout that gives its children e6.d_2 layout params; it
// lays them out as a LinearLayout does.
package e6;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class FlagLayout extends LinearLayout {
    public FlagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public d_2 generateLayoutParams(AttributeSet attrs) {
        return new d_2(getContext(), attrs);
    }

    @Override
    protected d_2 generateDefaultLayoutParams() {
        return new d_2(super.generateDefaultLayoutParams());
    }

    @Override
    protected d_2 generateLayoutParams(ViewGroup.LayoutParams source) {
        return new d_2(source);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof d_2;
    }
}
