// Stand-in for the ads library's LoadAdError under its shortened name: c is its message.
package r2;

public class k_2 {
    public final String c;

    public k_2(String message) {
        this.c = message;
    }
}
