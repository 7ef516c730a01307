// Stand-in: the ads SDK's failure listener of a consent request: hands the error to its Tracker.
package unnamed;

public final class TrackerListener implements Callback1 {
    public final Tracker tracker;

    public TrackerListener(Tracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public Object invoke(Object error) {
        return tracker.invoke(error);
    }
}
