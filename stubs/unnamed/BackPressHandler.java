package unnamed;

/** Stand-in for Material 3's dismiss lambda of a modal sheet's dialog (renamed), kind 10: an EdgeToEdgeDialog's back press asks for its dismissal (its current dismiss request). */
public final class BackPressHandler implements Producer {
    public final EdgeToEdgeDialog dialog;
    public final byte kind;

    public BackPressHandler(EdgeToEdgeDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        dialog.onTouchCallback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
