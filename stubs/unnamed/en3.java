package unnamed;

/** Stand-in: the window info of the stand-in host (renamed in the app): a is the container size in pixels, width in the high 32 bits. */
public final class en3 implements uw7 {
    private final int width;
    private final int height;

    public en3(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public long a() {
        return (long) width << 32 | height & 0xffffffffL;
    }
}
