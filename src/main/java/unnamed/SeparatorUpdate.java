package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of ColorPalettes.Separator: recomposes it with the same arguments (kind 8). */
public final class SeparatorUpdate implements Function2 {
    private final int changed;

    public SeparatorUpdate(int changed, byte kind) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ColorPalettes.Separator(NodeUpdater.updateChangedFlags(this.changed | 1), (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
