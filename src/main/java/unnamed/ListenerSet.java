/*
 * Turns each StateListener callback into an action dispatched through the inherited queue. An item
 * is wrapped in an ItemAction, while begin and end send fixed actions; only onBegin is
 * synchronized.
 */
package unnamed;

import java.util.Set;

public final class ListenerSet extends AbstractActionQueue implements StateListener {

    public ListenerSet(Set set) {
        super(set);
    }

    @Override
    public final void onItem(StateItem item) {
        this.dispatch(new ItemAction(item, (byte) 28));
    }

    @Override
    public final synchronized void onBegin() {
        this.dispatch(VariantDispatcher.TYPE_8);
    }

    @Override
    public final void onEnd() {
        this.dispatch(EndAction.INSTANCE);
    }
}
