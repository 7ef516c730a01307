package unnamed;

/**
 * What storage access changes tell the rest of the app: the image loader whose memory cache is
 * cleared when a folder grant is newly persisted (none until one is set), and a version that counts
 * those grants so observers reload content.
 */
public final class StorageState {
    public static volatile ImageLoader2 imageLoader;
    public static final IndexHolder permissionVersion = new IndexHolder(0);

    private StorageState() {
    }
}
