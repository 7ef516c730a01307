/*
 * Turns each adapter callback into an AdapterNotifier with action 0 and queues it on the action
 * queue built over the given set.
 */
package unnamed;

import java.util.Set;

public final class AdapterSetListener extends AbstractActionQueue implements AdapterListener {
    public AdapterSetListener(Set set) {
        super(set);
    }

    @Override
    public final void onAdapter(AdapterRef adapter) {
        enqueue(new AdapterNotifier(adapter, (byte) 0));
    }
}
