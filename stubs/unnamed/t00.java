// Stand-in: Compose UI's Alignment.Horizontal under one of the app's renamed names (see Alignment).
package unnamed;

public interface t00 {
    /** The start offset of size in space. */
    int a(int size, int space, ig3 layoutDirection);
}
