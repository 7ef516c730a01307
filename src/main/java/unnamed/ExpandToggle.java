package unnamed;

/** The price note's click (kind 12): shows or hides the note, then runs the caller's action if it gave one. */
public final class ExpandToggle implements Producer {
    private final Producer onClick;
    private final MutableState expanded;
    public final byte kind;

    public ExpandToggle(Producer onClick, MutableState expanded, byte kind) {
        this.onClick = onClick;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        expanded.setValue(!(Boolean) expanded.getValue());
        if (onClick != null) {
            onClick.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
