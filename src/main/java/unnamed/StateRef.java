package unnamed;

/**
 * A click in a sectioned menu that moves its selection: kinds 25 and 29 (the header) go back to no
 * section, 26, 27 and 28 open the first, second and extra section.
 */
public final class StateRef implements Producer {
    public final StateHolder2 selection;
    public final byte kind;

    public StateRef(StateHolder2 selection, byte kind) {
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 26:
                this.selection.setValue(Integer.valueOf(0));
                break;
            case 27:
                this.selection.setValue(Integer.valueOf(1));
                break;
            case 28:
                this.selection.setValue(Integer.valueOf(2));
                break;
            default:
                this.selection.setValue(null);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
