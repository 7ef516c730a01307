package unnamed;

/** Stand-in: Glance's ActionModifier: the action of a tap on a widget node. */
public final class ActionModifier implements SemanticsConfig {
    public final Action action;

    public ActionModifier(Action action) {
        this.action = action;
    }
}
