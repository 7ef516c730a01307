/*
 * Captures one ComposeListRenderer.ShowSection call, including the section type, items, selection
 * callback and two flag words, so that Compose can replay it on restart.
 */
package unnamed;

import java.util.List;

/** Restarts ComposeListRenderer.ShowSection (kind 2) with the same arguments. */
public final class SectionRestartLambda implements kotlin.jvm.functions.Function2 {
    public final SectionType sectionType;
    public final List items;
    public final Callback1 onSelect;
    public final int changed;
    public final int changed2;
    /**
     * kind is stored but does not affect invoke.
     */
    public final byte kind;

    public SectionRestartLambda(SectionType sectionType, List items, Callback1 onSelect, int changed, int changed2, byte kind) {
        this.sectionType = sectionType;
        this.items = items;
        this.onSelect = onSelect;
        this.changed = changed;
        this.changed2 = changed2;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Only the first flag word has its lowest bit set. changed2 is passed as the trailing
        // argument exactly as saved.
        ComposeListRenderer.ShowSection(sectionType, items, onSelect, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1), changed2);
        return kotlin.Unit.INSTANCE;
    }
}
