/*
 * Wraps one selection bar button as a no-argument callback. On invoke it hands its captured scope,
 * menu state, both load callbacks and item set to BrowserKt.hideMenuAndLoad, and turns its kind
 * into a flag.
 */
package unnamed;

import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

/** The selection bar's load buttons: the menu closes, then kind 0 loads all items and kind 1 the selected ones. */
public final class NavigateActionLambda implements Producer {
    public final CoroutineScope scope;
    public final StateHolder2 menuExpanded;
    public final Producer onLoadAll;
    public final Producer onLoadSelected;
    public final Set items;
    public final byte kind;

    /**
     * The constructor only stores its arguments, so the item set it receives is the one passed on
     * later.
     */
    public NavigateActionLambda(CoroutineScope scope, StateHolder2 menuExpanded, Producer onLoadAll, Producer onLoadSelected, Set items, byte kind) {
        this.scope = scope;
        this.menuExpanded = menuExpanded;
        this.onLoadAll = onLoadAll;
        this.onLoadSelected = onLoadSelected;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Both callbacks are passed whatever the kind. Only the last argument differs: it is true
        // for kind 0 and false for any other kind.
        BrowserKt.hideMenuAndLoad(scope, menuExpanded, onLoadAll, onLoadSelected, items, kind == 0);
        return kotlin.Unit.INSTANCE;
    }
}
