package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** The tile's effect of Badge.expandingTile (kind 11): it holds nothing, so leaving the composition releases nothing. */
public final class EmptyTileEffect implements Callback1 {
    public EmptyTileEffect(byte kind) {
    }

    @Override
    public Object invoke(Object effectScope) {
        return (DisposableEffectResult) () -> {
        };
    }
}
