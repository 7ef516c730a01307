/*
 * Draws the content of a title row from two observable sets of items, selected and pending. Kind 0
 * shows the selected count with a clear-selected action, or else the pending count with a
 * clear-pending action, or else a title row with an action icon. Every other kind shows a plain
 * title row when both sets are empty, or else a clear icon that empties both sets followed by
 * their combined count in bold. Each remembered action is created once on first composition and
 * reused afterwards.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import java.util.Collection;
import java.util.Set;

public final class SelectionCountRenderer implements Function3 {
    public final byte kind;
    /**
     * Passed unchanged to Badge.titleRow whenever the title row is shown instead of a count.
     */
    public final Producer options;
    /**
     * Holds a Set; its size drives the counts, and it takes precedence over pendingItems in kind
     * 0.
     */
    public final StateHolder2 selectedItems;
    public final StateHolder2 pendingItems;

    public SelectionCountRenderer(Producer options, StateHolder2 selectedItems, StateHolder2 pendingItems, byte kind) {
        this.kind = kind;
        this.options = options;
        this.selectedItems = selectedItems;
        this.pendingItems = pendingItems;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Empty emptyMarker = SlotMarkers.EMPTY;
        StateHolder2 pending = this.pendingItems;
        StateHolder2 selected = this.selectedItems;

        switch (kind) {
            case 0: {
                RowContentScope rowScope = (RowContentScope) scope;
                ComposeContext composer = (ComposeContext) composerArg;
                int changedBits = (Integer) changedArg;
                rowScope.getClass();

                // Runs when bit 0 is set or the bits under mask 0x11 differ from 0x10; otherwise
                // the whole group is skipped.
                if (composer.shouldExecute(changedBits & 0x01, (changedBits & 0x11) != 0x10)) {
                    // Selected items take precedence: with selected {a} and pending {b, c}, kind 0
                    // shows 1 with the clear-selected action, and the pending count appears only
                    // once the selected set is empty.
                    if (!((Collection) ((Set) selected.getValue())).isEmpty()) {
                        composer.startReplaceGroup(-661677576);
                        int selectedCount = ((Set) selected.getValue()).size();
                        // The action has no change keys, so it is built on first composition,
                        // bound to the holder it captured then, and reused on later passes.
                        Object clearSelected = composer.rememberedValue();
                        if (clearSelected == emptyMarker) {
                            clearSelected = new StateUpdateAction2(selected, (byte) 8, false);
                            composer.updateRememberedValue(clearSelected);
                        }
                        ComposeListRenderer.showCount(selectedCount, 0x30, (Producer) clearSelected, composer);
                        composer.endGroup(false);
                    } else if (!((Collection) ((Set) pending.getValue())).isEmpty()) {
                        composer.startReplaceGroup(-661550352);
                        int pendingCount = ((Set) pending.getValue()).size();
                        Object clearPending = composer.rememberedValue();
                        if (clearPending == emptyMarker) {
                            clearPending = new StateUpdateAction2(pending, (byte) 9, false);
                            composer.updateRememberedValue(clearPending);
                        }
                        ComposeListRenderer.showCount(pendingCount, 0x30, (Producer) clearPending, composer);
                        composer.endGroup(false);
                    } else {
                        // Neither set has items, so the title row is shown with the action icon
                        // and options.
                        composer.startReplaceGroup(-661441232);
                        DrawableResource actionIcon = (DrawableResource) IconSet.actionIcon.getValue();
                        Badge.titleRow(0, 0x04, actionIcon, options, composer, false);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                RowContentScope rowScope = (RowContentScope) scope;
                ComposeContext composer = (ComposeContext) composerArg;
                int changedBits = (Integer) changedArg;
                rowScope.getClass();

                if (!composer.shouldExecute(0x01 & changedBits, (changedBits & 0x11) != 0x10)) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                // The two sizes are added, so selected 2 and pending 3 show "5"; any item in both
                // sets is counted twice.
                int selectedCount = ((Set) selected.getValue()).size();
                int total = ((Set) pending.getValue()).size() + selectedCount;

                // A total of zero shows only the title row with no icon.
                if (total == 0) {
                    composer.startReplaceGroup(1203638710);
                    Badge.titleRow(390, 0, null, options, composer, true);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1203756200);
                    DrawableResource clearIcon = (DrawableResource) IconSet.clearIcon.getValue();
                    Object clearAction = composer.rememberedValue();

                    // One remembered action clears both holders, and like the kind 0 actions it is
                    // created only once.
                    if (clearAction == emptyMarker) {
                        clearAction = new ClearSelectionAction(selected, pending, (byte) 5);
                        composer.updateRememberedValue(clearAction);
                    }

                    ComposeListRenderer.drawIcon(clearIcon, (Producer) clearAction, composer, 0x30);

                    String countText = String.valueOf(total);
                    Modifier paddedModifier = BoxHelper.withPadding(BaseModifier.INSTANCE, 4.0F, 0.0F, 0.0F, 0.0F, 14);

                    ReaderPrefs prefs = ReaderPrefs.INSTANCE;
                    // The count is drawn in the highlight colour at 18 sp, bold, with a small
                    // leading pad after the clear icon.
                    long textColor = ReaderPrefs.highlightColor();
                    long textSize = TextUnits.sp(18);
                    TextWeight weight = TextWeight.BOLD;

                    Text.draw(
                        countText,
                        paddedModifier,
                        textColor,
                        null,
                        textSize,
                        null,
                        weight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0, 0,
                        null,
                        null,
                        composer,
                        1597488,
                        0,
                        262056
                    );

                    composer.endGroup(false);
                }
                return unit;
            }
        }
    }
}
