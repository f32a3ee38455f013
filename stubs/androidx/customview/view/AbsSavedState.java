// Stand-in for AndroidX's AbsSavedState: a view's saved state over its parent's.
package androidx.customview.view;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AbsSavedState implements Parcelable {
    private final Parcelable superState;

    protected AbsSavedState(Parcel source, ClassLoader loader) {
        this.superState = source.readParcelable(loader);
    }

    public final Parcelable getSuperState() {
        return superState;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
