package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The page list a fixed-layout reader's view model moves while its screen shows it: the list's
 * scroll controller and the screen's coroutine scope (kind as its builder gives it).
 */
public final class PageAction {
    public final PageController list;
    public final CoroutineScope scope;
    public final byte kind;

    public PageAction(PageController list, CoroutineScope scope, byte kind) {
        this.list = list;
        this.scope = scope;
        this.kind = kind;
    }
}
