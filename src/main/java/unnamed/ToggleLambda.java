package unnamed;

/**
 * Kind 7: the duplicates switch; the new state goes to checkedState and the "hideDuplicates" setting, then onToggleAll reloads the library.
 * Kinds 0, 1 and 28 (a click): turn the flag over (the steps card's info dialog opens on the card's icon and closes on its button).
 * Kinds 19 to 22 (the proxy form): keep the new value, the switch's state, the type picked by name, the user or password.
 */
public final class ToggleLambda implements Callback1, Producer {
    private final Producer onToggleAll;
    private final bg4 checkedState;
    private final StateHolder2 flag;
    private final MutableState value;
    private final byte kind;

    public ToggleLambda(Producer onToggleAll, bg4 checkedState, byte kind) {
        this.onToggleAll = onToggleAll;
        this.checkedState = checkedState;
        this.flag = null;
        this.value = null;
        this.kind = kind;
    }

    public ToggleLambda(MutableState value, byte kind, boolean unused) {
        this.onToggleAll = null;
        this.checkedState = null;
        this.flag = null;
        this.value = value;
        this.kind = kind;
    }

    public ToggleLambda(StateHolder2 flag, byte kind) {
        this.onToggleAll = null;
        this.checkedState = null;
        this.flag = flag;
        this.value = null;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        if (value != null) {
            value.setValue(kind == 20 ? ProxyType.valueOf((String) checked) : checked);
            return kotlin.Unit.INSTANCE;
        }
        checkedState.setValue(checked);
        AppSettings.setHideDuplicates((Boolean) checked);
        onToggleAll.invoke();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        flag.setValue(!Boolean.TRUE.equals(flag.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
