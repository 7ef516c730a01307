package unnamed;

/** Stand-in for Compose animation's AnimatedVisibilityScope (renamed in the app): the scope of animated content. */
public interface ScopeMarker extends ItemScope {
}
