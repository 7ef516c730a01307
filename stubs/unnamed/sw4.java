package unnamed;

/** Stand-in: Compose UI's Outline.Rectangle under its renamed name (C the rectangle). */
public final class sw4 extends si8 {
    public final lz5 C;

    public sw4(lz5 rect) {
        this.C = rect;
    }
}
