// Stand-in: Glance's view id of a widget element that an action is attached to (Glance is not served).
package unnamed;

public final class ActionTarget {
    public final int id;

    public ActionTarget(int id) {
        this.id = id;
    }
}
