package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts ComposeListRenderer.showPlaceholder (the music indicator) with the same arguments (kind tells which return path made it). */
public final class PlaceholderRestart implements Function2 {
    private final int changed;
    private final byte kind;

    public PlaceholderRestart(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ComposeListRenderer.showPlaceholder(NodeUpdater.updateChangedFlags(changed | 1), (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
