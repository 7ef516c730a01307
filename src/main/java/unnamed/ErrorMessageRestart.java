/*
 * Calls SectionedListComposables.ErrorMessage again with the message, force flag and defaults it
 * captured when it was built.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Kinds 0 and 1 (the two exits of the message): restart SectionedListComposables.ErrorMessage with the same arguments. */
public final class ErrorMessageRestart implements Function2 {
    private final String message;
    private final boolean force;
    private final int changed;
    private final int defaults;

    public ErrorMessageRestart(String message, boolean force, int changed, int defaults, byte kind) {
        this.message = message;
        this.force = force;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The captured changed value gets bit 1 set before updateChangedFlags, so 4 becomes 5. The
        // defaults value goes through unchanged.
        SectionedListComposables.ErrorMessage(message, force, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
