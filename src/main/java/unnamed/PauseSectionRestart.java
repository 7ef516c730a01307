package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts TtsSettingsUiKt.showPauseSection (the pause section) with the same arguments (kind tells which return path made it). */
public final class PauseSectionRestart implements Function2 {
    private final Producer onClick;
    private final int changed;
    private final byte kind;

    public PauseSectionRestart(Producer onClick, int changed, byte kind) {
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        TtsSettingsUiKt.showPauseSection(onClick, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
