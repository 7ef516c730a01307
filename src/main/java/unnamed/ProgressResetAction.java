/*
 * Resets a loaded value when invoked: it sets the state holder to null, sets the view's progress
 * to 0 and returns Unit.
 */
package unnamed;

import kotlin.Unit;

/** Clears a loaded value and its progress: the state goes back to null and the view to 0 (every mode). */
public final class ProgressResetAction implements Producer {
    /**
     * Selects the switch branch in invoke; all three branches are identical, so every value gives
     * the same reset.
     */
    public final byte mode;
    public final StateHolder2 state;
    public final ProgressView view;

    public ProgressResetAction(StateHolder2 state, ProgressView view, byte b) {
        this.mode = b;
        this.state = state;
        this.view = view;
    }

    /**
     * The state is cleared before the progress is set, in every branch.
     */
    @Override
    public final Object invoke() {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        ProgressView view = this.view;
        StateHolder2 state = this.state;
        switch (b) {
            case 0:
                state.setValue(null);
                view.setProgress(0.0f);
                return unit;
            case 1:
                state.setValue(null);
                view.setProgress(0.0f);
                return unit;
            default:
                state.setValue(null);
                view.setProgress(0.0f);
                return unit;
        }
    }
}
