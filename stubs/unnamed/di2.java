package unnamed;

/** Stand-in: kotlin's Function, the common type of the app's renamed function objects (Producer, ez0), under a renamed name. */
public interface di2 {
}
