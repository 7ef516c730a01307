package unnamed;

/** Stand-in: Compose UI's LayoutCoordinates under its renamed name: I the position of source's offset in these coordinates, k the size (packed). */
public interface hg3 {
    long I(hg3 source, long offset);

    long k();

    /** isAttached: the stand-in's coordinates are always on screen. */
    default boolean n() {
        return true;
    }

    /** localToRoot: the stand-in's coordinates are their own root, so an offset stays as it is. */
    default long M(long offset) {
        return offset;
    }
}
