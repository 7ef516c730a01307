// Part of the Compose UI stand-in: the renamed BlendModeColorFilter (ColorFilter.tint): a colour
// and the blend mode it is applied with (5 is SrcIn).
package unnamed;

public final class q10 extends ColorFilterWrapper {
    public final long color;
    public final int blendMode;

    public q10(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof q10 && ((q10) o).color == color && ((q10) o).blendMode == blendMode;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color) * 31 + blendMode;
    }
}
