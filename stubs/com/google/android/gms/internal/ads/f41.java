// Stand-in for the ads library's future type under its shortened name.
package com.google.android.gms.internal.ads;

public interface f41 {
}
