package unnamed;

/** Where the app's bundled data lie among the assets: root is the folder the hyphenation patterns ("hyphen/patterns") sit in, ending with its separator (the assets' top, here). */
public final class AssetPaths {
    private AssetPaths() {
    }

    public static final LazyHolder root = new LazyHolder<>(() -> "");
}
