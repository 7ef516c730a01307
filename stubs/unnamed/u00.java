package unnamed;

/** One of the app's renamed names of Compose UI's Alignment type (see Alignment). */
public interface u00 {
    /** The top offset of size in space. */
    int a(int size, int space);
}
