/*
 * Keeps the producer and changed flags of one SupportedFormats call so that the composer can run
 * that call again.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts FormatListKt.SupportedFormats with the same arguments. */
public final class SupportedFormatsRestartLambda implements Function2 {
    private final int changed;
    private final Producer producer;

    public SupportedFormatsRestartLambda(int changed, Producer producer) {
        this.changed = changed;
        this.producer = producer;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The saved flags get bit 0 set (4 becomes 5) before NodeUpdater.updateChangedFlags, and
        // changedArg is not read.
        FormatListKt.SupportedFormats(producer, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
