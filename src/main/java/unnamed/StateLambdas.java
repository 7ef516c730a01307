package unnamed;

import java.util.Collections;

/**
 * The bookmarks screen's closing actions on one state: kinds 6 and 9 close the info and the edit
 * dialog, 7 drops the pending removal, 8 the export request, 10 clears the selection.
 */
public final class StateLambdas implements Callback0 {
    private final MutableState state;
    private final byte kind;

    public StateLambdas(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 7:
            case 8:
                state.setValue(null);
                break;
            case 10:
                state.setValue(Collections.emptySet());
                break;
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
