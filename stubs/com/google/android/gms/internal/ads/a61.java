// Stand-in for the ads library's executor service type under its shortened name: b submits a task.
package com.google.android.gms.internal.ads;

public interface a61 extends b71 {
    future.ResultFuture b(uu task);
}
