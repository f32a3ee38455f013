// Stand-in for a layout library's LayoutParams under its shortened name, with its flag b.
package e6;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class d_2 extends LinearLayout.LayoutParams {
    public boolean b;

    public d_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public d_2(ViewGroup.LayoutParams source) {
        super(source);
    }
}
