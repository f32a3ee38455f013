// Stand-in for AndroidX's RecyclerView.ViewHolder under its shortened name: p(boolean) says
// whether the row may be recycled.
package l1;

import android.view.View;

public class c1_2 {
    public final View itemView;
    public boolean recyclable = true;

    public c1_2(View itemView) {
        this.itemView = itemView;
    }

    public final void p(boolean recyclable) {
        this.recyclable = recyclable;
    }
}
