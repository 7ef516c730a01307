/*
 * Holds the arguments of one of two composable calls and replays that call when the composer
 * invokes it. One call is BrowserKt.SelectionBar, restarted with its saved change flags. The other
 * is the breadcrumb row, placed inside a horizontally scrolling row. Whether path was set decides
 * which call runs.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Restarts BrowserKt.SelectionBar with the same arguments. The browser's breadcrumbs (the
 * scaffold's content): a row that scrolls sideways with one crumb per folder of the path, the
 * pager's page marked; a crumb's click moves the page counter to it.
 */
public final class CapturingLambda implements Function2<Object, Object, Object> {
    /**
     * These fields are used only by the SelectionBar form.
     */
    private final Set contentAllItems;
    private final BookRepository2 bookRepository;
    private final CoroutineScope coroutineScope;
    private final Producer onLoadAll;
    private final Producer onLoadSelected;
    /**
     * The first call's change flags; only the SelectionBar form uses them.
     */
    private final int changed;
    /**
     * These fields are used only by the breadcrumb form.
     */
    private final ad6 scrollState;
    private final FileEntry2 attachedRoot;
    private final ConfigRepository pager;
    private final StateHolder2 path;
    private final IndexHolder pageCounter;

    /**
     * SelectionBar form: the breadcrumb fields stay null, so invoke takes the SelectionBar branch.
     */
    public CapturingLambda(Set contentAllItems, BookRepository2 bookRepository, CoroutineScope coroutineScope, Producer onLoadAll, Producer onLoadSelected, int changed) {
        this.contentAllItems = contentAllItems;
        this.bookRepository = bookRepository;
        this.coroutineScope = coroutineScope;
        this.onLoadAll = onLoadAll;
        this.onLoadSelected = onLoadSelected;
        this.changed = changed;
        this.scrollState = null;
        this.attachedRoot = null;
        this.pager = null;
        this.path = null;
        this.pageCounter = null;
    }

    /**
     * Breadcrumb form: SelectionBar's fields are null and changed is 0. Path must be non-null for
     * invoke to take this branch.
     */
    public CapturingLambda(ad6 scrollState, FileEntry2 attachedRoot, ConfigRepository pager, StateHolder2 path, IndexHolder pageCounter) {
        this.contentAllItems = null;
        this.bookRepository = null;
        this.coroutineScope = null;
        this.onLoadAll = null;
        this.onLoadSelected = null;
        this.changed = 0;
        this.scrollState = scrollState;
        this.attachedRoot = attachedRoot;
        this.pager = pager;
        this.path = path;
        this.pageCounter = pageCounter;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (path != null) {
            UiKit.node((Composer) composer, "row", null, Modifier.b.with("horizontalScroll", scrollState), (Function2<Object, Object, Object>) (c, ch) -> {
                // The path list and the pager's current page are read at each composition, so the
                // crumbs and the marked crumb follow them. ValueUpdater kind 2 over pageCounter
                // handles crumb clicks, and 0 passes no change flags.
                BrowserKt.Breadcrumbs(attachedRoot, (java.util.List) path.getValue(), pager.currentPage(), new ValueUpdater(pageCounter, (byte) 2), (Composer) c, 0);
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        }
        // changed | 1 sets the lowest flag bit, so a saved 4 becomes 5, before
        // NodeUpdater.updateChangedFlags adjusts the flags for the restarted call.
        BrowserKt.SelectionBar(contentAllItems, bookRepository, coroutineScope, onLoadAll, onLoadSelected, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
