/*
 * Records one TtsSettingsUiKt.drawProgressBar call (its value, playing state, two colours and
 * flags) and repeats it on invoke with the supplied composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts TtsSettingsUiKt.drawProgressBar (the progress bar) with the same arguments. */
public final class ProgressBarRestart implements Function2 {
    private final float value;
    private final boolean playing;
    private final ComposeColor colorA;
    private final ComposeColor colorB;
    private final int changed;

    public ProgressBarRestart(float value, boolean playing, ComposeColor colorA, ComposeColor colorB, int changed) {
        this.value = value;
        this.playing = playing;
        this.colorA = colorA;
        this.colorB = colorB;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        TtsSettingsUiKt.drawProgressBar(value, playing, colorA, colorB, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
