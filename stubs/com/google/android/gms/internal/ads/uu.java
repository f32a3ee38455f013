// Stand-in for the ads library's task under its shortened name: which job, run for its owner.
package com.google.android.gms.internal.ads;

public final class uu {
    public final int which;
    public final Object owner;

    public uu(int which, Object owner) {
        this.which = which;
        this.owner = owner;
    }
}
