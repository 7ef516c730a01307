/*
 * Keeps the arguments of one TtsSettingsUiKt.drawVoiceIcon call and replays them when invoked with
 * a composer, always returning Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts TtsSettingsUiKt.drawVoiceIcon with the same arguments. */
public final class DrawVoiceIconUpdate implements Function2 {
    private final float size;
    private final boolean playing;
    private final ComposeColor tint;
    private final ComposeColor background;
    private final Producer onClick;
    private final int changed;

    public DrawVoiceIconUpdate(float size, boolean playing, ComposeColor tint, ComposeColor background, Producer onClick, int changed) {
        this.size = size;
        this.playing = playing;
        this.tint = tint;
        this.background = background;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The changedArg parameter is ignored. The stored flags get bit 0 set before
        // NodeUpdater.updateChangedFlags, and unlike the badge restart there is no default mask to
        // forward.
        TtsSettingsUiKt.drawVoiceIcon(size, playing, tint, background, onClick, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
