// Stand-in: the app's renamed contrast mode of Material styles (NONE: the plain style); c is its companion.
package unnamed;

public enum r71 {
    NONE,
    HIGH;

    public static final Object c = new Object();
}
