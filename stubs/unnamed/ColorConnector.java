package unnamed;

/** Stand-in for Compose UI graphics' colour-space Connector (renamed in the app): converts a packed colour into its target space. */
public class ColorConnector {
    public final ColorSpaceSpec source;
    public final ColorSpaceSpec target;

    public ColorConnector(ColorSpaceSpec source, ColorSpaceSpec target) {
        this.source = source;
        this.target = target;
    }

    /** The colour with its channels repacked in the target space (no gamut conversion in the stand-in). */
    public long transform(long color) {
        if (source.id == target.id) {
            return color;
        }
        return ComposeUtils.packColorAsHalf(ComposeColor.getRed(color), ComposeColor.getGreen(color),
                ComposeColor.getBlue(color), ComposeColor.getAlpha(color), target);
    }
}
