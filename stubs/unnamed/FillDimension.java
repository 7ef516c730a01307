package unnamed;

/** Stand-in: Glance's Dimension.Fill: as large as the parent. */
public final class FillDimension extends SizeDimension {
    public static final FillDimension INSTANCE = new FillDimension();
}
