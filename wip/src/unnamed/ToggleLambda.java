package unnamed;

/** Kind 7: the duplicates switch; the new state goes to checkedState and the "hideDuplicates" setting, then onToggleAll reloads the library. */
public final class ToggleLambda implements Callback1 {
    private final Producer onToggleAll;
    private final bg4 checkedState;

    public ToggleLambda(Producer onToggleAll, bg4 checkedState, byte kind) {
        this.onToggleAll = onToggleAll;
        this.checkedState = checkedState;
    }

    @Override
    public Object invoke(Object checked) {
        checkedState.setValue(checked);
        AppSettings.setHideDuplicates((Boolean) checked);
        onToggleAll.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
