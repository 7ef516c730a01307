package unnamed;

/** An action kept to be run later (SuspendWorker kinds 10 and 29 run it). */
public final class BitmapTargetHolder {
    private final Runnable action;

    public BitmapTargetHolder(Runnable action) {
        this.action = action;
    }

    public void invoke() {
        action.run();
    }
}
