package unnamed;

/** A menu item's action (kind 5: the fonts menu's import): closes the menu, then runs the action. */
public final class MenuAction implements Producer {
    public final Producer closeMenu;
    public final Producer action;
    public final byte kind;

    public MenuAction(Producer closeMenu, Producer action, byte kind) {
        this.closeMenu = closeMenu;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        closeMenu.invoke();
        return action.invoke();
    }
}
