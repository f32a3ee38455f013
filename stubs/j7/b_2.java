// Stand-in for the ads library's FullScreenContentCallback under its shortened name: K
// dismissed, L failed to show, M impression, N shown. The shrunk class also holds z(long), the
// file size format of util.Utils.
package j7;

import util.Utils;

public abstract class b_2 {
    public b_2(int unused) {
    }

    public abstract void K();

    public abstract void L();

    public abstract void M();

    public abstract void N();

    public static String z(long size) {
        return Utils.formatFileSize(size);
    }
}
