package unnamed;

/**
 * Stand-in: the back-event callback of Compose's BackHandler (renamed): whether it is enabled and what
 * a back press runs; the composition that shows it last is the current one (the stand-in host hands
 * back presses to handleOnBackPressed of the current callback).
 */
public final class di4 {
    public static di4 current;

    public boolean enabled;
    public Producer onBack;

    /** Runs the handler when enabled; false when the press is not taken. */
    public boolean handleOnBackPressed() {
        if (!enabled || onBack == null) {
            return false;
        }
        onBack.invoke();
        return true;
    }
}
