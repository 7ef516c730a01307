package unnamed;

/** Kind 2: after the bookmarks screen's removal is confirmed, no removal is pending and edit mode ends. */
public final class DialogLambdas implements Callback0 {
    private final MutableState pendingPath;
    private final MutableState editMode;

    public DialogLambdas(MutableState pendingPath, MutableState editMode, byte kind) {
        this.pendingPath = pendingPath;
        this.editMode = editMode;
    }

    @Override
    public Object invoke() {
        pendingPath.setValue(null);
        editMode.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
