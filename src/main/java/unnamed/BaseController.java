/*
 * Base for controllers that hold an enabled flag, a list of BackCallbackEntry listeners and an
 * observer list; subclasses supply refresh and may override the empty enter, exit and attach
 * hooks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseController {
    public final ArrayList listeners = new ArrayList();
    public boolean enabled;
    public final CopyOnWriteArrayList observers;

    public abstract void refresh();

    public void onEnter(jw event) {
    }

    public void onExit(jw event) {
    }

    public BaseController(boolean enabled) {
        this.enabled = enabled;
        this.observers = new CopyOnWriteArrayList();
    }

    public void onAttached() {
    }

    /**
     * Each listener ends up enabled only when both its own allowed flag and the new flag are true,
     * so passing false turns every listener off whatever its allowed value.
     */
    public final void propagateEnabled(boolean enabled) {
        this.enabled = enabled;

        ArrayList listeners = this.listeners;
        int l_size = listeners.size();
        for (int i = 0; i < l_size; i++) {
            BackCallbackEntry o = (BackCallbackEntry) listeners.get(i);
            o.setEnabled(o.allowed && enabled);
        }
    }
}
