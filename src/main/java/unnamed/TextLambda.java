package unnamed;

/** The CSS editor's switches (ColorPalettes.EditorScreen): kind 21 opens the editor dialog from its title, kind 22 closes it. */
public final class TextLambda implements Producer {
    private final StateHolder2 open;
    private final byte kind;

    public TextLambda(StateHolder2 open, byte kind) {
        this.open = open;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        open.setValue(kind == 21);
        return kotlin.Unit.INSTANCE;
    }
}
