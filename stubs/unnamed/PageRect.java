package unnamed;

/** Part of the Compose UI stand-in: Compose UI's Rect under the name the page views use (see FloatRect). */
public final class PageRect extends FloatRect {
    /** Rect.Zero. */
    public static final PageRect EMPTY = new PageRect(0f, 0f, 0f, 0f);

    public PageRect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    public float getWidth() {
        return right - left;
    }

    public float getHeight() {
        return bottom - top;
    }
}
