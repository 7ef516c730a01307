/*
 * Wraps one call to LibraryUi.LibrarySection as a two-argument function; the two-argument
 * constructor passes 0 as the changed flags, while the three-argument one sets restart so derived
 * flags are passed.
 */
package unnamed;

/** LibraryUi.LibrarySection as a content lambda, or (with the caller's flags) its recomposition. */
public final class LibrarySectionBlock implements SuspendFunction2 {
    public final Modifier modifier;
    public final Producer producer;
    public final int changed;
    public final boolean restart;

    public LibrarySectionBlock(Modifier modifier, Producer producer) {
        this.modifier = modifier;
        this.producer = producer;
        this.changed = 0;
        this.restart = false;
    }

    public LibrarySectionBlock(Modifier modifier, Producer producer, int changed) {
        this.modifier = modifier;
        this.producer = producer;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // With restart set, the flags are NodeUpdater.updateChangedFlags(changed | 1), so a
        // changed of 4 goes in as 5; changedArg is not read.
        LibraryUi.LibrarySection(modifier, producer, (Composer) composer, restart ? NodeUpdater.updateChangedFlags(changed | 1) : 0);
        return kotlin.Unit.INSTANCE;
    }
}
