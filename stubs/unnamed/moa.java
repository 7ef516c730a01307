// Stand-in: the Compose runtime's StateFlow.collectAsState under one of the app's renamed names (see FlowStateExt); f Coil's Image.asDrawable.
package unnamed;

import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;

public final class moa {
    private moa() {
    }

    /** findRootCoordinates: the stand-in's coordinates have no parent, so each is its own root. */
    public static hg3 u(hg3 coordinates) {
        return coordinates;
    }

    /** The flow's value as composition state (read with getValue()). */
    public static Value n(StateFlow flow, Composer composer) {
        return new Value(FlowStateExt.collectAsState(flow, flow.getValue(), composer, 0, 0));
    }

    /** A composition state as the Kotlin callers read it. */
    public static final class Value {
        private final State state;

        Value(State state) {
            this.state = state;
        }

        public Object getValue() {
            return state.getValue();
        }
    }

    /** Coil's Drawable.asImage under the same renamed name: a drawable image. */
    public static gz2 g(android.graphics.drawable.Drawable drawable) {
        return new cs1(drawable);
    }

    /** Coil's Image.asDrawable: the drawable of an image. */
    public static android.graphics.drawable.Drawable f(gz2 image, android.content.res.Resources resources) {
        return image.drawable;
    }

    /** Flow.collectAsState(initial) (context left at its default). */
    public static androidx.compose.runtime.State m(b82 flow, Object initial, Composer composer, int changed, int defaults) {
        androidx.compose.runtime.State state = FlowStateExt.collectAsState(flow, initial, composer, changed, defaults);
        return state::getValue;
    }
}
