package unnamed;

/** An open file that a reader reads from and closes when done. */
public interface ParcelDescriptor extends AutoCloseable {
}
