// Stand-in for the ads library's AdRequest.Builder; a request carries nothing here.
package ads;

public class AdRequestBuilder {
}
