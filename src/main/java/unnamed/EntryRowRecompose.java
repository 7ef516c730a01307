/*
 * Re-runs AppComposables.EntryRow with the entry and click action it captured when it is invoked
 * with a composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The restart lambda of AppComposables.EntryRow (kind 0). */
public final class EntryRowRecompose implements Function2 {
    public final ProfileEntry entry;
    public final Producer onClick;
    public final int changed;
    public final byte kind;

    public EntryRowRecompose(ProfileEntry entry, Producer onClick, int changed, byte kind) {
        this.entry = entry;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed parameter hides the field, so this.changed is needed here. OR-ing in 1 sets
        // the lowest bit, so a captured 6 is passed on as 7.
        AppComposables.EntryRow(this.entry, this.onClick, (Composer) composer, NodeUpdater.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
