package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** Kind 20: a list menu's "add": the menu closes and a new blank entry joins the list (state) to be edited. */
public final class AddAction implements Producer {
    public final Producer dismiss;
    public final StateHolder2 state;
    public final byte kind;

    public AddAction(Producer dismiss, StateHolder2 state, byte kind) {
        this.dismiss = dismiss;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        dismiss.invoke();
        ArrayList next = new ArrayList((Collection) state.getValue());
        next.add("");
        state.setValue(next);
        return kotlin.Unit.INSTANCE;
    }
}
