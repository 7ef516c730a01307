package unnamed;

/** The inner lines of the 3x3 tap zone grid, as fractions of the page's width (left, right) and height (top, bottom). */
public final class TapZoneBounds {
    public final float left;
    public final float right;
    public final float top;
    public final float bottom;

    public TapZoneBounds(float left, float right, float top, float bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }
}
