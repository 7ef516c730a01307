// Stand-in: Compose runtime's single-subscription snapshot flow manager under the project's renamed
// name: its subscription and what it watches (one object alone, or a set once there are more).
package unnamed;

public final class SubscriptionTracker {
    public SubscriptionKey activeSubscription;
    public WatchSet watchSet;
    public Object soleWatchedObject;
}
