package unnamed;

/** The list scrollbar's geometry: where the thumb stands for the visible items, and its label's font size. */
public final class ScrollbarMetrics {
    /** The label bubble's font size: 20 sp (packed TextUnit). */
    public static final long labelFontSize = TextUnits.sp(20);

    private ScrollbarMetrics() {
    }

    /**
     * The thumb for a viewport of the given height, at least minHeight tall: the items' mean size
     * gives the list's whole length; null while every item fits (nothing to scroll).
     */
    public static ThumbRect thumbRect(ScrollbarLayout layout, float height, float minHeight) {
        if (layout.items.isEmpty() || height <= 0f) return null;
        float sum = 0f;
        for (Object o : layout.items) sum += ((ScrollbarItem) o).size;
        float mean = sum / layout.items.size();
        float total = mean * layout.totalCount;
        if (total <= height) return null;
        ScrollbarItem first = (ScrollbarItem) layout.items.get(0);
        float scrolled = first.index * mean - (first.offset - layout.scrollOffset);
        float thumb = Math.max(minHeight, height * height / total);
        float top = (height - thumb) * Math.max(0f, Math.min(1f, scrolled / (total - height)));
        return new ThumbRect(top, thumb, mean, total - height, height - thumb);
    }
}
