package unnamed;

/** The path step the browser goes back to next (DeferredAction3 kind 10 takes and clears it). */
public final class NavigationState {
    public static PathEntry pendingEntry;

    private NavigationState() {
    }
}
