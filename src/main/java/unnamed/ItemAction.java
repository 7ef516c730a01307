package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** A pager tab's click: moves the pager to the tab's page. */
public final class ItemAction implements Producer {
    public final byte kind;
    public final CoroutineScope scope;
    public final PageIndexState pager;
    public final int index;

    public ItemAction(CoroutineScope scope, PageIndexState pager, int index, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.pager = pager;
        this.index = index;
    }

    @Override
    public Object invoke() {
        pager.scrollToPage(index);
        return UnitValue.INSTANCE;
    }
}
