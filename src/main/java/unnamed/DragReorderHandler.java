/*
 * Handles drag gestures that reorder list items, in one of two modes fixed by the constructor.
 * Mode 0 moves an OPDS catalog within a list held in a state holder. It swaps the catalog with a
 * neighbour once the accumulated drag passes half an item size, and it scrolls the page when the
 * item leaves the viewport. Mode 1 moves an entry by index in two playlists together, using
 * per-index sizes from a TrackNameMap, and stores the new index back in the state. Both modes
 * consume the touch sample and carry the leftover drag in a shared float, so motion continues
 * smoothly after each swap.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DragReorderHandler implements SuspendFunction2 {

    /**
     * 0 for the catalog constructor and 1 for the playlist constructor; invoke switches on this
     * value.
     */
    public final byte kind;

    /**
     * A PageController in mode 0, or a TrackNameMap of per-index item sizes in mode 1.
     */
    public final Object container;

    /**
     * The item-size ProgressView in mode 0, or the first playlist to reorder in mode 1.
     */
    public final Object threshold;

    /**
     * The dragged OpdsCatalog in mode 0, or a second playlist kept in step in mode 1.
     */
    public final Object items;

    /**
     * The current catalog list in mode 0, or the dragged entry's Integer index (null when no drag
     * is active) in mode 1.
     */
    public final StateHolder2 order;

    /**
     * Accumulated drag distance that has not yet produced a swap.
     */
    public final ProgressView offset;

    public DragReorderHandler(PageController pageController, ProgressView progressView, StateHolder2 stateHolder2, OpdsCatalog catalog, ProgressView progressView2) {
        this.kind = 0;
        this.container = pageController;
        this.offset = progressView;
        this.order = stateHolder2;
        this.items = catalog;
        this.threshold = progressView2;
    }

    public DragReorderHandler(TrackNameMap trackNameMap, Playlist playlist, Playlist playlist2, StateHolder2 stateHolder2, ProgressView progressView) {
        this.kind = 1;
        this.container = trackNameMap;
        this.threshold = playlist;
        this.items = playlist2;
        this.order = stateHolder2;
        this.offset = progressView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListItemInfo draggedItem = null;
        Unit unit = Unit.INSTANCE;
        ProgressView dragOffset = this.offset;
        StateHolder2 orderState = this.order;
        Object obj3 = this.items;
        Object obj4 = this.threshold;
        Object obj5 = this.container;
        switch (this.kind) {
            case 0:
                TouchSample change = (TouchSample) obj;
                long j = ((PackedOffset) obj2).packedValue;
                PageController pageController = (PageController) obj5;
                ProgressView itemSize = (ProgressView) obj4;
                change.getClass();
                change.consume();
                float h = dragOffset.getFloatValue();
                // Only the low 32 bits of the packed offset are used: they are read as float bits
                // and added to the drag distance.
                dragOffset.setFloatValue(Float.intBitsToFloat((int) (j & 4294967295L)) + h);
                String str = ((OpdsCatalog) obj3).catalogId;
                // Linear search for the dragged catalog's index by catalogId; the result is -1 if
                // the catalog is no longer in the list.
                Iterator it = ((List) orderState.getValue()).iterator();
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    }
                    if (ObjectUtils.areEqual(((OpdsCatalog) it.next()).catalogId, str)) {
                        break;
                    }
                    i++;
                }
                // Moves the item down once the drag exceeds half an item and the item is not last.
                // Subtracting one item size keeps the offset continuous: with size 100 and offset
                // 60, the item moves to i+1 and the offset becomes -40.
                if (dragOffset.getFloatValue() > itemSize.getFloatValue() / 2.0f && i >= 0 && i < WidgetUtils.lastIndex((List) orderState.getValue())) {
                    ArrayList reordered = CollectionUtils.toMutableList((List) orderState.getValue());
                    reordered.add(i + 1, reordered.remove(i));
                    orderState.setValue(reordered);
                    dragOffset.setFloatValue(dragOffset.getFloatValue() - itemSize.getFloatValue());
                } else if (dragOffset.getFloatValue() < (-itemSize.getFloatValue()) / 2.0f && i > 0) {
                    ArrayList reordered2 = CollectionUtils.toMutableList((List) orderState.getValue());
                    reordered2.add(i - 1, reordered2.remove(i));
                    orderState.setValue(reordered2);
                    dragOffset.setFloatValue(dragOffset.getFloatValue() + itemSize.getFloatValue());
                }
                // Finds the dragged item among the visible items by key; if it is off screen, no
                // scrolling happens.
                ListLayoutInfo layoutInfo = pageController.layoutInfo();
                Iterator it2 = layoutInfo.visibleItems.iterator();
                while (it2.hasNext()) {
                    ListItemInfo candidate = (ListItemInfo) it2.next();
                    if (candidate.key.equals(str)) {
                        draggedItem = candidate;
                        break;
                    }
                }
                // Scroll the list when the dragged item moves past the visible area
                if (draggedItem != null) {
                    // f is the item's drawn start in the viewport, and f2 is the usable end edge
                    // after content padding.
                    float f = draggedItem.offset + dragOffset.getFloatValue();
                    float f2 = layoutInfo.viewportEnd - layoutInfo.afterContentPadding;
                    // Past the start edge, the scroll amount is the overshoot, capped at a third
                    // of an item. With size 90, f = -50 becomes -30, while f = -10 stays -10.
                    if (f < 0.0f) {
                        float f3 = (-itemSize.getFloatValue()) / 3.0f;
                        if (f < f3) {
                            f = f3;
                        }
                    } else {
                        // Past the end edge, the scroll amount is the overshoot, capped at a third
                        // of an item; otherwise f is 0 and nothing scrolls.
                        float f4 = draggedItem.size + f;
                        if (f4 > f2) {
                            float f5 = f4 - f2;
                            float f6 = itemSize.getFloatValue() / 3.0f;
                            f = f5 > f6 ? f6 : f5;
                        } else {
                            f = 0.0f;
                        }
                    }
                    if (f != 0.0f) {
                        float h1 = dragOffset.getFloatValue();
                        // The amount the scroller reports is added to the drag offset, so the
                        // offset follows the scrolled content.
                        dragOffset.setFloatValue(pageController.scroller.scroll(f) + h1);
                    }
                }
                break;
            default:
                TouchSample change2 = (TouchSample) obj;
                float delta = ((Number) obj2).floatValue();
                change2.getClass();
                change2.consume();
                TrackNameMap trackNameMap = (TrackNameMap) obj5;
                Playlist list = (Playlist) obj4;
                Playlist secondList = (Playlist) obj3;
                List fontSizeOptions = ColorPalettes.FontSizeOptions;
                Integer item = (Integer) orderState.getValue();
                // A null index means no drag is active, so the delta is ignored.
                if (item != null) {
                    int currentIndex = item.intValue();
                    dragOffset.setFloatValue(dragOffset.getFloatValue() + delta);
                    // The target is the neighbour in the drag direction; an offset of exactly zero
                    // counts as moving up.
                    int i2 = dragOffset.getFloatValue() > 0.0f ? currentIndex + 1 : currentIndex - 1;
                    Integer num = (Integer) trackNameMap.get(i2);
                    if (num != null) {
                        // The swap needs a known size for the target index and a target inside the
                        // first playlist.
                        Integer num2 = (i2 >= 0 && i2 < list.size()) ? num : null;
                        if (num2 != null) {
                            float targetSize = num2.intValue();
                            // The entry moves only once the drag covers half the target's size.
                            // With target size 80 and offset 45 moving down, it moves and the
                            // offset becomes -35.
                            if (!(Math.abs(dragOffset.getFloatValue()) < targetSize / 2.0f)) {
                                list.add(i2, list.remove(currentIndex));
                                // The second playlist is left unchanged when either index falls
                                // outside it.
                                if (currentIndex >= 0 && currentIndex < secondList.size() && i2 >= 0 && i2 < secondList.size()) {
                                    secondList.add(i2, secondList.remove(currentIndex));
                                }
                                dragOffset.setFloatValue(dragOffset.getFloatValue() + (i2 > currentIndex ? -targetSize : targetSize));
                                orderState.setValue(i2);
                            }
                        }
                    }
                }
                break;
        }
        return unit;
    }
}
