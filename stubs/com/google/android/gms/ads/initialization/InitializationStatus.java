// Stand-in for the ads library's InitializationStatus; it tells nothing here.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
