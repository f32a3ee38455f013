// Stand-in for the ads library's background executor type under its shortened name.
package com.google.android.gms.internal.ads;

public interface ev extends a61 {
}
