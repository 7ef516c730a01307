/*
 * Holds the arguments of one TabBar call so that call can be run again on a later composition.
 * Invoke ignores its own changed argument and passes the stored flags with their lowest bit set,
 * so a stored 4 arrives as 5.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;

/** The restart lambda of AppComposables.TabBar (kind 3). */
public final class ListRecompose implements Function2 {
    public final ArrayList tabs;
    public final int selectedIndex;
    public final Callback1 onSelect;
    public final ComposableLambda content;
    public final int changed;
    public final byte kind;

    public ListRecompose(ArrayList tabs, int selectedIndex, Callback1 onSelect, ComposableLambda content, int changed, byte kind) {
        this.tabs = tabs;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        AppComposables.TabBar(this.tabs, this.selectedIndex, this.onSelect, this.content, (Composer) composer, NodeUpdater.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
