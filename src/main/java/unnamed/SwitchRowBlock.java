/*
 * Stores the modifier, dark flag, producer and flags of one SwitchRow call. invoke repeats the
 * call on the composer it receives.
 */
package unnamed;

/** Recomposes LibraryUi.SwitchRow with its arguments. */
public final class SwitchRowBlock implements SuspendFunction2 {
    public final Modifier modifier;
    public final Boolean dark;
    public final Producer producer;
    public final int changed;
    public final int defaults;

    public SwitchRowBlock(Modifier modifier, Boolean dark, Producer producer, int changed, int defaults, byte kind) {
        this.modifier = modifier;
        this.dark = dark;
        this.producer = producer;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The saved changed flags get bit 0 set (16 becomes 17) and defaults passes as it is.
        // changedArg is not read.
        LibraryUi.SwitchRow(modifier, dark, producer, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
