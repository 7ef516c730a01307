/*
 * Item content for one list position. e completes the changed flags for the item and index, and
 * composer.S decides whether to skip. When it does not skip, e reads the shared MutableState
 * holders and passes them, with two remembered callbacks and an optional header, to
 * ComposeListRenderer.bookList. The header appears only in the unfiltered view and only when the
 * count is not a known zero.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;
import java.util.Set;

/** Content for one list position: reads the list's state holders and renders the sort menu section for the entry at that index. */
public final class DropdownContentBuilder implements ei2 {
    public final MutableState itemsState;
    public final boolean multiSelect;
    public final MutableState selectedState;
    public final ItemList itemList;
    public final MutableState titleState;
    public final MutableState maxCountState;
    public final MutableState helperState;
    public final MutableState errorState;
    public final MutableState iconState;
    public final MutableState trailingState;
    public final MutableState selectedValues;
    public final CoroutineScope modifierState;
    public final MutableState enabledState;
    public final BookRepository2 colors;
    public final MutableState expandedState;
    public final MutableState selectedLabel;
    public final IndexHolder scrollState;
    public final ArrayList items;
    public final Producer contentPadding;
    public final cy4 shape;

    /**
     * Constructor arguments are assigned in a different order from the field list. For example, p6
     * is selectedState, p12 is itemsState and p15 is titleState, so callers must follow the
     * assignments below.
     */
    public DropdownContentBuilder(ArrayList p1, BookRepository2 p2, cy4 p3, CoroutineScope p4, Producer p5, MutableState p6, MutableState p7, MutableState p8, IndexHolder p9, MutableState p10, MutableState p11, MutableState p12, boolean p13, MutableState p14, MutableState p15, MutableState p16, ItemList p17, MutableState p18, MutableState p19, MutableState p20) {
        items = p1;
        colors = p2;
        shape = p3;
        modifierState = p4;
        contentPadding = p5;
        selectedState = p6;
        expandedState = p7;
        enabledState = p8;
        scrollState = p9;
        selectedValues = p10;
        selectedLabel = p11;
        itemsState = p12;
        multiSelect = p13;
        maxCountState = p14;
        titleState = p15;
        helperState = p16;
        itemList = p17;
        errorState = p18;
        iconState = p19;
        trailingState = p20;
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3, Object p4) {

        Item item = (Item) p1;
        int index = (int) p2;

        Composer composer = (Composer) p3;
        int changed = (int) p4;

        item.getClass();
        int flag1;
        // When bits 1 and 2 (mask 6) are clear, the item's state is unknown. Bit 3 (mask 8)
        // selects composer.h instead of composer.f, and the result adds 4 if changed or 2 if not.
        if ((changed & 6) == 0) {
            if ((changed & 8) == 0) {
                if (composer.f(item)) {
                    flag1 = 4;
                }
                else {
                    flag1 = 2;
                }
            }
            else {
                if (composer.h(item)) {
                    flag1 = 4;
                }
                else {
                    flag1 = 2;
                }
            }
            changed |= flag1;
        }
        // Same for the index in bits 4 and 5: 32 if changed, 16 if not.
        if ((changed & 48) == 0) {
            int flag2;
            if (composer.d(index)) {
                flag2 = 32;
            }
            else flag2 = 16;
            changed |= flag2;
        }
        var notVtlAll = (changed & 1);
        // (changed & 147) equals 146 only when bits 1, 4 and 7 are set and bit 0 is clear. For
        // example, 146 gives false and 18 gives true.
        var vtlAll = (changed & 147) != 146;
        if (composer.S(notVtlAll, vtlAll)) {

            // The index is combined with rv9.K(items) by MathUtils.n before the lookup. Each entry
            // is a Pair2 of a FilterType and a nullable String label.
            Pair2 info2 = (Pair2) items.get(MathUtils.n(index, rv9.K(items)));

            var key = (FilterType) info2.first;
            var label = (String) info2.second;
            var selected = (String) selectedState.getValue();
            var style = (SortMode) expandedState.getValue();
            boolean enabled = (Boolean) enabledState.getValue();
            var picked = scrollState.h();
            var orientation = (Set) selectedValues.getValue();
            var note = (ShelfStyle) selectedLabel.getValue();
            var modifier_state = modifierState;
            boolean flag3 = composer.h(modifier_state);
            var composeListRenderer = colors;
            // non-short-circuit so both change checks are recorded
            boolean flag4 = flag3 | composer.h(composeListRenderer);
            Object exp = composer.P();
            Object marker = CoroutineMarkers.a;
            // output is rebuilt when the scope or colors changed, or when the slot is still empty.
            if (flag4 || exp == marker) {
                exp = new lj3(modifier_state, composeListRenderer, (byte) 4);
                composer.m0(exp);
            }

            Callback1 output = (Callback1) exp;

            MutableState pendingState = itemsState;
            var pending = (Set) pendingState.getValue();
            Object returnList = composer.P();
            // opt is created once and kept from then on, since its slot is never invalidated.
            if (returnList == marker) {
                returnList = new by0(pendingState, (byte) 11, false);
                composer.m0(returnList);
            }

            Callback1 opt = (Callback1) returnList;

            composer.c0(11246231);
            var query = (String) selectedState.getValue();
            // True only for the unfiltered view: an empty query, FilterType.ALL and no label.
            var flag5 = (query.length() == 0) && key == FilterType.ALL && label == null;

            boolean maxState = (Boolean) PageHeaderSwitch.a.getValue();

            MutableState visible = maxCountState;
            boolean showFirst;
            if (maxState && flag5) {
                Integer count = (Integer) visible.getValue();
                // A null count counts as nonzero, so the header shows before the count is known.
                // Only an explicit 0 hides it.
                if (count == null || count.intValue() != 0) {
                    showFirst = true;
                }
                else {
                    showFirst = false;
                }
            }
            else {
                showFirst = false;
            }

            boolean showSecond;
            // The second header additionally requires multiSelect and MultiSelectHeaderFlag.b(). Both headers share
            // the same count rule.
            if (MultiSelectHeaderFlag.b() && flag5 && this.multiSelect) {
                Integer count = (Integer) visible.getValue();
                if (count == null || count.intValue() != 0) {
                    showSecond = true;
                }
                else {
                    showSecond = false;
                }
            }
            else {
                showSecond = false;
            }

            ComposableLambda header;
            if (!showFirst && !showSecond) {
                // An empty group is still opened and closed, so both branches leave one group at
                // this position.
                composer.c0(627990941);
                composer.p(false);
                header = null;
            } else {
                composer.c0(-256846017);
                // Both flags go into PageHeaderContent, so it can draw either header or both.
                // Remember.r0 wraps it under key -1096023678.
                header = Remember.r0(-1096023678, new PageHeaderContent(showSecond, showFirst, titleState, helperState, modifier_state, itemList, errorState, iconState, trailingState), composer);
                composer.p(false);
            }

            // Closes the group opened with key 11246231.
            composer.p(false);

            String[] headers = BookRepository2.h;
            ComposeListRenderer.bookList(composeListRenderer, selected, label, key, style, enabled, picked, orientation, note, shape, output, contentPadding, pending, opt, header, composer, 8);
        }
        else {
            composer.V();
        }
        return in7.a;
    }
}
