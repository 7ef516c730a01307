package unnamed;

/** Stand-in: Compose foundation's Orientation under its renamed name. */
public enum vv4 {
    Vertical, Horizontal
}
