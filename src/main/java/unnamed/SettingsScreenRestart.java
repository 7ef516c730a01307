package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts TtsSettingsUiKt.showTtsSettingsScreen (the read-aloud settings screen) with the same arguments (kind tells which return path made it). */
public final class SettingsScreenRestart implements Function2 {
    private final ReaderState readerState;
    private final Producer onClose;
    private final int changed;
    private final byte kind;

    public SettingsScreenRestart(ReaderState readerState, Producer onClose, int changed, byte kind) {
        this.readerState = readerState;
        this.onClose = onClose;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        TtsSettingsUiKt.showTtsSettingsScreen(readerState, onClose, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
