package unnamed;

/** The app's current action (set by the screen that offers it); perform runs it when there is one. */
public final class AppActions {
    public static final AppActions INSTANCE = new AppActions();
    public static Producer action;

    private AppActions() {
    }

    public static void perform() {
        Producer current = action;
        if (current != null) {
            current.invoke();
        }
    }
}
