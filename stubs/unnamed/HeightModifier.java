package unnamed;

/** Stand-in: Glance's HeightModifier: the height of a widget node. */
public final class HeightModifier implements SemanticsConfig {
    public final SizeDimension dimension;

    public HeightModifier(SizeDimension dimension) {
        this.dimension = dimension;
    }
}
