package unnamed;

/** Opens or closes the theme colour dialog: kind 27 edits the tint, 28 the accent, 29 closes it. */
public final class StateSetterLambdas implements Producer {
    private final MutableState editing;
    private final byte kind;

    public StateSetterLambdas(MutableState editing, byte kind) {
        this.editing = editing;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        editing.setValue(kind == 27 ? ColorTarget.TINT : kind == 28 ? ColorTarget.ACCENT : null);
        return kotlin.Unit.INSTANCE;
    }
}
