package unnamed;

/** Stand-in: Compose UI's SolidColor brush; the node tree only records it. */
public final class SolidBrush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }
}
