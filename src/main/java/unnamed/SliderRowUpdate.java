/*
 * Stores the nine arguments of a drawSliderRow call and replays it on the composer invoke
 * receives, unchanged apart from the changed flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts TtsSettingsUiKt.drawSliderRow with the same arguments. */
public final class SliderRowUpdate implements Function2 {
    private final DrawableResource icon;
    private final float size;
    private final boolean playing;
    private final ComposeColor tint;
    private final ComposeColor background;
    private final ComposeColor border;
    private final Producer onClick;
    /**
     * Saved changed mask; invoke sets its lowest bit and runs it through updateChangedFlags before
     * the replay.
     */
    private final int changed;
    /**
     * Returned as it came.
     */
    private final int defaults;

    public SliderRowUpdate(DrawableResource icon, float size, boolean playing, ComposeColor tint, ComposeColor background, ComposeColor border,
            Producer onClick, int changed, int defaults) {
        this.icon = icon;
        this.size = size;
        this.playing = playing;
        this.tint = tint;
        this.background = background;
        this.border = border;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Arguments keep drawSliderRow's order, with the composer after onClick and the masks
        // last.
        TtsSettingsUiKt.drawSliderRow(icon, size, playing, tint, background, border, onClick, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
