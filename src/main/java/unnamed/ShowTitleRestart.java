package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts ComposeListRenderer.showTitle (the speaking indicator) with the same arguments (kind tells which return path made it). */
public final class ShowTitleRestart implements Function2 {
    private final String title;
    private final int changed;
    private final byte kind;

    public ShowTitleRestart(String title, int changed, byte kind) {
        this.title = title;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ComposeListRenderer.showTitle(title, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
