/*
 * Captures the value and range of one ProgressBar call so the composition can run that call again
 * when its scope is redrawn.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The restart lambda of AppComposables.ProgressBar. */
public final class ProgressRecompose implements Function2 {
    public final float value;
    public final FloatRange range;
    public final int changed;

    public ProgressRecompose(float value, FloatRange range, int changed) {
        this.value = value;
        this.range = range;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The stored flags get their lowest bit set before NodeUpdater.updateChangedFlags adjusts
        // them for the repeated call.
        AppComposables.ProgressBar(this.value, this.range, (Composer) composer, NodeUpdater.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
