// Stand-in for AndroidX's AbsSavedState under its shortened name: i is the parent's saved state.
package t0;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class b_2 implements Parcelable {
    public final Parcelable i;

    public b_2(Parcel source, ClassLoader loader) {
        this.i = source.readParcelable(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
