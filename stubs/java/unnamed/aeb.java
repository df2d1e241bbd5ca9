// Stand-in for the ad service's video controller (kept under its obfuscated name, which has no
// named twin): not the real SDK; placeholder ads have no video, so the callbacks are only kept.
package unnamed;

public class aeb {
    private a callbacks;

    aeb() {
    }

    /** Keeps the video callbacks; with no video they are never called. */
    public void a(a callbacks) {
        this.callbacks = callbacks;
    }

    /** Whether the ad has video content: never, here. */
    public boolean a_4() {
        return false;
    }

    /** The video callbacks; d() is the end of the video. */
    public static class a {

        public void d() {
        }
    }
}
