// Stand-in for the ads library's AdSize: an anchored adaptive banner is as wide as asked and
// about 15% of that high, from 50 to 90 dp.
package ads;

import android.content.Context;

public class BannerAdSize {
    public final int width;
    public final int height;

    public BannerAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static BannerAdSize getAdSize(Context context, int width) {
        return new BannerAdSize(width, Math.max(50, Math.min(90, width * 15 / 100)));
    }
}
