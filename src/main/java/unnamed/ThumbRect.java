package unnamed;

import kotlin.Pair;

/** The scrollbar thumb: its top and height (px) in the list's viewport. */
public final class ThumbRect {
    public final float top;
    public final float height;
    /** The items' mean size, and how far the list scrolls and the thumb travels (px). */
    private final float itemSize;
    private final float scrollRange;
    private final float travel;

    public ThumbRect(float top, float height, float itemSize, float scrollRange, float travel) {
        this.top = top;
        this.height = height;
        this.itemSize = itemSize;
        this.scrollRange = scrollRange;
        this.travel = travel;
    }

    /** The item, and the offset into it, that the list shows first while the thumb's top stands at y (a drag on the thumb). */
    public Pair<Integer, Integer> itemAt(float y) {
        float scrolled = travel > 0f ? scrollRange * Math.max(0f, Math.min(1f, y / travel)) : 0f;
        int index = (int) (scrolled / itemSize);
        return new Pair<>(index, (int) (scrolled - index * itemSize));
    }
}
