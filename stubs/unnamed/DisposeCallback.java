package unnamed;

/** Part of the Compose UI stand-in: what a DisposableEffect returns (onDispose): kind 10 dismisses a dialog, 13 disposes its owner. */
public final class DisposeCallback {
    public final Object target;
    public final byte kind;

    public DisposeCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    public void dispose() {
        if (this.kind == 10) {
            ((android.app.Dialog) this.target).dismiss();
        } else if (this.target instanceof EffectOwner) {
            ((EffectOwner) this.target).dispose();
        }
    }
}
