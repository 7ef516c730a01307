/*
 * Fills the overflow menu's column with items, each carrying an action lambda built from the same
 * captured scope, menu state, item set and load callbacks. The two optional navigation items come
 * first, and the three selection actions are always added after them in a fixed order.
 */
package unnamed;

import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

/**
 * The selection bar's overflow menu: the previous/current entries while they apply (as the bar's
 * up and down buttons), then the selection actions (favourite, add to the library, remove from it).
 */
public final class SelectionMenuContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final CoroutineScope scope;
    public final Set items;
    public final BookRepository2 repository;
    public final Producer onLoadSelected;
    public final boolean hasPrevious;
    public final Producer onLoadAll;
    public final boolean hasCurrent;
    public final StateHolder2 menuExpanded;

    public SelectionMenuContent(CoroutineScope scope, Set items, BookRepository2 repository, Producer onLoadSelected, boolean hasPrevious, Producer onLoadAll, boolean hasCurrent, StateHolder2 menuExpanded) {
        this.scope = scope;
        this.items = items;
        this.repository = repository;
        this.onLoadSelected = onLoadSelected;
        this.hasPrevious = hasPrevious;
        this.onLoadAll = onLoadAll;
        this.hasCurrent = hasCurrent;
        this.menuExpanded = menuExpanded;
    }

    @Override
    public Object invoke(Object columnScope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // "Previous" uses NavigateActionLambda kind 0 and "Next" uses kind 1; both get the same
        // arguments.
        if (hasPrevious) {
            UiDefaults.menuItem("Previous", null, null, 0L, new NavigateActionLambda(scope, menuExpanded, onLoadAll, onLoadSelected, items, (byte) 0), composer, 0, 0);
        }
        if (hasCurrent) {
            UiDefaults.menuItem("Next", null, null, 0L, new NavigateActionLambda(scope, menuExpanded, onLoadAll, onLoadSelected, items, (byte) 1), composer, 0, 0);
        }
        // All three actions are SelectionActionLambda objects with the same arguments except kind:
        // 3 for favourites, 0 for add and 1 for remove. They are shown even when neither
        // navigation item is.
        UiDefaults.menuItem("Add to favourites", null, null, 0L, new SelectionActionLambda(repository, scope, menuExpanded, items, onLoadSelected, (byte) 3), composer, 0, 0);
        UiDefaults.menuItem("Add to library", null, null, 0L, new SelectionActionLambda(repository, scope, menuExpanded, items, onLoadSelected, (byte) 0), composer, 0, 0);
        UiDefaults.menuItem("Remove from library", null, null, 0L, new SelectionActionLambda(repository, scope, menuExpanded, items, onLoadSelected, (byte) 1), composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
