// Stand-in for the ads SDK's listener set (renamed AbstractActionQueue): hands each action to every
// listener of the set, in the set's order. An action is a Callback1 that is called with the listener.
package unnamed;

import java.util.Set;

public abstract class AbstractActionQueue {
    public final Set listeners;

    protected AbstractActionQueue(Set listeners) {
        this.listeners = listeners;
    }

    public final void dispatch(Object action) {
        for (Object listener : listeners) {
            ((Callback1) action).invoke(listener);
        }
    }

    public final void dispatchAction(Object action) {
        dispatch(action);
    }

    public final void enqueue(Object action) {
        dispatch(action);
    }
}
