package unnamed;

/** The sort menu's open (kind 3) and dismiss (kind 4) handlers over its remembered expanded state. */
public final class MenuToggle implements Producer {
    private final StateHolder2 expanded;
    private final byte kind;

    public MenuToggle(StateHolder2 expanded, byte kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        expanded.setValue(kind == 3);
        return kotlin.Unit.INSTANCE;
    }
}
