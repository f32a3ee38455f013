// Stand-in for the ads library's executor type under its shortened name.
package com.google.android.gms.internal.ads;

public interface b71 {
}
