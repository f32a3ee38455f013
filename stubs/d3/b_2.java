// Stand-in for the ads library's interstitial load callback under its shortened name: l(ad)
// when loaded, k(error) when the load failed.
package d3;

public abstract class b_2 {
    public abstract void l(Object ad);

    public abstract void k(r2.k_2 loadAdError);
}
