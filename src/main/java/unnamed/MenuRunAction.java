package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The menu's run entry: the menu closes (its scope is the one the run belongs to). */
public final class MenuRunAction implements Producer {
    public final CoroutineScope scope;
    private final StateHolder2 menuState;

    public MenuRunAction(CoroutineScope scope, StateHolder2 menuState) {
        this.scope = scope;
        this.menuState = menuState;
    }

    @Override
    public Object invoke() {
        menuState.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
