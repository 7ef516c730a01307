/*
 * Composes the library's top bar in one of two composer groups, chosen by selectedCount. Above
 * zero, it draws icon buttons for select all, invert, move, tag, share, delete and the menu, plus
 * a dropdown with an item for every InfoGroup. Otherwise it draws a search icon while search is
 * closed, the sort menu and a button that cycles the shelf style. Every action is a callback held
 * in the fields, so the bar only reports taps and keeps no state of its own. Composition is
 * skipped when composer.shouldExecute rejects the changed flags.
 */
package unnamed;

/**
 * The library's top bar (ComposeListRenderer.LibraryContent): with books selected, the count and
 * the selection actions (select all, invert, move, tag, share, delete and the selection menu);
 * otherwise search, the sort menu, the shelf style switch and the overflow menu.
 */
public final class TopBarContent implements ComposableContent {
    public final int selectedCount;
    public final Producer onInvertSelection;
    public final Producer onSelectAll;
    public final Callback1 onSelectionAction;
    public final Producer onDelete;
    public final Producer onMove;
    public final Producer onTag;
    public final boolean menuExpanded;
    public final Callback1 onChipClick;
    public final Producer onOpenMenu;
    public final Producer onDismissMenu;
    public final Producer onShare;
    public final boolean searchActive;
    public final Callback1 onSearchQueryChange;
    public final Producer onSearchOpen;
    public final ShelfStyle shelfStyle;
    public final Callback1 onShelfStyleChange;
    public final SortMode sortMode;
    public final boolean sortDescending;
    public final Callback1 onSortModeChange;
    public final Producer onSortDirectionToggle;

    public TopBarContent(int selectedCount, Producer onInvertSelection, Producer onSelectAll, Callback1 onSelectionAction, Producer onDelete,
            Producer onMove, Producer onTag, boolean menuExpanded, Callback1 onChipClick, Producer onOpenMenu, Producer onDismissMenu,
            Producer onShare, boolean searchActive, Callback1 onSearchQueryChange, Producer onSearchOpen, ShelfStyle shelfStyle,
            Callback1 onShelfStyleChange, SortMode sortMode, boolean sortDescending, Callback1 onSortModeChange, Producer onSortDirectionToggle) {
        this.selectedCount = selectedCount;
        this.onInvertSelection = onInvertSelection;
        this.onSelectAll = onSelectAll;
        this.onSelectionAction = onSelectionAction;
        this.onDelete = onDelete;
        this.onMove = onMove;
        this.onTag = onTag;
        this.menuExpanded = menuExpanded;
        this.onChipClick = onChipClick;
        this.onOpenMenu = onOpenMenu;
        this.onDismissMenu = onDismissMenu;
        this.onShare = onShare;
        this.searchActive = searchActive;
        this.onSearchQueryChange = onSearchQueryChange;
        this.onSearchOpen = onSearchOpen;
        this.shelfStyle = shelfStyle;
        this.onShelfStyleChange = onShelfStyleChange;
        this.sortMode = sortMode;
        this.sortDescending = sortDescending;
        this.onSortModeChange = onSortModeChange;
        this.onSortDirectionToggle = onSortDirectionToggle;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // changed arrives boxed; its bit 0, and whether its 0x11 bits differ from 16, go to
        // shouldExecute, so changed 16 passes false and changed 17 or 0 pass true. When it
        // declines, skipToGroupEnd keeps the previous output.
        if (!composer.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        if (selectedCount > 0) {
            // Distinct group keys 1 and 2 for the two branches let the composer replace one layout
            // with the other when selectedCount crosses zero, instead of matching their slots.
            composer.startReplaceGroup(1);
            ComposeListRenderer.drawIcon((DrawableResource) IconSet.glyphicons739Check.getValue(), onSelectAll, composer, 0);
            ComposeListRenderer.drawIcon((DrawableResource) IconSet.glyphicons294SquareEmptyCheck.getValue(), onInvertSelection, composer, 0);
            ComposeListRenderer.drawIcon((DrawableResource) IconSet.folder.getValue(), onMove, composer, 0);
            ComposeListRenderer.drawIcon((DrawableResource) IconSet.tagIcon.getValue(), onTag, composer, 0);
            ComposeListRenderer.drawIcon((DrawableResource) IconSet.icInboxTextShare.getValue(), onShare, composer, 0);
            ComposeListRenderer.drawIcon((DrawableResource) IconSet.REMOVE_ICON.getValue(), onDelete, composer, 0);
            // The more icon only calls onOpenMenu; the dropdown below shows itself only when the
            // caller passes menuExpanded back as true.
            ComposeListRenderer.drawIcon((DrawableResource) IconSet.moreIcon.getValue(), onOpenMenu, composer, 0);
            // The selection menu hands the chosen group to onSelectionAction.
            LayoutUtils.dropdownMenu(menuExpanded, onDismissMenu, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, c, ch) -> {
                for (InfoGroup group : InfoGroup.values()) {
                    // Each item closes the menu before handing its group on, and the click returns
                    // whatever onSelectionAction returns.
                    UiDefaults.menuItem(ComposeSupport.stringResource(group.label, (Composer) c, 0), null, group.icon, 0L,
                            () -> { onDismissMenu.invoke(); return onSelectionAction.invoke(group); }, (Composer) c, 0, 0);
                }
                return kotlin.Unit.INSTANCE;
            }, composer, 0);
            // Closes the group opened with key 1; each branch must end its own group, or the
            // composer's group stack stays unbalanced.
            composer.end(false);
        } else {
            composer.startReplaceGroup(2);
            if (!searchActive) {
                ComposeListRenderer.drawIcon((DrawableResource) IconSet.searchIcon.getValue(), onSearchOpen, composer, 0);
            }
            // Passes SortMode.ALL as the options; a new mode goes out through onSortModeChange and
            // a direction flip through onSortDirectionToggle.
            ComposeListRenderer.showSortMenu(sortMode, sortDescending, onSortModeChange, onSortDirectionToggle, SortMode.ALL, composer, 0, 0);
            // The style button moves to the next shelf style, round to the first.
            ShelfStyle[] styles = ShelfStyle.values();
            // With three styles and the current one at ordinal 2, (2 + 1) % 3 gives 0. next is
            // fixed at composition, so a tap sends the style after the one shown then.
            ShelfStyle next = styles[(shelfStyle.ordinal() + 1) % styles.length];
            ComposeListRenderer.drawIcon((DrawableResource) IconSet.glyphicons600Menu.getValue(), () -> onShelfStyleChange.invoke(next), composer, 0);
            composer.end(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
