package unnamed;

import kotlin.Unit;

/** A context menu entry's click (kind 25): runs its action, then its follow-up when there is one. */
public final class MenuClick implements Producer {
    public final Callback0 action;
    public final Callback0 then;
    public final byte kind;

    public MenuClick(Callback0 action, Callback0 then, byte kind) {
        this.action = action;
        this.then = then;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        action.invoke();
        if (then != null) {
            then.invoke();
        }
        return Unit.INSTANCE;
    }
}
