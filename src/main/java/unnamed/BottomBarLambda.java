/*
 * Draws the bottom bar each time it is composed and picks one of two layouts from the state
 * holders it shares with its caller. The combined book and folder selection decides the layout.
 * The selection buttons only write that selection into a pending holder and leave acting on it to
 * whoever reads that holder. In the other layout each control first updates its holder and then
 * writes the new value to AppSettings, so the holder and the stored preference change together.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

/**
 * The file browser's bottom bar. With books or folders selected: the selection bar of the books (star,
 * tag, its menu), info, import and delete of the selection (each fills its pending set, which shows
 * its dialog) and a button that clears it.
 * Otherwise: the sort modes (the chosen one again flips the direction), the display style (the
 * next one), refresh (a scan of the library folders), and the display options menu; each choice is saved to the preferences. While
 * the actions sheet is open it shows a close button.
 */
public final class BottomBarLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    public final BookRepository2 repository;
    public final StateHolder2 sheetVisible;
    public final StateHolder2 pendingAction;
    public final StateHolder2 folderDisplay;
    public final StateHolder2 selectedBooks;
    public final StateHolder2 refreshing;
    public final StateHolder2 pendingInfo;
    public final StateHolder2 pendingDelete;
    /**
     * Not read as a state value; it is only handed to CounterLambda, with kind 0 from the refresh
     * button and kind 1 from the selection bar.
     */
    public final IndexHolder refreshCounter;
    public final StateHolder2 pendingOperation;
    public final StateHolder2 selectedFolders;
    public final StateHolder2 sortMode;
    public final StateHolder2 sortAscending;
    public final StateHolder2 showAllFolders;
    public final StateHolder2 showHidden;
    public final StateHolder2 expandFolders;

    public BottomBarLambda(CoroutineScope scope, BookRepository2 repository, StateHolder2 sheetVisible, StateHolder2 pendingAction, StateHolder2 folderDisplay, StateHolder2 selectedBooks,
            StateHolder2 refreshing, StateHolder2 pendingInfo, StateHolder2 pendingDelete, IndexHolder refreshCounter, StateHolder2 pendingOperation, StateHolder2 selectedFolders,
            StateHolder2 sortMode, StateHolder2 sortAscending, StateHolder2 showAllFolders, StateHolder2 showHidden, StateHolder2 expandFolders) {
        this.scope = scope;
        this.repository = repository;
        this.sheetVisible = sheetVisible;
        this.pendingAction = pendingAction;
        this.folderDisplay = folderDisplay;
        this.selectedBooks = selectedBooks;
        this.refreshing = refreshing;
        this.pendingInfo = pendingInfo;
        this.pendingDelete = pendingDelete;
        this.refreshCounter = refreshCounter;
        this.pendingOperation = pendingOperation;
        this.selectedFolders = selectedFolders;
        this.sortMode = sortMode;
        this.sortAscending = sortAscending;
        this.showAllFolders = showAllFolders;
        this.showHidden = showHidden;
        this.expandFolders = expandFolders;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The argument changed is never consulted, so every call redraws the whole bar inside the
        // node.
        UiKit.node(composer, "bottomBar", null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            bar((Composer) c);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }

    private void bar(Composer composer) {
        // Copying the books into a new LinkedHashSet keeps the set held in selectedBooks unchanged
        // when the folders are added, and this copy is the one the pending holders receive.
        Set selection = new LinkedHashSet((Set) selectedBooks.getValue());
        selection.addAll((Set) selectedFolders.getValue());
        // An empty union falls through to the sort and display controls, while any selection
        // returns early below, so the two layouts never appear together.
        if (!selection.isEmpty()) {
            // For example, 2 books and 1 folder read "3 selected", but an element present in both
            // sets is counted once.
            UiKit.text(composer, selection.size() + " selected", null);
            // With only folders selected, the SelectionBar is skipped and just info, import,
            // delete and Clear are shown.
            if (!((Set) selectedBooks.getValue()).isEmpty()) {
                BrowserKt.SelectionBar((Set) selectedBooks.getValue(), repository, scope, new CounterLambda(refreshCounter, (byte) 1), new CounterLambda(refreshCounter, (byte) 1), composer, 0);
            }
            UiKit.button(composer, ComposeSupport.stringResource(ResourceTable.resource("info"), composer, 0), fill(pendingInfo, selection), null, null);
            UiKit.button(composer, ComposeSupport.stringResource(LibraryStrings.importAction(), composer, 0), fill(pendingOperation, selection), null, null);
            UiKit.button(composer, ComposeSupport.stringResource((TaggedSet) SettingsStrings.delete.getValue(), composer, 0), fill(pendingDelete, selection), null, null);
            UiKit.button(composer, "Clear", (Producer) () -> {
                selectedBooks.setValue(SuspendMarker.INSTANCE);
                selectedFolders.setValue(SuspendMarker.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }, null, null);
            return;
        }
        for (Object mode : BrowserKt.sortModes) {
            UiDefaults.menuItem(mode.toString(), mode == sortMode.getValue(), null, 0L, () -> {
                // Tapping the current mode flips only the direction, and tapping another mode
                // keeps the direction. For example, ascending DATE tapped again becomes descending
                // DATE.
                if (mode == sortMode.getValue()) {
                    sortAscending.setValue(!(Boolean) sortAscending.getValue());
                } else {
                    sortMode.setValue(mode);
                }
                // Stored as BrowserScreen reads it: 1 DATE, 2 SIZE, 0 FILE_NAME.
                save("sortByBrowse", mode == SortMode.DATE ? 1 : mode == SortMode.SIZE ? 2 : 0);
                // The direction is saved after the flip, so the stored value matches the holder,
                // and it goes in its own apply call after the mode.
                save("sortByBrowseAsc", sortAscending.getValue());
                return kotlin.Unit.INSTANCE;
            }, composer, 0, 0);
        }
        ShelfStyle display = (ShelfStyle) folderDisplay.getValue();
        UiKit.button(composer, display.name(), (Producer) () -> {
            // Cycles through the styles in declaration order and wraps: with three styles, ordinal
            // 2 gives (2+1)%3 = 0. Because the ordinal is what gets saved, reordering ShelfStyle
            // changes what stored values mean.
            ShelfStyle next = ShelfStyle.values()[(display.ordinal() + 1) % ShelfStyle.values().length];
            folderDisplay.setValue(next);
            save("folderDisplay", next.ordinal());
            return kotlin.Unit.INSTANCE;
        }, null, null);
        // Refresh scans the library folders again (the books found join the shelves) and lists the folder again.
        UiKit.button(composer, (Boolean) refreshing.getValue() ? "Refreshing" : "Refresh", (Producer) () -> {
            LibraryScanner.enqueueScan(repository);
            return new CounterLambda(refreshCounter, (byte) 0).invoke();
        }, null, null);
        BrowserKt.DisplayOptionsMenu((Boolean) expandFolders.getValue(), (Boolean) showHidden.getValue(), (Boolean) showAllFolders.getValue(),
                flip(showHidden, "showHidden"), flip(expandFolders, "expandFolders"), flip(showAllFolders, "showAllFolders"), composer, 0);
        // The close button only hides the sheet and clears nothing else.
        if ((Boolean) sheetVisible.getValue()) {
            UiKit.button(composer, ComposeSupport.stringResource(ResourceTable.resource("close"), composer, 0), (Producer) () -> {
                sheetVisible.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }, null, null);
        }
    }

    private static Producer fill(StateHolder2 pending, Set selection) {
        return () -> {
            // Stores the union built during this composition, so a click saves that snapshot even
            // if the selection has changed since it was drawn.
            pending.setValue(selection);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** Flips the switch and saves it (expandFolders is saved by its own effect in BrowserScreen). */
    private static Producer flip(StateHolder2 state, String key) {
        return () -> {
            // Reads the switch when clicked, not when the Producer was built, so repeated clicks
            // keep toggling it.
            boolean value = !(Boolean) state.getValue();
            state.setValue(value);
            if (!key.equals("expandFolders")) {
                save(key, value);
            }
            return kotlin.Unit.INSTANCE;
        };
    }

    private static void save(String key, Object value) {
        Map edits = new LinkedHashMap();
        edits.put(key, value);
        // Each call sends a map that holds just this one key, so a sort tap leads to two separate
        // writes.
        AppSettings.settings.apply(edits, null);
    }
}
