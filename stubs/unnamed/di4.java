package unnamed;

/**
 * Stand-in: the back-event callback of Compose's BackHandler (renamed): whether it is enabled and what
 * a back press runs; the composition that shows it last is the current one. It stays among its
 * activity's back callbacks (vqc) until its composition forgets it.
 */
public final class di4 implements androidx.compose.runtime.RememberObserver {
    public static di4 current;

    public boolean enabled;
    public Producer onBack;
    public java.util.List<di4> held;

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        held.remove(this);
    }

    @Override
    public void onAbandoned() {
        held.remove(this);
    }

    /** Runs the handler when enabled; false when the press is not taken. */
    public boolean handleOnBackPressed() {
        if (!enabled || onBack == null) {
            return false;
        }
        onBack.invoke();
        return true;
    }
}
