/*
 * Saves five behavior fields after the superclass state so they survive recreation. The
 * constructor reads them back in exactly the order writeToParcel writes them. Any field that is
 * added or reordered must change in both places, or later values will be read from the wrong
 * bytes.
 */
package app.behavior;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import k.m3_2;

public final class SavedState extends AbsSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new m3_2(5);
    public final boolean isHidden;
    public final boolean isAnimating;
    public final int mode;
    public final float ratio;
    public final boolean isOpen;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Each boolean takes one byte, and any nonzero byte reads as true.
        this.isHidden = parcel.readByte() != 0;
        this.isAnimating = parcel.readByte() != 0;
        this.mode = parcel.readInt();
        this.ratio = parcel.readFloat();
        this.isOpen = parcel.readByte() != 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The superclass state goes first because the AbsSavedState parcel constructor reads it
        // before the fields that follow.
        parcel.writeParcelable(getSuperState(), flags);
        parcel.writeByte(this.isHidden ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isAnimating ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.mode);
        parcel.writeFloat(this.ratio);
        parcel.writeByte(this.isOpen ? (byte) 1 : (byte) 0);
    }
}
