package unnamed;

/** Stand-in: Compose foundation's LazyItemScope under another of the app's renamed names; nothing is asked of it here. */
public interface ek3 {
}
