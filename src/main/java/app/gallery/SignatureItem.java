/*
 * One signature row: display name, path text, checked state, and the URI the thumbnail loads from.
 */
package app.gallery;

import android.net.Uri;

public final class SignatureItem {
    public String name;
    public String path;
    public boolean selected;
    public Uri uri;
}
