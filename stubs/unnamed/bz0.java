package unnamed;

/** Stand-in: Compose Material's button defaults under a renamed name: a the container colour, l the minimum height in dp. */
public final class bz0 {
    private bz0() {
    }

    public static final long a = ComposeUtils.toHighBits(0xFF1A73E8);
    public static final float l = 40f;
}
