package unnamed;

/** The app's merged dismiss actions; kind 26 closes a dialog (its visible state goes false). */
public final class DismissLambda implements Producer {
    public final MutableState visible;
    public final byte kind;

    public DismissLambda(MutableState visible, byte kind) {
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        visible.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
