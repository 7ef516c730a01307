/*
 * Keeps the arguments of one Badge.tagList call and reruns tagList with them when invoked with a
 * composer.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

/** Restarts Badge.tagList with the same arguments. */
public final class TagListRestart implements Function2 {
    private final List tags;
    private final String selected;
    private final boolean fill;
    private final ci2 trailing;
    private final Callback1 onSelect;
    private final int changed;
    /**
     * Passed back to tagList unchanged on every rerun.
     */
    private final int defaultMask;

    public TagListRestart(List tags, String selected, boolean fill, ci2 trailing, Callback1 onSelect, int changed, int defaultMask) {
        this.tags = tags;
        this.selected = selected;
        this.fill = fill;
        this.trailing = trailing;
        this.onSelect = onSelect;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // The changedNow argument is not read. The saved changed flags get their lowest bit set
        // and pass through NodeUpdater.updateChangedFlags.
        Badge.tagList(tags, selected, fill, trailing, onSelect, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1), defaultMask);
        return kotlin.Unit.INSTANCE;
    }
}
