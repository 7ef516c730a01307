package unnamed;

/** Stand-in: the Compose runtime's Composition under its renamed name. */
public interface bj2 {
}
