// Stand-in for the ads library's AdRequest under its shortened name.
package r2;

import ads.BannerAdRequest;

public class f_2 extends BannerAdRequest {
    public f_2(e_2 builder) {
        super(builder);
    }
}
