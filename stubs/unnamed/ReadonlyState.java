package unnamed;

/** One of the app's renamed names of Compose's State (see StateHolder2): a value a composition reads. */
public interface ReadonlyState {
    Object getValue();
}
