// Stand-in for the ad service's ad request: not the real SDK; carries nothing, it is only passed
// to the stand-in loaders.
package unnamed;

public class AdRequest {

    private AdRequest() {
    }

    public static class AdRequestBuilder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
