package unnamed;

import kotlin.Unit;

/** A click on a menu entry (kind 28): runs the entry's action, then closes the menu. */
public final class MenuClickLambda implements Producer {
    public final Producer dismiss;
    public final MenuEntry entry;
    public final byte kind;

    public MenuClickLambda(Producer dismiss, MenuEntry entry, byte kind) {
        this.dismiss = dismiss;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        entry.onClick.invoke();
        dismiss.invoke();
        return Unit.INSTANCE;
    }
}
