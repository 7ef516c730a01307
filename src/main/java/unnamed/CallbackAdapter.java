package unnamed;

/**
 * The checked-change callback of ComposeListRenderer.drawFilterPopup (kind 5): hands the value to
 * onPick (the button's onCheckedChange); a false value also closes the popup (onDismiss).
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
        if (Boolean.FALSE.equals(value)) {
            onDismiss.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
