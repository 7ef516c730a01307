package unnamed;

/** The app's click handlers of a checkable row (kinds 4 and 5, Badge's checkRow and switchRow): the change callback gets the flipped state. */
public final class CheckToggleClick implements Producer {
    private final Callback1 onCheckedChange;
    private final boolean checked;
    public final byte kind;

    public CheckToggleClick(Callback1 onCheckedChange, boolean checked, byte kind) {
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onCheckedChange.invoke(!checked);
        return kotlin.Unit.INSTANCE;
    }
}
