package unnamed;

/** Stand-in: Glance's WidthModifier: the width of a widget node. */
public final class WidthModifier implements SemanticsConfig {
    public final SizeDimension dimension;

    public WidthModifier(SizeDimension dimension) {
        this.dimension = dimension;
    }
}
