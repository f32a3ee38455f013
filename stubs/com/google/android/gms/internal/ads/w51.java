// Stand-in for a node type of the ads library's futures under its shortened name; only its type
// is used.
package com.google.android.gms.internal.ads;

public final class w51 {
}
