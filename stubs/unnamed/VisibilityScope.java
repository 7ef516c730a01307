package unnamed;

/** Stand-in: Compose animation's AnimatedVisibilityScope under one of the app's renamed names (the content's scope while it shows). */
public interface VisibilityScope {
}
