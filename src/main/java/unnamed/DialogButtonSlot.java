package unnamed;

/** A dialog's confirm button: closes the dialog through its dismiss action. */
public final class DialogButtonSlot implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final Producer onClick;

    public DialogButtonSlot(Producer onClick) {
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiKit.button((Composer) composer, "OK", onClick, null, null);
        return kotlin.Unit.INSTANCE;
    }
}
