package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * The selection bar's action: with (selection, controller, changed) the selected books leave the
 * library; with (selection, changed, controller) the selected excluded books come back. Either way
 * the selection empties and the changed flag is set.
 */
public final class SelectionAction implements Producer {
    public final StateHolder2 selection;
    public final StateHolder2 changed;
    public final LibraryController controller;
    public final boolean restore;

    public SelectionAction(StateHolder2 selection, LibraryController controller, StateHolder2 changed) {
        this.selection = selection;
        this.controller = controller;
        this.changed = changed;
        this.restore = false;
    }

    public SelectionAction(StateHolder2 selection, StateHolder2 changed, LibraryController controller) {
        this.selection = selection;
        this.controller = controller;
        this.changed = changed;
        this.restore = true;
    }

    @Override
    public Object invoke() {
        Set<String> paths = (Set<String>) selection.getValue();
        if (restore) {
            controller.restore(paths);
        } else {
            controller.exclude(paths);
        }
        selection.setValue(Collections.emptySet());
        changed.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
