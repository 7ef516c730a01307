package unnamed;

/** A popup's stored size and position, as fractions of the screen. */
public final class PopupBounds {
    public final float width;
    public final float height;
    public final float x;
    public final float y;

    public PopupBounds(float width, float height, float x, float y) {
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
    }
}
