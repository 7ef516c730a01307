package unnamed;

/** Part of the Compose UI stand-in: Fill, the shape's inside painted. */
public final class FillStyle extends PaintStyle {
    public static final FillStyle INSTANCE = new FillStyle();

    private FillStyle() {
    }
}
