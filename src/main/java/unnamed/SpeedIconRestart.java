/*
 * Keeps a drawSpeedIcon call's value, playing flag, two colours, click handler and masks, and
 * replays the call on the composer invoke receives.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts TtsSettingsUiKt.drawSpeedIcon (the speed row) with the same arguments. */
public final class SpeedIconRestart implements Function2 {
    private final float value;
    private final boolean playing;
    private final ComposeColor colorA;
    private final ComposeColor colorB;
    private final Producer onClick;
    private final int changed;
    private final int defaults;

    public SpeedIconRestart(float value, boolean playing, ComposeColor colorA, ComposeColor colorB, Producer onClick, int changed, int defaults) {
        this.value = value;
        this.playing = playing;
        this.colorA = colorA;
        this.colorB = colorB;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Arguments keep drawSpeedIcon's order with the composer after onClick; the changed mask
        // gets its lowest bit set before updateChangedFlags, while defaults passes through.
        TtsSettingsUiKt.drawSpeedIcon(value, playing, colorA, colorB, onClick, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
