package unnamed;

/** The widget receivers the app has, as kept in the widgets' preferences (SuspendWorker kind 14). */
public final class WidgetRegistry {
    /** The class names of all widget receivers. */
    public static final PrefKey RECEIVERS_KEY = new PrefKey("receivers");

    private WidgetRegistry() {
    }
}
