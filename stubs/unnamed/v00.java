package unnamed;

/** One of the app's renamed names of Compose UI's Alignment type (see Alignment). */
public interface v00 {
    /** The offset (packed IntOffset) of size in space (both packed IntSize). */
    long a(long size, long space, ig3 layoutDirection);
}
