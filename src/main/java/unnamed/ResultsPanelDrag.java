package unnamed;

/** The speed-reading settings card's close button (kind 26) shows the hide notice; the notice's dismissal (kind 27) closes it. */
public final class ResultsPanelDrag implements Producer {
    private final StateHolder2 showDialog;
    public final byte kind;

    public ResultsPanelDrag(StateHolder2 showDialog, byte kind) {
        this.showDialog = showDialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        showDialog.setValue(kind == 26);
        return kotlin.Unit.INSTANCE;
    }
}
