// Stand-in for the ads library's future wrapper under its shortened name.
package com.google.android.gms.internal.ads;

public final class b41 {
    public final f41 future;

    public b41(f41 future) {
        this.future = future;
    }
}
