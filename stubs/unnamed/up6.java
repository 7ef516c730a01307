package unnamed;

/** Stand-in: the Compose runtime's Snapshot under one of the app's renamed names (an apply observer's second argument). */
public interface up6 {
}
