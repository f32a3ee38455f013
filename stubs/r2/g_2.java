// Stand-in for the ads library's AdSize under its shortened name: a(...) the adaptive banner size.
package r2;

import android.content.Context;

import ads.BannerAdSize;

public class g_2 extends BannerAdSize {
    public g_2(int width, int height) {
        super(width, height);
    }

    public static g_2 a(Context context, int width) {
        BannerAdSize size = getAdSize(context, width);
        return new g_2(size.width, size.height);
    }
}
