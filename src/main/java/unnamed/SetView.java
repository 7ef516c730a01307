package unnamed;

import java.util.Set;

public final class SetView extends ki8 {
    public SetView(Set set) {
        super(set);
    }

    /** Tells every listener of the set of an event (an action called with each listener). */
    public void log(Object event) {
        B1(event);
    }
}
