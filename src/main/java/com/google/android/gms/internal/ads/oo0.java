/*
 * Stores its constructor arguments and lets kind a choose behaviour: a() gives 9 for kind 0 and 26
 * otherwise, and i() wraps this in a uu tagged 9 or 19 and passes it to b.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcelable;

public final class oo0 implements pr0 {
    public final int a;
    public final b71 b;
    public final uu0 c;
    public final Parcelable d;
    public final Object e;

    public oo0(ev source, uu0 callback, Parcelable extra, Object payload, int kind) {
        this.a = kind;
        this.b = source;
        this.c = callback;
        this.d = extra;
        this.e = payload;
    }

    @Override
    public final int a() {
        switch (this.a) {
            case 0:
                return 9;
            default:
                return 26;
        }
    }

    @Override
    public final future.ResultFuture i() {
        switch (this.a) {
            case 0:
                uu uu_class = new uu(9, this);
                // b must be an a61 at run time, or this cast throws ClassCastException.
                return ((a61) this.b).b(uu_class);
            default:
                uu uu_class2 = new uu(19, this);
                return ((a61) this.b).b(uu_class2);
        }
    }
}
