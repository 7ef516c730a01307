// Stand-in: an observer that switches a target on while its owner is active and off when it is not, as
// ActionRunnable names it (no file holds its owner or starts one): ToggleObserver (its kind as its callers give it)
// and the targets it switches (ToggleTarget): a view target in its owner screen's registry of active targets
// (ViewToggleTarget, ToggleParent, OwnerScreen, ToggleContainer, ToggleRegistry), a session that pauses unless it
// has stopped (PausableSession) and a state's switch (StateTarget, SwitchState).
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ToggleObserver {
    public final byte kind;

    protected ToggleObserver(byte kind) {
        this.kind = kind;
    }

    public abstract void onActivated();

    public abstract void onDeactivated();
}

interface ToggleTarget {
}

final class ViewToggleTarget implements ToggleTarget {
    final ToggleParent parent;

    ViewToggleTarget(ToggleParent parent) {
        this.parent = parent;
    }
}

final class ToggleParent {
    final Object owner;

    ToggleParent(Object owner) {
        this.owner = owner;
    }
}

final class OwnerScreen {
    final ToggleContainer container = new ToggleContainer();
}

final class ToggleContainer {
    final ToggleRegistry registry = new ToggleRegistry();
}

/** The view targets now active. */
final class ToggleRegistry {
    final Set<ViewToggleTarget> active = new LinkedHashSet<>();

    void setActive(ViewToggleTarget target, boolean on) {
        if (on) {
            active.add(target);
        } else {
            active.remove(target);
        }
    }
}

class PausableSession implements ToggleTarget {
    final AtomicBoolean stopped = new AtomicBoolean();
    boolean paused;

    void resume() {
        paused = false;
    }

    void pause() {
        paused = true;
    }
}

final class StateTarget implements ToggleTarget {
    final SwitchState state = new SwitchState();
}

final class SwitchState {
    boolean enabled;

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
