package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of the reader's settings composables, chosen by kind: 11 and 12 compose
 * ColorPalettes.PageStatsSection again, 14 ExtraSettingsSection, 3 ShowStatusMessage, 15
 * EditorHeader and 16 EditorScreen, each with the same state and the caller's change bits.
 */
public final class StateRestartAction implements Function2 {
    public final ReaderState state;
    public final int changed;
    public final byte kind;

    public StateRestartAction(ReaderState state, int changed, byte kind) {
        this.state = state;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        Composer c = (Composer) composer;
        int flags = NodeUpdater.updateChangedFlags(changed | 1);
        switch (kind) {
            case 3:
                ColorPalettes.ShowStatusMessage(state, c, flags);
                break;
            case 14:
                ColorPalettes.ExtraSettingsSection(state, c, flags);
                break;
            case 15:
                ColorPalettes.EditorHeader(state, c, flags);
                break;
            case 16:
                ColorPalettes.EditorScreen(state, c, flags);
                break;
            default:
                ColorPalettes.PageStatsSection(state, c, flags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
