package unnamed;

/** The app's renamed Compose State (a value the composition reads and is told of changes to); StateHolder2 is one. */
public interface ReadableState {
    Object getValue();
}
