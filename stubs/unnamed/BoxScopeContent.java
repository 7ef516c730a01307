package unnamed;

/** Stand-in: Compose foundation's Arrangement constants under another of the app's renamed names (see Arrangements). */
public final class BoxScopeContent extends Arrangements {
    private BoxScopeContent() {
    }
}
