// Stand-in for the ads library's string helper under its shortened name: appends both values to
// the builder and returns its text.
package com.google.android.gms.internal.ads;

public final class kp1 {
    public static String h(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String i(StringBuilder builder, String middle, String suffix) {
        return builder.append(middle).append(suffix).toString();
    }
}
