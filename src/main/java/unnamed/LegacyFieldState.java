package unnamed;

/**
 * A text field's state as its input session is started from it (DispatchLambda mode 7): whether the
 * field is attached to a layout, the edit processor, the value and IME action listeners, and the
 * input session once started.
 */
public final class LegacyFieldState {
    public final EditApplier target;
    public final ValueListener editCallback;
    public final Callback1 actionCallback;
    public boolean attached;
    public ImeSession session;

    public LegacyFieldState(EditApplier target, ValueListener editCallback, Callback1 actionCallback) {
        this.target = target;
        this.editCallback = editCallback;
        this.actionCallback = actionCallback;
    }

    public boolean isAttached() {
        return attached;
    }
}
