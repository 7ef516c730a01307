/*
 * A coroutine body that picks one of two callbacks by loadAll and runs it directly, with no
 * suspension point inside.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** What runs once the menu is closed: loading all items or the selected ones. */
public final class HideAndLaunchBody implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Producer onLoadAll;
    public final Producer onLoadSelected;
    public final Set items;
    public final boolean loadAll;

    public HideAndLaunchBody(Producer onLoadAll, Producer onLoadSelected, Set items, boolean loadAll, Continuation continuation) {
        this.onLoadAll = onLoadAll;
        this.onLoadSelected = onLoadSelected;
        this.items = items;
        this.loadAll = loadAll;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        (loadAll ? onLoadAll : onLoadSelected).invoke();
        return Unit.INSTANCE;
    }
}
