// Stand-in for AndroidX's RecyclerView.Adapter under its shortened name: a() the item count,
// c(holder, position) binds a row, d(RecyclerView) creates a row's holder.
package l1;

import androidx.recyclerview.widget.RecyclerView;

public abstract class f0_2 {
    public abstract int a();

    public abstract void c(c1_2 holder, int position);

    public abstract c1_2 d(RecyclerView recyclerView);
}
