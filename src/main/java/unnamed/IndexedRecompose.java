/*
 * One restart lambda serves three composables, chosen by kind. invoke computes the flags once,
 * then calls the matching AppComposables function with the given composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambdas of AppComposables' argument-less composables: 26 EmptyPanel, 27 Ornament, 28 Knob. */
public final class IndexedRecompose implements Function2 {
    public final int changed;
    public final byte kind;

    public IndexedRecompose(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Reads this.changed rather than the parameter that shadows it, and sets bit 0 first.
        int flags = NodeUpdater.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 26:
                AppComposables.EmptyPanel(flags, (Composer) composer);
                break;
            case 27:
                AppComposables.Ornament(flags, (Composer) composer);
                break;
            // Any kind other than 26 or 27, not only 28, recomposes Knob.
            default:
                AppComposables.Knob(flags, (Composer) composer);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
