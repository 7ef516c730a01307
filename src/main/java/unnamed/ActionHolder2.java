package unnamed;

/** A menu entry that opens a dialog: the menu closes and the dialog (add, kind 21, or edit, kind 22) shows. */
public final class ActionHolder2 implements Producer {
    private final StateHolder2 menuState;
    private final StateHolder2 dialog;
    public final byte kind;

    public ActionHolder2(StateHolder2 menuState, StateHolder2 dialog, byte kind) {
        this.menuState = menuState;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        menuState.setValue(Boolean.FALSE);
        dialog.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
