package unnamed;

/** Part of the Compose UI stand-in: a tint colour filter (colour, blend mode). */
public final class TintFilter extends ColorFilterWrapper {
    public final long color;
    public final int blendMode;

    public TintFilter(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
    }
}
