package unnamed;

/** Part of the Compose UI stand-in: Outline.Rectangle. */
public final class RectOutline extends ShapeOutline {
    public RectOutline(FloatRect rect) {
        super(rect);
    }
}
