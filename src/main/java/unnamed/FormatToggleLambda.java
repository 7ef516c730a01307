package unnamed;

/** Kind 3: a click on a format row, which hands the flipped state to onToggle. */
public final class FormatToggleLambda implements Producer {
    private final Callback1 onToggle;
    private final boolean checked;

    public FormatToggleLambda(Callback1 onToggle, boolean checked, byte kind) {
        this.onToggle = onToggle;
        this.checked = checked;
    }

    @Override
    public Object invoke() {
        return onToggle.invoke(!checked);
    }
}
