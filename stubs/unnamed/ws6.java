package unnamed;

/** Stand-in: the Compose runtime's StateObjectImpl under its renamed name: c(reader) whether a reader kind read it. */
public interface ws6 {
    boolean c(int reader);
}
