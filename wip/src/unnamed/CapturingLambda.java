package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Restarts BrowserKt.SelectionBar with the same arguments. */
public final class CapturingLambda implements Function2<Object, Object, Object> {
    private final Set contentAllItems;
    private final BookRepository2 bookRepository;
    private final CoroutineScope coroutineScope;
    private final Producer onLoadAll;
    private final Producer onLoadSelected;
    private final int changed;

    public CapturingLambda(Set contentAllItems, BookRepository2 bookRepository, CoroutineScope coroutineScope, Producer onLoadAll, Producer onLoadSelected, int changed) {
        this.contentAllItems = contentAllItems;
        this.bookRepository = bookRepository;
        this.coroutineScope = coroutineScope;
        this.onLoadAll = onLoadAll;
        this.onLoadSelected = onLoadSelected;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        BrowserKt.SelectionBar(contentAllItems, bookRepository, coroutineScope, onLoadAll, onLoadSelected, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
