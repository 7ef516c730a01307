package unnamed;

/** Stand-in: Compose UI's LayoutCoordinates under its renamed name: I the position of source's offset in these coordinates, k the size (packed). */
public interface hg3 {
    long I(hg3 source, long offset);

    long k();
}
