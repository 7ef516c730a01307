/*
 * Reruns PageListUi.composeCover with the captured cover, size and clickable flag. It passes the
 * stored defaults mask unchanged and the stored changed flags with bit 0 set. The flags argument
 * it receives is not used.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The restart lambda of PageListUi.composeCover: composes the cover again with the same arguments. */
public final class CoverRestartLambda implements Function2 {
    /**
     * CoverItem's fields are final, so the rerun draws the same path, title and bitmap that were
     * captured.
     */
    public final CoverItem cover;
    public final float width;
    public final float height;
    public final boolean clickable;
    public final int changed;
    public final int defaults;

    public CoverRestartLambda(CoverItem cover, float width, float height, boolean clickable, int changed, int defaults) {
        this.cover = cover;
        this.width = width;
        this.height = height;
        this.clickable = clickable;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        PageListUi.composeCover(this.cover, this.width, this.height, this.clickable, (Composer) composer, NodeUpdater.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
