package unnamed;

/** Part of the Compose UI stand-in: the outline a shape gives for a size (its bounding rectangle). */
public class ShapeOutline extends ByteDecoder {
    public final FloatRect rect;

    public ShapeOutline(FloatRect rect) {
        this.rect = rect;
    }

    /** The outline's bounding rectangle. */
    public FloatRect bounds() {
        return rect;
    }
}
