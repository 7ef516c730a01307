/*
 * Keeps the two producers and the flags of one LibrarySettingsScreen call. When the composer calls
 * invoke, it reruns that call with the flags' lowest bit set and passed through
 * NodeUpdater.updateChangedFlags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Kind 19: restarts FormatListKt.LibrarySettingsScreen with the same arguments. */
public final class SettingsRestartLambda implements Function2 {
    private final Producer producer;
    private final Producer producer2;
    private final int changed;
    private final byte kind;

    public SettingsRestartLambda(Producer producer, Producer producer2, int changed, byte kind) {
        this.producer = producer;
        this.producer2 = producer2;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The second argument is ignored; only the saved flags count.
        FormatListKt.LibrarySettingsScreen(producer, producer2, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
