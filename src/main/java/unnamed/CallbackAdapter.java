package unnamed;

/**
 * The pick of ComposeListRenderer.drawFilterPopup (kind 5): hands the picked value to onPick,
 * then closes the popup (onDismiss).
 */
public final class CallbackAdapter implements Callback1 {
    public final Producer onDismiss;
    public final Callback1 onPick;
    public final byte kind;

    public CallbackAdapter(Producer onDismiss, Callback1 onPick, byte kind) {
        this.onDismiss = onDismiss;
        this.onPick = onPick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        onPick.invoke(value);
        onDismiss.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
