/*
 * Lays out one tab chip per entry of tabs, in list order, then invokes the content lambda once.
 * The selected index and the onSelect callback are fixed when the object is built.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function3;

/** TabBar's content: a chip per tab (the selected one marked; a click selects its index), then the content. */
public final class TabBarContent implements Function3 {
    public final int selectedIndex;
    public final ArrayList tabs;
    public final Callback1 onSelect;
    public final ComposableLambda content;

    public TabBarContent(int selectedIndex, ArrayList tabs, Callback1 onSelect, ComposableLambda content) {
        this.selectedIndex = selectedIndex;
        this.tabs = tabs;
        this.onSelect = onSelect;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        for (int i = 0; i < this.tabs.size(); i++) {
            // Java lambdas may capture only effectively final locals, so i is copied. Each chip's
            // click then reports its own position; for example, the third chip sends 2.
            int index = i;
            AppComposables.TabChip(UiKit.textOf(this.tabs.get(i)), i == this.selectedIndex, false,
                    (Producer) () -> this.onSelect.invoke(Integer.valueOf(index)), composer, 0, 0);
        }
        this.content.invoke(composer, Integer.valueOf(0));
        return kotlin.Unit.INSTANCE;
    }
}
