package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Kind 0: a pager tab's click, which moves the pager to the tab's page. Kind 28: ListenerSet's item
 * event, which tells a state listener of the item.
 */
public final class ItemAction implements Producer, Callback1 {
    public final byte kind;
    public final CoroutineScope scope;
    public final PageIndexState pager;
    public final int index;
    public final StateItem item;

    public ItemAction(CoroutineScope scope, PageIndexState pager, int index, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.pager = pager;
        this.index = index;
        this.item = null;
    }

    public ItemAction(StateItem item, byte kind) {
        this.kind = kind;
        this.scope = null;
        this.pager = null;
        this.index = 0;
        this.item = item;
    }

    @Override
    public Object invoke(Object listener) {
        ((StateListener) listener).onItem(item);
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke() {
        pager.scrollToPage(index);
        return UnitValue.INSTANCE;
    }
}
