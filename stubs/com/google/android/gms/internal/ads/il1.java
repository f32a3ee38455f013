// Stand-in for the ads library's message builder under its shortened name.
package com.google.android.gms.internal.ads;

public final class il1 {
    public final int kind;

    public il1(int kind) {
        this.kind = kind;
    }
}
