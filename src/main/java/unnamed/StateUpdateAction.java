/*
 * Runs one of a few fixed UI actions against a ReaderViewModel and a state holder, chosen by the
 * branch byte. Branch 0 trims the state's string and searches with it. Every other branch sets the
 * state to false and reapplies the current status percent position with true. Each branch returns
 * unit.
 */
package unnamed;

import java.util.List;

public final class StateUpdateAction implements Producer {
    public final byte branch;
    public final bg4 state;
    public final ReaderViewModel viewModel;

    public StateUpdateAction(ReaderViewModel viewModel, bg4 state, byte branch) {
        this.branch = branch;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte branch = this.branch;
        in7 unit = in7.a;
        ReaderViewModel viewModel = this.viewModel;
        bg4 state = this.state;
        switch (branch) {
            case 0: {
                Object value2 = state.getValue();

                // The state must hold a String here, or the cast fails.
                viewModel.search(CharSequenceUtils.trim((String) value2).toString());

                return unit;
            }
            case 1:
                List list = ChatMenuComponents.palette;

                state.setValue(false);
                viewModel.setStatusPercentPosition(true, ((RightAlignedImageState) viewModel.statusPercentPosition.getValue()).position);

                return unit;
            default: {
                List collections = ChatMenuComponents.palette;

                state.setValue(false);
                viewModel.setStatusPercentPosition(true, ((RightAlignedImageState) viewModel.statusPercentPosition.getValue()).position);

                return unit;
            }
        }
    }
}
