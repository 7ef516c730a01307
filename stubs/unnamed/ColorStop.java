package unnamed;

/** Part of the Compose UI stand-in: a gradient colour stop (offset 0..1, colour). */
public final class ColorStop {
    public final Float offset;
    public final ComposeColor color;

    public ColorStop(Float offset, ComposeColor color) {
        this.offset = offset;
        this.color = color;
    }
}
