/*
 * Holds two shared codec holders, built when the class initializes, each from a LazyInitializer
 * with its own kind byte, 25 or 26.
 */
package unnamed;

public abstract class Defaults4 {
    public static final LazyHolder DEFAULT_CODEC;
    public static final LazyHolder LENIENT_CODEC;

    static {
        LazyInitializer initializer = new LazyInitializer((byte) 25);
        DEFAULT_CODEC = new LazyHolder(initializer);
        LazyInitializer initializer2 = new LazyInitializer((byte) 26);
        LENIENT_CODEC = new LazyHolder(initializer2);
    }
}
