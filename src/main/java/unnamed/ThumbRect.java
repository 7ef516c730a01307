package unnamed;

/** The scrollbar thumb: its top and height (px) in the list's viewport. */
public final class ThumbRect {
    public final float top;
    public final float height;

    public ThumbRect(float top, float height) {
        this.top = top;
        this.height = height;
    }
}
