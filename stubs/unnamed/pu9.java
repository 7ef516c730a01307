package unnamed;

/** Stand-in: the type of a shared-instance slot of the app's renamed library code (nothing is read from it). */
public final class pu9 {
}
