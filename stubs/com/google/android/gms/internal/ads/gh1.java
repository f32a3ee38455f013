// Stand-in for the ads library's default message parser under its shortened name.
package com.google.android.gms.internal.ads;

public final class gh1 implements ji1 {
}
