// Stand-in for the ads library's AdRequest.Builder under its shortened name.
package r2;

import ads.AdRequestBuilder;

public class e_2 extends AdRequestBuilder {
}
