// Stand-in for the ads library's banner AdView under its shortened name: b load, c pause,
// d resume, a destroy.
package r2;

import android.content.Context;

import ads.BannerAdView;

public class h_2 extends BannerAdView {
    public h_2(Context context) {
        super(context);
    }

    public void b(f_2 request) {
        loadAd(request);
    }

    public void c() {
        pause();
    }

    public void d() {
        resume();
    }

    public void a() {
        destroy();
    }
}
