package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import java.util.Map;

/**
 * The end of an observation made in a DisposableEffect: kinds 2 and 3 take the collector off its
 * source and drop what it collected; kind 1 keeps the pager's page for the path it shows (the
 * browser's scroll positions).
 */
public final class ObservedState implements DisposableEffectResult {
    private final Object first;
    private final Object second;
    private final Object third;
    private final byte kind;

    public ObservedState(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 1) {
            Object path = ((StateHolder2) second).getValue();
            ((Map) third).put(path, ((ConfigNode) first).getIndex());
        } else {
            ((Subscribable) first).getRegistry().unregister((Callback1) second);
            ((Column) third).value = null;
        }
    }
}
