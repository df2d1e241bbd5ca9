// Stand-in for the ad service's ad listener: not the real SDK; callers override the events they
// want, the rest do nothing.
package unnamed;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }
}
