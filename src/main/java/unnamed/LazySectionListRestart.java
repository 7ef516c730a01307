/*
 * Holds the twelve arguments of a SectionedListComposables.LazySectionList call plus its three
 * flag words, so the composer can re-run that call. invoke forwards them in order with the
 * composer it receives and returns Unit; the second invoke argument is not read.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function2;

/** Restarts SectionedListComposables.LazySectionList with the same arguments. */
public final class LazySectionListRestart implements Function2 {
    private final List items;
    private final ShelfStyle shelfStyle;
    private final Callback1 action;
    private final Producer producer;
    private final cy4 contentPadding;
    private final Set set;
    private final Callback1 selectionCallback;
    private final Object stateKey;
    private final Callback1 secondaryCallback;
    private final Callback1 sectionOf;
    private final Callback1 keyOf;
    private final ComposableContent2 itemContent;
    /**
     * This is the first flag word. invoke sets its bit 0 before NodeUpdater.updateChangedFlags, so
     * 0x10 goes in as 0x11.
     */
    private final int changed;
    /**
     * This word goes through NodeUpdater.updateChangedFlags as stored, with no bit forced on; only
     * changed gets the extra 1.
     */
    private final int changed1;
    /**
     * Forwarded untouched, after the two flag words.
     */
    private final int defaults;

    /**
     * Five parameters share the type Callback1: action, selectionCallback, secondaryCallback,
     * sectionOf and keyOf. Reordering them here or in invoke would still compile but would hand
     * LazySectionList the wrong callback.
     */
    public LazySectionListRestart(List items, ShelfStyle shelfStyle, Callback1 action, Producer producer, cy4 contentPadding, Set set, Callback1 selectionCallback,
            Object stateKey, Callback1 secondaryCallback, Callback1 sectionOf, Callback1 keyOf, ComposableContent2 itemContent, int changed,
            int changed1, int defaults) {
        this.items = items;
        this.shelfStyle = shelfStyle;
        this.action = action;
        this.producer = producer;
        this.contentPadding = contentPadding;
        this.set = set;
        this.selectionCallback = selectionCallback;
        this.stateKey = stateKey;
        this.secondaryCallback = secondaryCallback;
        this.sectionOf = sectionOf;
        this.keyOf = keyOf;
        this.itemContent = itemContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        SectionedListComposables.LazySectionList(items, shelfStyle, action, producer, contentPadding, set, selectionCallback, stateKey, secondaryCallback,
                sectionOf, keyOf, itemContent, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1), NodeUpdater.updateChangedFlags(changed1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
