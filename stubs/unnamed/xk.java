package unnamed;

/** Stand-in: Compose animation's AnimatedVisibilityScope under one of the app's renamed names; nothing is asked of it here. */
public interface xk {
}
