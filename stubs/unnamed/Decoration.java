package unnamed;

/** Stand-in: Compose UI's TextDecoration (renamed in the app): underline (1) and line-through (2) as bits of a mask. */
public final class Decoration {
    public final int mask;

    public Decoration(int mask) {
        this.mask = mask;
    }
}
