package unnamed;

/** Part of the Compose UI stand-in: Outline.Rounded, a rounded rectangle. */
public final class RoundedOutline extends ShapeOutline {
    public final RoundedBox box;

    public RoundedOutline(RoundedBox box) {
        super(new FloatRect(box.left, box.top, box.right, box.bottom));
        this.box = box;
    }
}
