package unnamed;

/** The choice a confirm dialog applies when confirmed (DeferredAction3 kind 13). */
public final class MenuDefaults {
    public final Producer action;

    public MenuDefaults(Producer action) {
        this.action = action;
    }

    public static void apply(MenuDefaults defaults) {
        defaults.action.invoke();
    }
}
