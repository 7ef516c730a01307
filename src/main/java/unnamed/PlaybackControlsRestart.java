/*
 * Captures every argument of one TtsSettingsUiKt.drawRangeSliders call so that the same call can
 * be made again later with a new composer; nothing is computed beyond the flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts TtsSettingsUiKt.drawRangeSliders (the playback controls) with the same arguments. */
public final class PlaybackControlsRestart implements Function2 {
    private final float value;
    private final float min;
    private final float max;
    private final boolean playing;
    private final ComposeColor colorA;
    private final Boolean enabled;
    private final ComposeColor colorB;
    private final ComposeColor colorC;
    private final Producer onClick;
    /**
     * The changed flags of the captured call; invoke sets bit 0 on them before
     * NodeUpdater.updateChangedFlags, so a stored 6 goes in as 7.
     */
    private final int changed;
    private final int defaults;

    public PlaybackControlsRestart(float value, float min, float max, boolean playing, ComposeColor colorA, Boolean enabled, ComposeColor colorB, ComposeColor colorC, Producer onClick, int changed, int defaults) {
        this.value = value;
        this.min = min;
        this.max = max;
        this.playing = playing;
        this.colorA = colorA;
        this.enabled = enabled;
        this.colorB = colorB;
        this.colorC = colorC;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        TtsSettingsUiKt.drawRangeSliders(value, min, max, playing, colorA, enabled, colorB, colorC, onClick, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
