// Stand-in for the ad service's video controller: not the real SDK; placeholder ads have no video,
// so the callbacks are only kept.
package unnamed;

public class VideoController {
    private VideoLifecycleCallbacks callbacks;

    VideoController() {
    }

    /** Keeps the video callbacks; with no video they are never called. */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** Whether the ad has video content: never, here. */
    public boolean hasVideoContent() {
        return false;
    }

    /** The video callbacks; onVideoEnd() is the end of the video. */
    public static class VideoLifecycleCallbacks {

        public void onVideoEnd() {
        }
    }
}
