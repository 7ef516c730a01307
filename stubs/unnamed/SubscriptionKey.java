// Stand-in: the subscription a single-subscription snapshot flow manager serves (Compose runtime).
package unnamed;

public final class SubscriptionKey {
}
