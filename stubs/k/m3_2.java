// Stand-in for the shrunk library's shared Parcelable creator under its shortened name; 5 is
// the behavior's SavedState, read back with the class loader it is given.
package k;

import android.os.Parcel;
import android.os.Parcelable;

import app.behavior.SavedState;

public final class m3_2 implements Parcelable.ClassLoaderCreator<SavedState> {
    public final int which;

    public m3_2(int which) {
        this.which = which;
    }

    @Override
    public SavedState createFromParcel(Parcel source, ClassLoader loader) {
        return new SavedState(source, loader);
    }

    @Override
    public SavedState createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public SavedState[] newArray(int size) {
        return new SavedState[size];
    }
}
