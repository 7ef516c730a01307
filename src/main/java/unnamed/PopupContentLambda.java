package unnamed;

/**
 * The content of ComposeListRenderer.drawFilterPopup (kind 1): an edit item (runs onEdit and opens
 * the dialog state), the extra item when given, and an off item that hands false to the latest
 * checked-change callback (which closes the popup).
 */
public final class PopupContentLambda implements ComposableContent {
    public final Producer onDismiss;
    public final Producer extra;
    public final StateHolder2 callback;
    public final Producer onEdit;
    public final MutableState dialogVisible;
    public final byte kind;

    public PopupContentLambda(Producer onDismiss, Producer extra, StateHolder2 callback, Producer onEdit, MutableState dialogVisible, byte kind) {
        this.onDismiss = onDismiss;
        this.extra = extra;
        this.callback = callback;
        this.onEdit = onEdit;
        this.dialogVisible = dialogVisible;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        UiDefaults.menuItem("\u270e", null, (DrawableResource) IconSet.FILTER_ICON.getValue(), 0L, () -> {
            dialogVisible.setValue(Boolean.TRUE);
            return onEdit.invoke();
        }, composer, 0, 0);
        if (extra != null) {
            UiDefaults.menuItem("\u2026", null, null, 0L, extra, composer, 0, 0);
        }
        UiDefaults.menuItem("\u2715", null, (DrawableResource) IconSet.closeIcon.getValue(), 0L,
                () -> ((Callback1) callback.getValue()).invoke(Boolean.FALSE), composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
