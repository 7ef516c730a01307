package unnamed;

/** Stand-in: Compose foundation's box measure policies under one of the app's renamed names (see BoxLayout). */
public final class BoxPolicies extends BoxLayout {
    private BoxPolicies() {
    }
}
