/*
 * Clears a selection, sets a progress value to 0, then passes the current list to a completion
 * callback. Both switch branches run the same three steps, so the variant byte does not change the
 * outcome. The callback always runs after the reset, so it sees the cleared selection and zero
 * progress.
 */
package unnamed;

import java.util.List;

public final class ListResetAction implements Producer {
    public final byte variant;
    public final Callback1 onComplete;
    public final StateHolder selection;
    public final ProgressView scrollState;
    public final StateHolder listState;

    public ListResetAction(Callback1 onComplete, StateHolder stateHolder, ProgressView progressView, StateHolder stateHolder2, byte b) {
        this.variant = b;
        this.onComplete = onComplete;
        this.selection = stateHolder;
        this.scrollState = progressView;
        this.listState = stateHolder2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.selection.setValue(null);
                this.scrollState.setProgress(0.0f);
                // The list state's value is cast to List, so a non-list value throws
                // ClassCastException, while null reaches the callback unchanged.
                this.onComplete.invoke((List) this.listState.getValue());
                return UnitValue.INSTANCE;
            default:
                this.selection.setValue(null);
                this.scrollState.setProgress(0.0f);
                this.onComplete.invoke((List) this.listState.getValue());
                return UnitValue.INSTANCE;
        }
    }
}
