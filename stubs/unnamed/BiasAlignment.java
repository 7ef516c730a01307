package unnamed;

/** One of the app's renamed names of Compose UI's Alignment type (see Alignment): the horizontal one. */
public interface BiasAlignment {
    /** The offset of an item of the size in the space (Compose's Alignment.Horizontal.align). */
    int align(int size, int space, LayoutDirection layoutDirection);
}
