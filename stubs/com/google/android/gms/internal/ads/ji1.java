// Stand-in for the ads library's message parser type under its shortened name.
package com.google.android.gms.internal.ads;

public interface ji1 {
}
