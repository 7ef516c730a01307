package unnamed;

import java.util.ArrayList;

/** What a list's scrollbar is drawn from: the visible items, the scroll offset into the first of them and the count of all items. */
public final class ScrollbarLayout {
    public final ArrayList items;
    public final int scrollOffset;
    public final int totalCount;

    public ScrollbarLayout(ArrayList items, int scrollOffset, int totalCount) {
        this.items = items;
        this.scrollOffset = scrollOffset;
        this.totalCount = totalCount;
    }
}
