// Stand-in for AndroidX's RecyclerView: a vertical list that asks its adapter for one holder a
// row and binds it. Nothing is recycled.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import l1.c1_2;
import l1.f0_2;

public class RecyclerView extends LinearLayout {
    public f0_2 adapter;
    public LinearLayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(f0_2 adapter) {
        this.adapter = adapter;
        removeAllViews();
        for (int position = 0; position < adapter.a(); position++) {
            c1_2 holder = adapter.d(this);
            adapter.c(holder, position);
            addView(holder.itemView);
        }
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }
}
