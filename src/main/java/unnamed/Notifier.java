package unnamed;

/** Shows the app's short messages (SuspendWorker's default kind; see MessageNotifier, which shows them as toasts). */
public final class Notifier {
    public static final Notifier INSTANCE = new Notifier();

    private Notifier() {
    }

    /**
     * show(message, duration, actionLabel, …) with its defaults mask, as Java calls it: the message
     * as a toast, short for duration -1 (the default), long otherwise; no action can be offered.
     */
    public static void show(Notifier notifier, String message, int duration, String actionLabel, float offset, Object onAction, int mask) {
        new MessageNotifier(AppContext.get()).show(message, duration != -1);
    }
}
