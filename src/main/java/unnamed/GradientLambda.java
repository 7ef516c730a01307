package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The file browser's small state handlers, one per kind: 0 and 2 open a menu (state true), 1 and 3
 * dismiss it (state false), 4, 5 and 6 dismiss a pending dialog (state: the empty set), 7 gives the
 * pager's page count (the size of the breadcrumb path held in state).
 */
public final class GradientLambda implements Producer {
    private final MutableState<Object> state;
    private final byte kind;

    public GradientLambda(MutableState<Object> state, byte kind, boolean unused) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
            case 2:
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 1:
            case 3:
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 7:
                return ((List) state.getValue()).size();
            default:
                state.setValue(Collections.emptySet());
                return kotlin.Unit.INSTANCE;
        }
    }
}
