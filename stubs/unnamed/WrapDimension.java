package unnamed;

/** Stand-in: Glance's Dimension.Wrap: as large as the content. */
public final class WrapDimension extends SizeDimension {
    public static final WrapDimension INSTANCE = new WrapDimension();
}
