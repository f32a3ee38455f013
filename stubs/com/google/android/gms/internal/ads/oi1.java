// Stand-in for the ads library's raw message schema under its shortened name: the default
// instance, the encoded field info and the field objects.
package com.google.android.gms.internal.ads;

public final class oi1 {
    public final hh1 defaultInstance;
    public final String info;
    public final Object[] objects;

    public oi1(hh1 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
