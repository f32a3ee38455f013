// Stand-in for the ads library's AdRequest, made from its builder.
package ads;

public class BannerAdRequest {
    public final AdRequestBuilder builder;

    public BannerAdRequest(AdRequestBuilder builder) {
        this.builder = builder;
    }
}
