// Part of the Compose UI stand-in: an alpha modifier that reads its value from a state (the layer takes
// the state's current value).
package unnamed;

import androidx.compose.runtime.State;

public final class AlphaHolder {
    public final State<? extends Number> alpha;

    public AlphaHolder(State<? extends Number> alpha) {
        this.alpha = alpha;
    }
}
