package unnamed;

/** A menu item that closes the menu, then opens its dialog (kinds 13 and 14) or turns its switch over (kind 15). */
public final class DismissThenShow implements Producer {
    public final Producer closeMenu;
    public final MutableState state;
    public final byte kind;

    public DismissThenShow(Producer closeMenu, MutableState state, byte kind) {
        this.closeMenu = closeMenu;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        closeMenu.invoke();
        state.setValue(kind == 15 ? !Boolean.TRUE.equals(state.getValue()) : Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
