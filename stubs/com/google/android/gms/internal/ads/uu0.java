// Stand-in for the ads library's callback type under its shortened name.
package com.google.android.gms.internal.ads;

public interface uu0 {
}
