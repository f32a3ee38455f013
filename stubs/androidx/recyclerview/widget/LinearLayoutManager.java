// Stand-in for AndroidX's LinearLayoutManager: the stand-in RecyclerView always lays its rows out
// in a vertical line.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public final Context context;

    public LinearLayoutManager(Context context) {
        this.context = context;
    }
}
