package unnamed;

/** A text field's change: the new text goes into the field's state (trimmed when trim is set). */
public final class TextChangeAction implements Callback1 {
    private final StateHolder2 state;
    public final byte kind;
    private final boolean trim;

    public TextChangeAction(StateHolder2 state, byte kind, boolean trim) {
        this.state = state;
        this.kind = kind;
        this.trim = trim;
    }

    @Override
    public Object invoke(Object text) {
        state.setValue(trim ? ((String) text).trim() : text);
        return kotlin.Unit.INSTANCE;
    }
}
