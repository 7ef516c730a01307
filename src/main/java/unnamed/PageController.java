package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/** The vertical scroll position of the page list of a fixed-layout book, in pixels. */
public final class PageController {
    /** LazyListState.Saver (the sectioned list keeps its list state in a PageController). */
    public static final StateSaver y = new StateSaver("LazyListState");

    private final MutableFloatState scroll = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);

    /** The furthest the list scrolls (its height below the view); unbounded until its layout sets it. */
    public final MutableFloatState maxScroll = PrimitiveSnapshotStateKt.mutableFloatStateOf(Float.POSITIVE_INFINITY);

    /** The page at the top of the list and the pixels it is scrolled past. */
    public final IndexHolder firstPage = new IndexHolder(0);
    public int firstPageOffset;

    /** The reader whose pages the list shows (set by the list that shows them). */
    public PdfViewModel pageSource;

    /** The layout's value for the list's padding: how far the list is scrolled. */
    public final ValueResolver layout = new ValueResolver(this::getScroll);

    /** The pages near the top of the list (the range whose keys the list's item provider maps). */
    public final ItemRangeState state = new ItemRangeState();

    /** Shows the page at the top of the list at once (scrollToItem). */
    public void tryAdvance(int page, int offset) {
        state.itemRange.setValue(ItemRangeState.near(page));
        firstPage.set(page);
        firstPageOffset = offset;
    }

    /** scrollToItem as a suspend call: the page at the top at once. */
    public Object loadRange(int page, int offset, kotlin.coroutines.Continuation<?> continuation) {
        tryAdvance(page, offset);
        return kotlin.Unit.INSTANCE;
    }

    public float getScroll() {
        return scroll.getFloatValue();
    }

    /** Moves the list by delta pixels (never above its top); returns the distance moved. */
    public float scrollBy(float delta) {
        float before = scroll.getFloatValue();
        scroll.setFloatValue(Math.min(maxScroll.getFloatValue(), Math.max(0f, before + delta)));
        return scroll.getFloatValue() - before;
    }

    /** The list as a drag scrolls it (DragReorderHandler): scroll moves it as scrollBy does. */
    public final PageController scroller = this;

    public float scroll(float delta) {
        return scrollBy(delta);
    }

    /** layoutInfo: the list's layout (the node tree lays out no items, so none are on show). */
    public ListLayoutInfo layoutInfo() {
        return new ListLayoutInfo(0L);
    }

    /** True while the list is scrolled below its top. */
    public boolean canScrollBackward() {
        return scroll.getFloatValue() > 0f;
    }

    /** True while the list has more below the view. */
    public boolean canScrollForward() {
        return scroll.getFloatValue() < maxScroll.getFloatValue();
    }
}
