// Stand-in for the ads library's task source type under its shortened name.
package com.google.android.gms.internal.ads;

public interface pr0 {
    int a();

    future.ResultFuture i();
}
