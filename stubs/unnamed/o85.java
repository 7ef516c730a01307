package unnamed;

/** Stand-in: Compose runtime's CompositionLocalMap under one of the app's renamed names (CompositionLocals is one). */
public interface o85 {
}
