/*
 * A recomposition callback that calls TtsSettingsUiKt.showSleepTimerCard again with the label,
 * colour and producer it captured.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts TtsSettingsUiKt.showSleepTimerCard with the same arguments. */
public final class SleepTimerCardUpdate implements Function2 {
    private final String label;
    private final int color;
    private final Producer producer;
    private final int changed;

    public SleepTimerCardUpdate(String label, int color, Producer producer, int changed) {
        this.label = label;
        this.color = color;
        this.producer = producer;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The call takes its arguments in a different order from the constructor: colour, flags,
        // producer, composer, then label. The flags get their lowest bit set.
        TtsSettingsUiKt.showSleepTimerCard(color, NodeUpdater.updateChangedFlags(changed | 1), producer, (Composer) composer, label);
        return kotlin.Unit.INSTANCE;
    }
}
