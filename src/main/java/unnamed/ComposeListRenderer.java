/*
 * Holds the composable pieces and state handlers for a library screen that lists books and groups,
 * with selection, search, filtering, sorting and paging. Small helpers unbox values from
 * StateHolder2 and IndexHolder. Handlers such as loadPage, update, restartJob and toggleMode
 * change those holders, persist the library mode to preferences, or start coroutine work. The
 * composable functions (LibraryContent, showTitle, renderList, showCount, showSortMenu and others)
 * each follow one pattern: open a restart group, build per-parameter change flags, then either
 * emit UI or skip. Each then registers a restart object that captures its arguments so the same
 * call can be run again later.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.HashSet;
import java.util.Set;
import java.util.Collection;

/**
 * Only static members, so the class is never instantiated for its state; all mutable state lives
 * in the holders passed into each method.
 */
public abstract class ComposeListRenderer {

    /**
     * Shared label callbacks, each told apart only by its byte tag; they are built once when the
     * class loads.
     */
    public static final SettingsCallback DefaultLabel = new SettingsCallback((byte) 6);

    public static final SettingsCallback LastNameDescLabel = new SettingsCallback((byte) 7);

    public static final SettingsCallback PublicationYearLabel = new SettingsCallback((byte) 8);

    /**
     * A single DelegateState built from a ProducerLambda, shared by every caller of this class.
     */
    public static final DelegateState CardShape = new DelegateState(new ProducerLambda((byte) 15));

    public static final SettingsCallback DateLabel = new SettingsCallback((byte) 9);

    public static final SettingsCallback BookDateLabel = new SettingsCallback((byte) 10);

    public static final SettingsCallback AuthorLastNameLabel = new SettingsCallback((byte) 11);

    public static final SettingsCallback AuthorLabel = new SettingsCallback((byte) 12);

    public static final SettingsCallback PublisherLabel = new SettingsCallback((byte) 13);

    public static final float chipSpacing = 6.0f;

    public static final float IconSize = 4.0f;

    /**
     * Multiplied by the current Dimensions scale in renderList to get the chip row width; at scale
     * 1.5 it gives 54.
     */
    public static final float TextSpacing = 36.0f;

    public static final float ItemPadding = 6.0f;

    public static final float chipMaxWidth = 28.0f;

    public static final float SeparatorWidth = 36.0f;

    /**
     * Differs from cornerRadius below only by the case of its first letter; the two hold different
     * values (8 and 34).
     */
    public static final float CornerRadius = 8.0f;

    /**
     * Raw static map, so one instance is shared by all callers for the life of the class.
     */
    public static final HashMap LabelCache = new HashMap();

    public static final float cornerRadius = 34.0f;


    /**
     * The readers below cast the holder's value without any check, so a value of the wrong type
     * throws ClassCastException.
     */
    public static final String readString(StateHolder2 state) {
        return (String) state.getValue();
    }


    public static final String readText(StateHolder2 state) {
        return (String) state.getValue();
    }


    /**
     * Unboxing a null Boolean here throws NullPointerException, so the holder must always contain
     * TRUE or FALSE.
     */
    public static final boolean readBoolean(StateHolder2 state) {
        return (Boolean) state.getValue();
    }


    public static final boolean readFlag(StateHolder2 state) {
        return (Boolean) state.getValue();
    }


    public static final boolean readSwitch(StateHolder2 state) {
        return (Boolean) state.getValue();
    }


    /**
     * Reads the primitive int directly, so no boxing or cast is involved, unlike the other
     * readers.
     */
    public static final int readIndex(IndexHolder holder) {
        return holder.getIntValue();
    }


    /**
     * Returns the holder's own list object, so changes made by the caller affect the state that is
     * held.
     */
    public static final List readList(StateHolder2 state) {
        return (List) state.getValue();
    }


    public static final Integer readInteger(StateHolder2 state) {
        return (Integer) state.getValue();
    }


    public static final SortMode readSortMode(StateHolder2 state) {
        return (SortMode) state.getValue();
    }


    public static final boolean readToggle(StateHolder2 state) {
        return (Boolean) state.getValue();
    }


    /**
     * Starts loading one page into items and clears the two flags before the asynchronous work
     * begins.
     */
    public static final void loadPage(CoroutineScope scope, StateHolder2 firstFlag, StateHolder2 secondFlag, IndexHolder counter,
            ConfigRepository repository, ArrayList items, int page) {
        // A negative page is ignored entirely: the flags, the counter and the job are all left
        // untouched.
        if (page < 0) {
            return;
        }
        firstFlag.setValue(Boolean.FALSE);
        secondFlag.setValue(Boolean.FALSE);
        // The counter rises by one per accepted request, for example from 2 to 3, and is never
        // reset here.
        counter.setIntValue(counter.getIntValue() + 1);
        // PageLoadContinuation receives the repository, the page number and the target list; the
        // loading runs inside scope, not on the calling thread.
        AppUtils2.createStateFlowDefault(scope, null, null, new PageLoadContinuation(repository, page, items, null, (byte) 5), 3);
    }


    /**
     * Switches the current library mode to group and writes its kind byte to preferences under
     * "libraryMode".
     */
    public static final void update(StateHolder2 previousMode, StateHolder2 searchText, StateHolder2 currentMode, InfoGroup group) {
        AppSettings settingsObject = AppSettings.INSTANCE;
        boolean persistent = group.isPersistent();
        byte kind = group.kind;
        // Only persistent groups are remembered as the previous mode, under "previousLibraryMode";
        // switching to a non-persistent group clears the search text instead.
        if (persistent) {
            previousMode.setValue(group);
            Preferences previousPrefs = AppSettings.settings;
            // AppSettings.settings must be initialised before this runs; otherwise
            // throwUninitialized reports "sp" and nothing is written.
            if (previousPrefs == null) {
                NullChecks.throwUninitialized("sp");
                throw null;
            }
            ObjectUtils0.putByte(previousPrefs, "previousLibraryMode", kind, null);
        } else {
            searchText.setValue("");
        }

        // The current mode is set in memory before the preference write, so the in-memory state is
        // updated even if the preference store is missing.
        currentMode.setValue(group);
        Preferences prefs = AppSettings.settings;
        if (prefs == null) {
            NullChecks.throwUninitialized("sp");
            throw null;
        }
        ObjectUtils0.putByte(prefs, "libraryMode", kind, null);
    }


    /**
     * Keeps at most one load job in jobState: the old handle is cancelled before a new one is
     * stored.
     */
    public static final void restartJob(
            CoroutineScope scope,
            StateHolder2 jobState,
            StateHolder2 firstState,
            StateHolder2 secondState,
            StateHolder2 thirdState,
            StateHolder2 fourthState,
            ItemList itemList,
            Loader loader
    ) {
        // On the first call the holder is null, so there is nothing to cancel.
        JobHandle previousJob = (JobHandle) jobState.getValue();
        if (previousJob != null) {
            previousJob.cancel(null);
        }

        // The task also receives jobState and scope, so it can read or replace the handle it was
        // stored under.
        jobState.setValue(
                AppUtils2.createStateFlowDefault(
                        scope,
                        null,
                        null,
                        new LoadJobTask(loader, firstState, secondState, scope, thirdState, fourthState, itemList, jobState, null),
                        3
                )
        );
    }


    /**
     * Flips toggle; turning it on clears both flags and may force the AUTHORS mode, and turning it
     * off clears query and restores previousMode.
     */
    public static final void toggleMode(
            StateHolder2 toggle,
            StateHolder2 firstFlag,
            StateHolder2 secondFlag,
            StateHolder2 currentMode,
            StateHolder2 previousMode,
            StateHolder2 searchText,
            StateHolder2 query
    ) {
        AppSettings settingsObject = AppSettings.INSTANCE;
        // The new value is the negation of isActive(toggle); the read that follows sees this new
        // value.
        toggle.setValue(!readToggle(toggle));
        if ((Boolean) toggle.getValue()) {
            firstFlag.setValue(Boolean.FALSE);
            secondFlag.setValue(Boolean.FALSE);
            // Assumes currentMode holds a non-null InfoGroup; a null here throws
            // NullPointerException.
            byte kind = ((InfoGroup) currentMode.getValue()).kind;
            // When lookup finds nothing for the current kind, the mode is moved to AUTHORS through
            // update, which also writes it to preferences.
            if (MetadataField.lookup(kind) == null) {
                update(previousMode, searchText, currentMode, InfoGroup.AUTHORS);
            }
            return;
        }
        // Turning off restores the mode saved in previousMode; update then either keeps it as
        // previous again or clears the search text, depending on whether it is persistent.
        query.setValue("");
        update(previousMode, searchText, currentMode, (InfoGroup) previousMode.getValue());
    }


    /**
     * Top-level library screen: it builds four composable lambdas (header, top bar, search, body)
     * and hands them with derived flags to LayoutUtils.libraryScaffold.
     */
    public static final void LibraryContent(
            int selectedCount, Producer onClearSelection, Producer onSelectAll, Producer onInvertSelection, Callback1 onSelectionAction,
            Producer onDelete, Producer onShare, Producer onMove, Producer onTag, boolean menuExpanded, Producer onOpenMenu,
            Producer onDismissMenu, String searchQuery, Callback1 onSearchQueryChange, List groups, boolean searchActive, boolean loading,
            Producer onSearchClose, Producer onSearchOpen, List books, ItemList gridState, Producer onRefresh, Callback1 onBookClick,
            Callback1 onBookLongClick, boolean selectionMode, Producer onLoadMore, Producer onScrollToTop, boolean showFilters,
            Producer onToggleFilters, MediaKind viewMode, ItemList listState, Callback1 onGroupClick, Callback1 onGroupLongClick,
            List chips, Callback1 onChipClick, FilterType filterType, Callback1 onFilterChange, String filterText,
            Callback1 onFilterTextChange, Callback1 onSortChange, Callback1 onViewModeChange, Producer onImport, Producer onSettings,
            ShelfStyle shelfStyle, Callback1 onShelfStyleChange, SortMode sortMode, boolean sortDescending, Callback1 onSortModeChange,
            Producer onSortDirectionToggle, InfoGroup infoGroup, Callback1 onInfoGroupChange, boolean compact, Producer onHeaderAction,
            Modifier modifier, Composer composer, int changed
    ) {
        // Each parameter gets a 3-bit slot, starting at bit 1: 2 means unchanged and 4 means
        // changed; bit 0 comes from changed, which the caller supplies.
        composer.startRestartGroup(-1120477871);
        // change flags of the parameters, one group per int
        int dirtyBase = changed | (composer.changedInt(selectedCount) ? 4 : 2)
                | (composer.changedInstance(onSelectionAction) ? 16384 : 8192)
                | (composer.changedInstance(onShare) ? 1048576 : 524288)
                | (composer.changedInstance(onTag) ? 67108864 : 33554432);
        // menuExpanded fills the highest slot of the first int; later parameters continue in
        // dirty1 from bit 1 again.
        int dirty = dirtyBase | (composer.changedBoolean(menuExpanded) ? 536870912 : 268435456);
        int dirty1Base = (composer.changedInstance(onOpenMenu) ? 4 : 2) | (composer.changedInstance(onDismissMenu) ? 32 : 16);
        int dirty1Partial = dirty1Base | (composer.changedObject(searchQuery) ? 256 : 128);
        int dirty1 = dirty1Partial | (composer.changedInstance(onSearchQueryChange) ? 2048 : 1024)
                | (composer.changedObject(groups) ? 16384 : 8192)
                | (composer.changedBoolean(searchActive) ? 131072 : 65536)
                | (composer.changedBoolean(loading) ? 1048576 : 524288)
                | (composer.changedInstance(onSearchClose) ? 8388608 : 4194304)
                | (composer.changedInstance(onSearchOpen) ? 67108864 : 33554432)
                | (composer.changedObject(books) ? 536870912 : 268435456);
        // The constant bits OR-ed in first pre-fill slots for parameters that are not compared
        // here, such as filterType and filterText.
        int dirty2 = 0xc00 | (composer.changedObject(gridState) ? 4 : 2) | (composer.changedInstance(onRefresh) ? 32 : 16)
                | (composer.changedInstance(onBookClick) ? 256 : 128)
                | (composer.changedBoolean(selectionMode) ? 16384 : 8192)
                | (composer.changedInstance(onLoadMore) ? 131072 : 65536)
                | (composer.changedInstance(onScrollToTop) ? 1048576 : 524288)
                | (!composer.changedBoolean(showFilters) ? 4194304 : 8388608)
                | (composer.changedInstance(onToggleFilters) ? 67108864 : 33554432)
                | (composer.changedInt(viewMode.ordinal()) ? 536870912 : 268435456);
        int dirty3 = 0x180 | (composer.changedObject(listState) ? 4 : 2) | (composer.changedInstance(onGroupClick) ? 32 : 16)
                | (composer.changedObject(chips) ? 2048 : 1024)
                | (composer.changedInstance(onChipClick) ? 16384 : 8192)
                | (composer.changedInstance(onFilterChange) ? 1048576 : 524288)
                | (composer.changedInstance(onFilterTextChange) ? 67108864 : 33554432)
                | (composer.changedInstance(onSortChange) ? 536870912 : 268435456);
        int dirty4 = 0x6c00180 | (composer.changedInstance(onViewModeChange) ? 4 : 2)
                | (composer.changedInt(shelfStyle.ordinal()) ? 2048 : 1024)
                | (composer.changedInstance(onShelfStyleChange) ? 16384 : 8192)
                | (composer.changedInt(sortMode.ordinal()) ? 131072 : 65536)
                | (composer.changedBoolean(sortDescending) ? 1048576 : 524288)
                | (composer.changedInt(infoGroup.ordinal()) ? 536870912 : 268435456);
        int dirty5 = (composer.changedInstance(onInfoGroupChange) ? 4 : 2) | (composer.changedBoolean(compact) ? 32 : 16)
                | (composer.changedInstance(onHeaderAction) ? 256 : 128) | (composer.changedObject(modifier) ? 2048 : 1024);
        // The body is skipped only when every masked slot reads 2 (unchanged) and bit 0 is clear;
        // a single changed argument, such as a new searchQuery putting 256 into dirty1, forces it
        // to run.
        if (composer.shouldExecute(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x12492493) != 306783378
                || (dirty3 & 0x12082493) != 302523538 || (dirty4 & 0x12492403) != 306783234 || (dirty5 & 0x493) != 1170)) {
            // Three Boolean states are remembered in fixed order; each is created as FALSE on the
            // first composition and reused after that, so the call order must stay the same.
            Object value = composer.rememberedValue();
            Object empty = CoroutineMarkers.EMPTY;
            if (value == empty) {
                value = ResultUtils.createState(Boolean.FALSE);
                composer.updateRememberedValue(value);
            }
            StateHolder2 firstFlag = (StateHolder2) value;
            Object secondValue = composer.rememberedValue();
            if (secondValue == empty) {
                secondValue = ResultUtils.createState(Boolean.FALSE);
                composer.updateRememberedValue(secondValue);
            }
            StateHolder2 secondFlag = (StateHolder2) secondValue;
            Object thirdValue = composer.rememberedValue();
            if (thirdValue == empty) {
                thirdValue = ResultUtils.createState(Boolean.FALSE);
                composer.updateRememberedValue(thirdValue);
            }
            StateHolder2 thirdFlag = (StateHolder2) thirdValue;
            // For example, with selectedCount 2 and loading false, busy is true while showChips
            // and noSelection are both false.
            boolean busy = loading || selectedCount > 0 || FeatureFlags.isEnabled();
            // Chips are shown only when nothing is selected and the chip list is non-empty.
            boolean showChips = selectedCount == 0 && !chips.isEmpty();
            boolean noSelection = selectedCount == 0;
            // The last two numeric arguments carry change bits taken from dirty5 together with
            // constant flags for the scaffold.
            LayoutUtils.libraryScaffold(modifier,
                    ComposableLambdas.create(811908710,
                            new TtsHeaderContent(selectedCount, onClearSelection, viewMode, compact, infoGroup, selectionMode,
                                    showFilters, onHeaderAction, chips),
                            composer),
                    ComposableLambdas.create(-751699417,
                            new TopBarContent(selectedCount, onInvertSelection, onSelectAll, onSelectionAction, onDelete, onMove,
                                    onTag, menuExpanded, onChipClick, onOpenMenu, onDismissMenu, onShare, searchActive,
                                    onSearchQueryChange, onSearchOpen, shelfStyle, onShelfStyleChange, sortMode, sortDescending,
                                    onSortModeChange, onSortDirectionToggle),
                            composer),
                    ComposableLambdas.create(-51593264,
                            new SearchContent(searchActive, selectionMode, searchQuery, onSearchClose, onSearchQueryChange),
                            composer),
                    ComposableLambdas.create(-248004607,
                            new BodyContent(compact, listState, gridState, groups, onGroupLongClick, onInfoGroupChange,
                                    selectionMode, onLoadMore, onScrollToTop, showFilters, onToggleFilters, onRefresh, onBookClick,
                                    onBookLongClick, books, onFilterTextChange, onFilterChange, onGroupClick, onViewModeChange,
                                    onSortChange),
                            composer),
                    busy, showChips, false, noSelection, composer, dirty5 >> 9 & 0xe | 0x6db0, 128);
        } else {
            composer.skipToGroupEnd();
        }

        // endRestartGroup returns null when nothing can trigger a re-run, so no restart block is
        // registered in that case.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block captures every argument and the original changed value, so a
            // re-run repeats this exact call.
            restartScope.updateBlock = new LibraryContentRestart(selectedCount, onClearSelection, onSelectAll, onInvertSelection,
                    onSelectionAction, onDelete, onShare, onMove, onTag, menuExpanded, onOpenMenu, onDismissMenu, searchQuery,
                    onSearchQueryChange, groups, searchActive, loading, onSearchClose, onSearchOpen, books, gridState, onRefresh,
                    onBookClick, onBookLongClick, selectionMode, onLoadMore, onScrollToTop, showFilters, onToggleFilters, viewMode,
                    listState, onGroupClick, onGroupLongClick, chips, onChipClick, filterType, onFilterChange, filterText,
                    onFilterTextChange, onSortChange, onViewModeChange, onImport, onSettings, shelfStyle, onShelfStyleChange,
                    sortMode, sortDescending, onSortModeChange, onSortDirectionToggle, infoGroup, onInfoGroupChange, compact,
                    onHeaderAction, modifier, changed);
        }
    }


    /**
     * With no parameters of its own, this can skip only when changed is 0.
     */
    public static final void showPlaceholder(int changed, Composer composer) {
        composer.startRestartGroup(320123918);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            MusicPlayer player = MusicPlayer.INSTANCE;
            boolean playing = MusicPlayer.isPlaying();
            Object value = composer.rememberedValue();
            // The ProducerLambda is built once and reused, so recomposing never creates a new
            // callback.
            if (value == CoroutineMarkers.EMPTY) {
                value = new ProducerLambda((byte) 12);
                composer.updateRememberedValue(value);
            }

            // The indicator follows MusicPlayer.isPlaying, read fresh on each run.
            drawSelectionIndicator(playing, (Producer) value, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new PlaceholderRestart(changed, (byte) 19);
        }
    }


    /**
     * Shows the speaking indicator, with a handler tied to title.
     */
    public static final void showTitle(String title, Composer composer, int changed) {
        composer.startRestartGroup(634390375);
        int dirty = (composer.changedObject(title) ? 4 : 2) | changed;
        int changedFlag = 1;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            TtsController controller = TtsController.INSTANCE;
            boolean speaking = TtsController.isSpeaking();
            // titleChanged is 1 only when title's slot reads 4; for example, a change from "A" to
            // "B" makes changedObject true, puts 4 in the slot, and the handler is rebuilt.
            int titleChanged = (dirty & 0xe) != 4 ? 0 : changedFlag;
            Object value = composer.rememberedValue();
            // The handler is rebuilt when title changes or nothing is remembered yet, so it always
            // refers to the current title.
            if (titleChanged != 0 || value == CoroutineMarkers.EMPTY) {
                value = new TextChangeHandler(title, (byte) 8);
                composer.updateRememberedValue(value);
            }

            drawSelectionIndicator(speaking, (Producer) value, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ShowTitleRestart(title, changed, (byte) 7);
        }
    }


    /**
     * Draws items as a chip row, using rowScope's weight, or draws nothing when the list is empty.
     */
    public static final void renderList(RowLayoutScope rowScope, List items, boolean highlighted, Composer composer, int changed) {
        composer.startRestartGroup(2066638309);
        int dirty;
        // A zero slot in changed means the caller gave no information, so this function compares
        // rowScope itself; a non-zero slot is trusted as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changedObject(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            // Bit 0x40 chooses an identity comparison (changedInstance) over an equality
            // comparison for items.
            dirty |= ((changed & 0x40) == 0 ? composer.changedObject(items) : composer.changedInstance(items)) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(highlighted) ? 256 : 128;
        }

        ScopeUpdateScope restartScope;
        RenderListRestart restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // An empty list ends the group at once and returns, after registering its own restart
            // block with a different byte tag than the normal path.
            if (items.isEmpty()) {
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restart = new RenderListRestart(rowScope, items, highlighted, changed, (byte) 1);
                    restartScope.updateBlock = restart;
                    return;
                }
                return;
            }

            // The height and width both scale with the current density factor; at scale 2 the row
            // is 80 high and the chip width is 72.
            float scale = Dimensions.current(composer).scale;
            float width = TextSpacing * scale;
            // The row is shifted left by LayoutUtils.edgePadding, which lets it extend into the
            // edge padding.
            PaddingScreenOld.row(
                    ComposeSupport.offset(
                            SizeModifiers.height(rowScope.weight(EmptyModifier.INSTANCE, 1.0F, true), 40.0F * scale),
                            -LayoutUtils.edgePadding, 0.0F, 2),
                    null,
                    ComposableLambdas.create(1318804943, new ChipRowContent(width, scale, highlighted, items), composer),
                    composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }

        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restart = new RenderListRestart(rowScope, items, highlighted, changed, (byte) 0);
        restartScope.updateBlock = restart;
    }


    /**
     * Draws the count icon, which calls onClick, followed by the number as text.
     */
    public static final void showCount(int count, int changed, Producer onClick, Composer composer) {
        composer.startRestartGroup(-413989225);
        int dirty = (composer.changedInt(count) ? 4 : 2) | changed;
        // Skips when count is unchanged and bits 0 and 4 of the flags are clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            drawIcon((DrawableResource) AppIcons.countIcon.getValue(), onClick, composer, 48);
            // For example, count 12 is shown as "12" at 20sp with emphasis weight and 6 of start
            // padding.
            String text = String.valueOf(count);
            ThemeColors colors = ThemeColors.INSTANCE;
            long color = ThemeColors.textColor();
            long fontSize = TextUnits.sp(20);
            TextWeight weight = TextWeight.EMPHASIS;
            TextComponent.draw(text, PaddingScreenOld.padding(EmptyModifier.INSTANCE, 6.0F, 0.0F, 0.0F, 0.0F, 14), color, null,
                    fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 262056);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new CountRestart(count, onClick, changed);
        }
    }


    /**
     * A list row: its text and number in the given colour, marked when its style is selected; while enabled a
     * click runs onClick and a long click onLongClick. WrapperInvoker2 composes it again.
     */
    public static final void renderItem(String text, int number, boolean enabled, Producer onClick, ItemStyle style, long color,
            Modifier2 modifier, Producer onLongClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1393212870);
        Modifier row = (modifier instanceof Modifier ? (Modifier) modifier : Modifier.b).with("color", color);
        if (enabled) {
            row = UiKit.clickable(row, onClick).with("longClick", onLongClick);
        }
        if (style.selected) {
            row = row.with("selected", true);
        }
        UiKit.node(composer, "row", text + " " + number, row, null);
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new WrapperInvoker2(text, number, enabled, onClick, style, color, modifier, onLongClick, changed, defaults);
        }
    }


    /**
     * Sort button with a dropdown menu; bit 0x10 of defaults means options was omitted and should
     * fall back to SortMode.ALL.
     */
    public static final void showSortMenu(SortMode sortMode, boolean active, Callback1 onSortModeChange, Producer onToggle,
            List options, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(266433721);
        int dirty = (composer.changedInt(sortMode.ordinal()) ? 4 : 2) | changed | (composer.changedBoolean(active) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSortModeChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 2048 : 1024;
        }
        int optionsFlag;
        List sortOptions;
        // When options is defaulted, its slot is fixed at 8192 (unchanged) rather than compared.
        if ((defaults & 0x10) == 0) {
            sortOptions = options;
            if (composer.changedObject(options)) {
                optionsFlag = 16384;
            } else {
                optionsFlag = 8192;
            }
        } else {
            sortOptions = options;
            optionsFlag = 8192;
        }
        // The sixth slot compares the constant false, so it reads unchanged unless bit 0x20 of
        // defaults is set.
        int dirtyAll = dirty | optionsFlag | ((defaults & 0x20) == 0 && composer.changedBoolean(false) ? 131072 : 65536);
        if (composer.shouldExecute(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            composer.startDefaults();
            // When the caller asked for a skip and the defaults are still valid, the passed
            // options are kept and the defaulted slots are cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirtyAll &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    dirtyAll &= ~0x70000;
                }
            } else {
                // Otherwise an omitted options list is replaced by SortMode.ALL, and that value is
                // used both for the menu and for the restart block.
                if ((defaults & 0x10) != 0) {
                    SortMode.Companion.getClass();
                    sortOptions = SortMode.ALL;
                    dirtyAll &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    dirtyAll &= ~0x70000;
                }
            }
            composer.endDefaults();
            composer.startReplaceGroup(228293257);
            composer.end(false);
            Object value = composer.rememberedValue();
            Object empty = CoroutineMarkers.EMPTY;
            if (value == empty) {
                value = ResultUtils.createState(Boolean.FALSE);
                composer.updateRememberedValue(value);
            }
            // The remembered expanded state, FALSE at first, controls whether the dropdown is
            // shown and is shared with both menu toggles.
            StateHolder2 expanded = (StateHolder2) value;
            LayoutPolicy policy = BoxLayout.measurePolicy(Alignments.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposeUtils.materialize(composer, EmptyModifier.INSTANCE);
            UiNodeCompanion.instance.getClass();
            composer.startReusableNode();
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused, and the setters below update it in place.
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            AppUtils2.updateNode(NodeSetters.SET_MEASURE_POLICY, composer, policy);
            AppUtils2.updateNode(NodeSetters.SET_LOCAL_MAP, composer, localMap);
            Integer hash = hashCode;
            AppUtils2.updateNode(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, hash);
            AppUtils2.applyCompositeKeyHash(composer);
            AppUtils2.updateNode(NodeSetters.SET_MODIFIER, composer, boxModifier);
            // The button icon reflects active, not whether the menu is open.
            DrawableResource icon = active ? (DrawableResource) AppIcons.activeIcon.getValue() : (DrawableResource) AppIcons.inactiveIcon.getValue();
            // The open and dismiss handlers are remembered once each and both wrap expanded; only
            // their byte tags differ.
            Object openValue = composer.rememberedValue();
            if (openValue == empty) {
                openValue = new MenuToggle(expanded, (byte) 3);
                composer.updateRememberedValue(openValue);
            }
            drawIconButton(icon, onToggle, (Producer) openValue, composer, dirtyAll >> 6 & 0x70 | 0xc00 | dirtyAll >> 9 & 0x380, 0);
            // The menu's visibility is read from expanded on each run, so toggling the state
            // reopens or closes it on the next recomposition.
            boolean isExpanded = (Boolean) expanded.getValue();
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == empty) {
                dismissValue = new MenuToggle(expanded, (byte) 4);
                composer.updateRememberedValue(dismissValue);
            }
            LayoutUtils.dropdownMenu(isExpanded, (Producer) dismissValue,
                    ComposableLambdas.create(1868808098,
                            new SortMenuContent(sortMode, active, onToggle, sortOptions, onSortModeChange, expanded), composer),
                    composer, 432);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Captures the possibly defaulted sortOptions together with the original defaults mask
            // for the re-run.
            restartScope.updateBlock = new SortMenuRestart(sortMode, active, onSortModeChange, onToggle, sortOptions, changed, defaults);
        }
    }

    // ---- part 2:
    /*
     * Draws tag chips, a selection toggle and a filter button with its popup, each as a restartable
     * composable that records which arguments changed and skips its body when the Composer allows it.
     * drawTagChipWithWeight turns a boolean selection into an animated 0..1 weight and hands it to
     * drawTagChip, which blends text, background and badge colors by that weight. drawFilterButton
     * keeps a remembered popup-visibility state, toggles it from a clickable circle and passes its
     * value and a dismiss action to drawFilterPopup. That popup launches an effect keyed on the
     * visibility and shows its content. Every function opens a restart group first and closes it on
     * every path, then stores its arguments in the returned restart scope. All sizes are multiplied by
     * the scale read from Dimensions.current.
     */
    /**
     * Composable pieces for tag chips with a count badge, a selection indicator
     * and a filter button that opens a popup.
     */


    /**
     * Draws one chip as a clickable row: an optional icon, the label, and a count badge when count
     * is above zero. Tapping runs content through a remembered ClickLambda, and a long press runs
     * onLongClick. Bits of $default mark parameters left at their defaults: 8 for onLongClick,
     * 0x10 for icon, 0x20 for iconTint and 0x40 for modifier.
     */
    public static final void drawTagChip(
            String text,
            int count,
            float highlightWeight,
            Producer onLongClick,
            DrawableResource icon,
            long iconTint,
            Modifier modifier,
            Producer content,
            Composer composer,
            int $changed,
            int $default) {
        // The group key identifies this call site to the Composer, and every path must reach
        // endRestartGroup at the end.
        composer.startRestartGroup(1045485363);
        // Change flags used to skip recomposition when no argument changed
        int dirty;
        // Each parameter owns a small group of bits in dirty; for text, 4 means changed and 2
        // means unchanged. When the caller already set bits for a parameter in $changed, the
        // Composer is not asked again.
        if (($changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changedInt(count) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changedFloat(highlightWeight) ? 256 : 128;
        }
        // A defaulted parameter gets both bits of its pair without being compared, here 0xc00. The
        // actual default value is substituted later, inside the defaults group.
        int longClickDefault = $default & 8;
        Producer longClick;
        if (longClickDefault != 0) {
            dirty |= 0xc00;
            longClick = onLongClick;
        } else if (($changed & 0xc00) == 0) {
            longClick = onLongClick;
            dirty |= composer.changedInstance(onLongClick) ? 2048 : 1024;
        } else {
            longClick = onLongClick;
        }
        int iconDefault = $default & 0x10;
        DrawableResource chipIcon;
        if (iconDefault != 0) {
            dirty |= 0x6000;
            chipIcon = icon;
        } else if (($changed & 0x6000) == 0) {
            chipIcon = icon;
            dirty |= composer.changed(icon) ? 16384 : 8192;
        } else {
            chipIcon = icon;
        }
        if ((0x30000 & $changed) == 0) {
            // The tint is compared only when it is not defaulted; a defaulted tint is reported
            // with 65536. Those flags are cleared again once the default is filled in.
            dirty |= ($default & 0x20) == 0 && composer.changedLong(iconTint) ? 131072 : 65536;
        }
        int modifierDefault = $default & 0x40;
        Modifier chipModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180000;
            chipModifier = modifier;
        } else if (($changed & 0x180000) == 0) {
            chipModifier = modifier;
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        } else {
            chipModifier = modifier;
        }
        if (($changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(content) ? 8388608 : 4194304;
        }
        // The body runs unless bit 0 is clear and every parameter reports only its unchanged bit.
        // Masking with 0x492493 keeps bit 0 plus the lower bit of each pair, and 0x492492 is the
        // value when all pairs read unchanged. For example, a changed text sets 4 instead of 2, so
        // bit 1 drops out, the masked value differs and the chip is drawn.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            composer.startDefaults();
            Modifier base = Modifier.INSTANCE;
            Transformer indication = null;
            // When the caller set bit 0 and the defaults are still valid, the values from the
            // previous composition stand and the default block is skipped. Only the tint flags are
            // cleared, and only if the tint was defaulted.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty = ($default & 0x20) != 0 ? dirty & ~0x70000 : dirty;
            } else {
                // Defaults are filled only here, between startDefaults and endDefaults: no
                // long-click handler, no icon, the theme's secondary text color as tint, and the
                // plain Modifier.INSTANCE.
                if (longClickDefault != 0) {
                    longClick = null;
                }
                if (iconDefault != 0) {
                    chipIcon = null;
                }
                if (($default & 0x20) != 0) {
                    ThemeColors theme = ThemeColors.INSTANCE;
                    iconTint = ThemeColors.secondaryText();
                    dirty &= ~0x70000;
                }
                if (modifierDefault != 0) {
                    chipModifier = base;
                }
            }
            composer.endDefaults();
            // Out-of-range weights are clamped, so 1.4 acts as 1 and -0.2 as 0; every color blend
            // below relies on this range.
            float weight = ComposeHelpers.coerceIn(highlightWeight, 0.0F, 1.0F);
            // This composition local chooses between the flat palette and the theme colors, and it
            // also picks shape, padding, icon tint and badge styling further down.
            boolean flatStyle = (Boolean) composer.consume(FlatStyle.LOCAL_ENABLED);
            long textColor;
            if (flatStyle) {
                textColor = ColorLerp.lerp(weight, FlatPalette.TEXT, ColorUtils.SELECTED_TEXT);
            } else {
                ThemeColors theme = ThemeColors.INSTANCE;
                textColor = ColorLerp.lerp(weight, ThemeColors.secondaryText(), ThemeColors.accent());
            }
            boolean darkMode = ThemeUtils.isDark(composer);
            float scale = Dimensions.current(composer).scale;
            long backgroundColor;
            // In dark mode the background is a fixed color whatever the weight. Otherwise it is
            // the accent with alpha weight*0.18, so weight 0.5 gives 0.09 and weight 0 gives a
            // transparent accent.
            if (darkMode) {
                backgroundColor = ColorUtils.DARK_BACKGROUND;
            } else {
                ThemeColors theme = ThemeColors.INSTANCE;
                backgroundColor = ColorUtils.withAlpha(weight * 0.18F, ThemeColors.accent());
            }
            Shape shape;
            Modifier styleModifier;
            // Flat chips get 10-unit rounded corners plus an outline that depends on the weight;
            // other chips are pill-shaped with no extra style modifier.
            if (flatStyle) {
                shape = ShapeFactory.roundedCorners(10.0F);
                styleModifier = FlatStyle.outline(base, shape, weight, 12);
            } else {
                shape = ShapeFactory.pill();
                styleModifier = base;
            }
            // The caller's modifier comes first, then the style, then clipping to the shape, so
            // the background is painted inside the clipped outline.
            Modifier backgroundModifier = ModifierExt.background(ModifierExt.clip(chipModifier.then(styleModifier), shape),
                    backgroundColor, BasicShapes.RECTANGLE);
            // The interaction source slot is read once per composition; only while it is still
            // empty is a new source created from the composer.
            Object remembered = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            InteractionSource interactionSource =
                    (InteractionSource) (remembered == empty ? InteractionSources.create(composer) : remembered);
            // Only the light theme reads an indication from IndicationLocals, so in dark mode the
            // clickable is built with a null indication. Each branch opens its own replace group,
            // and the shared end call that follows closes either one.
            if (darkMode) {
                composer.startReplaceGroup(-1047370486);
            } else {
                composer.startReplaceGroup(-310879974);
                indication = (Transformer) composer.consume(IndicationLocals.LOCAL);
            }
            composer.end(false);
            // The click handler is rebuilt when the content pair reads changed (8388608) or
            // nothing is remembered yet. A new content lambda is therefore always picked up, while
            // an unchanged one keeps the same handler instance.
            int clickChanged = (0x1c00000 & dirty) == 8388608 ? 1 : 0;
            Object clickHandler = composer.rememberedValue();
            if (clickChanged != 0 || clickHandler == empty) {
                clickHandler = new ClickLambda(content, (byte) 13);
                composer.updateRememberedValue(clickHandler);
            }
            // Taps go to the remembered handler that wraps content, and long presses go to
            // longClick.
            Modifier clickableModifier = Clickables.combined(backgroundModifier, interactionSource, indication, longClick,
                    (Producer) clickHandler, 444);
            Modifier paddingModifier;
            // Flat chips get a fixed height of 38 scaled units and 12 units of padding. Other
            // chips use 10 units and chipSpacing, both multiplied by scale.
            if (flatStyle) {
                paddingModifier = Paddings.paddingWithDefaults(Sizes.height(base, 38.0F * scale), 12.0F * scale, 0.0F, 2);
            } else {
                paddingModifier = Paddings.padding(base, 10.0F * scale, chipSpacing * scale);
            }
            Modifier rowModifier = clickableModifier.then(paddingModifier);
            VerticalAlignment verticalAlignment = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.START, verticalAlignment, composer, 48);
            // The row node is created when inserting and reused otherwise. Its measure policy,
            // composition locals, key hash and materialized modifier are then applied. Everything
            // emitted afterwards belongs to the row until the matching end(true).
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap = composer.currentLocalMap();
            Modifier materialized = ComposeHelpers.materialize(composer, rowModifier);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            Updaters.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            Updaters.set(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Updaters.set(setKeyHash, composer, boxedKeyHash);
            Updaters.syncKeyHash(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updaters.set(setModifier, composer, materialized);
            // Separate group keys for the no-icon and icon branches keep their slots apart when
            // the icon appears or disappears between compositions.
            if (chipIcon == null) {
                composer.startReplaceGroup(2037906558);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2037906559);
                Painter painter = Painters.vector(chipIcon, composer, 0);
                long tint;
                // In flat style, a tint equal to the default secondary text color is replaced by
                // the blended textColor, so a default-tinted icon follows the label's highlight.
                // Any other tint is kept as given.
                if (flatStyle) {
                    ThemeColors theme = ThemeColors.INSTANCE;
                    if (ColorCompare.equal(iconTint, ThemeColors.secondaryText())) {
                        tint = textColor;
                    } else {
                        tint = iconTint;
                    }
                } else {
                    tint = iconTint;
                }
                // The icon is 14 scaled units square, with 4 scaled units of edge padding
                // separating it from the label.
                IconViews.draw(painter, null, Sizes.size(Paddings.edgePadding(base, 0.0F, 0.0F, 4.0F * scale, 0.0F, 11), 14.0F * scale),
                        tint, composer, 56);
                composer.end(false);
            }
            // The 12sp label size is validated and then scaled by the current scale factor, like
            // every other dimension here.
            long labelSize = TextUnits.sp(12);
            TextUnits.validate(labelSize);
            // Only text's change bits (dirty & 0xe) are forwarded to the label. The flat style
            // swaps in the palette's chip font weight and family in place of the default text
            // style.
            Texts.text(text, null, textColor, null, TextUnitMath.scale(scale, labelSize, labelSize & 0xff00000000L), null,
                    FontWeights.LABEL, null, 0L, null, null, 0L, 0, false,
                    1, 0, null,
                    flatStyle
                            ? new TextStyle(0L, 0L, null, FlatPalette.CHIP_FONT_WEIGHT, 0L, null, FlatPalette.CHIP_FONT_FAMILY, 0, 0L,
                                    null, 0, 0, 16768991)
                            : TextStyle.DEFAULT,
                    composer, dirty & 0xe | 0x180000, 24576, 114602);
            if (count > 0) {
                // Count badge next to the label
                composer.startReplaceGroup(2038586947);
                Modifier badgePadding = Paddings.edgePadding(base, 4.0F * scale, 0.0F, 0.0F, 0.0F, 14);
                // The badge is a circle of 18 scaled units placed 4 units after the label. Its
                // background is fixed in flat style; otherwise it blends from a faint primary-text
                // tint to the accent as the weight rises.
                float badgeSize = 18.0F * scale;
                Modifier badgeBox = Sizes.dimensions(badgePadding, badgeSize, badgeSize);
                long badgeBackground;
                if (flatStyle) {
                    badgeBackground = FlatPalette.BADGE_BACKGROUND;
                } else {
                    ThemeColors theme = ThemeColors.INSTANCE;
                    badgeBackground = ColorLerp.lerp(weight, ColorUtils.withAlpha(0.12F, ThemeColors.primaryText()), ThemeColors.accent());
                }
                Modifier badgeModifier = Paddings.padding(ModifierExt.background(badgeBox, badgeBackground, ShapeFactory.CIRCLE),
                        6.0F * scale, 2.0F * scale);
                MeasurePolicy badgePolicy = BoxLayouts.measurePolicy(Alignments.CENTER, false);
                int badgeKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals badgeLocalMap = composer.currentLocalMap();
                Modifier badgeMaterialized = ComposeHelpers.materialize(composer, badgeModifier);
                // The badge is a nested box node inside the row, created or reused the same way
                // and centering its content. The end(true) at the close of this branch closes the
                // node, and end(false) closes its replace group.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setPolicy, composer, badgePolicy);
                Updaters.set(setLocalMap, composer, badgeLocalMap);
                NodeHelpers.setKeyHash(badgeKeyHash, composer, setKeyHash, composer);
                Updaters.set(setModifier, composer, badgeMaterialized);
                // The count is printed as a plain decimal, so 120 shows as "120" with no cap or
                // abbreviation.
                String countText = String.valueOf(count);
                long countColor;
                if (flatStyle) {
                    countColor = FlatPalette.BADGE_TEXT;
                } else {
                    ThemeColors theme = ThemeColors.INSTANCE;
                    countColor = ColorLerp.lerp(weight, ThemeColors.primaryText(), ThemeColors.onAccent());
                }
                // Font size and line height are both 10sp scaled, and the line-height style
                // centers the digits vertically inside the circle.
                long countSize = TextUnits.sp(10);
                TextUnits.validate(countSize);
                long scaledCountSize = TextUnitMath.scale(scale, countSize, countSize & 0xff00000000L);
                long lineHeight = TextUnits.sp(10);
                TextUnits.validate(lineHeight);
                long scaledLineHeight = TextUnitMath.scale(scale, lineHeight, lineHeight & 0xff00000000L);
                TextStyle countStyle = new TextStyle(0L, 0L, null, null, 0L, null, null, 0, 0L,
                        new LineHeightStyle(LineAlignments.CENTER, 17, 0), 0, 0, 15728639);
                Texts.text(countText, null, countColor, null, scaledCountSize, null, null, null, 0L, null, new TextAlign(3),
                        scaledLineHeight, 0, false, 1, 0, null, countStyle, composer,
                        0, 24576, 111594);
                composer.end(true);
                composer.end(false);
            } else {
                // A count of zero or below draws no badge but still opens and closes an empty
                // group, so the slot layout has the same shape in both cases.
                composer.startReplaceGroup(2039893907);
                composer.end(false);
            }
            // Closes the row node opened by startReusableNode.
            composer.end(true);
        } else {
            // Nothing changed and skipping is allowed, so the previous output is kept.
            composer.skipToGroupEnd();
        }
        // When a scope is returned, its block gets the resolved arguments together with the
        // original $changed and $default, so a later redraw resolves defaults the same way.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TagChipRestart(text, count, highlightWeight, longClick, chipIcon, iconTint, chipModifier, content,
                    $changed, $default);
        }
    }


    /**
     * Draws the same chip as drawTagChip but driven by isSelected. The selection animates over 200
     * ms between 0 and 1, and the current animated value is passed on as highlightWeight.
     */
    public static final void drawTagChipWithWeight(
            String text,
            int count,
            boolean isSelected,
            Producer onLongClick,
            DrawableResource icon,
            long iconTint,
            Modifier modifier,
            Producer content,
            Composer composer,
            int $changed,
            int $default) {
        composer.startRestartGroup(-1223537921);
        // Unlike drawTagChip, text, isSelected and the non-defaulted parameters are always
        // compared with the Composer, whatever bits $changed already holds. Only count and content
        // honor the caller's bits.
        int withText = $changed | (composer.changed(text) ? 4 : 2);
        int withSelected = (($changed & 0x30) == 0 ? withText | (composer.changedInt(count) ? 32 : 16) : withText)
                | (composer.changedBoolean(isSelected) ? 256 : 128);
        int longClickDefault = $default & 8;
        int withLongClick;
        Producer longClick;
        if (longClickDefault != 0) {
            withLongClick = withSelected | 0xc00;
            longClick = onLongClick;
        } else {
            longClick = onLongClick;
            withLongClick = withSelected | (composer.changedInstance(onLongClick) ? 2048 : 1024);
        }
        int iconDefault = $default & 0x10;
        int withIcon;
        DrawableResource chipIcon;
        if (iconDefault != 0) {
            withIcon = withLongClick | 0x6000;
            chipIcon = icon;
        } else {
            chipIcon = icon;
            withIcon = withLongClick | (composer.changed(icon) ? 16384 : 8192);
        }
        int tintFlag;
        if (($default & 0x20) == 0 && composer.changedLong(iconTint)) {
            tintFlag = 131072;
        } else {
            tintFlag = 65536;
        }
        int withTint = withIcon | tintFlag;
        int modifierDefault = $default & 0x40;
        int dirty;
        Modifier chipModifier;
        if (modifierDefault != 0) {
            dirty = withTint | 0x180000;
            chipModifier = modifier;
        } else {
            chipModifier = modifier;
            dirty = withTint | (composer.changed(modifier) ? 1048576 : 524288);
        }
        if (($changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(content) ? 8388608 : 4194304;
        }
        // Same skip rule as drawTagChip: the body runs unless every pair reads unchanged and bit 0
        // is clear.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            composer.startDefaults();
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else {
                if (longClickDefault != 0) {
                    longClick = null;
                }
                if (iconDefault != 0) {
                    chipIcon = null;
                }
                if (($default & 0x20) != 0) {
                    ThemeColors theme = ThemeColors.INSTANCE;
                    iconTint = ThemeColors.secondaryText();
                    dirty &= ~0x70000;
                }
                if (modifierDefault != 0) {
                    chipModifier = Modifier.INSTANCE;
                }
            }
            // The resolved defaults are passed on with $default 0, so drawTagChip treats every
            // argument as supplied. Masking dirty with 0x1fffc7e drops bit 0 and the isSelected
            // bits (0x380), whose slot drawTagChip uses for highlightWeight.
            composer.endDefaults();
            // Animates the highlight between 0 and 1 when the selection changes
            drawTagChip(text, count, ((Number) Animations.animateFloat(isSelected ? 1.0F : 0.0F,
                    SpecAdapters.forFloat(AnimationSpecs.tween(200, 0, null, 6)), "tagChipWeight", composer, 3072, 20)
                    .getValue()).floatValue(), longClick, chipIcon, iconTint, chipModifier, content, composer, dirty & 0x1fffc7e, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block keeps isSelected rather than the animated weight, so a redraw goes
        // through the animation again.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new WeightedTagChipRestart(text, count, isSelected, longClick, chipIcon, iconTint, chipModifier, content,
                    $changed, $default);
        }
    }


    /**
     * Draws a toggle icon showing the checked or unchecked image and hands onResult to
     * IconButtons.toggle; this function has no defaulted parameters.
     */
    public static final void drawSelectionIndicator(
            boolean checked,
            Producer onResult,
            Composer composer,
            int $changed) {
        composer.startRestartGroup(441112189);
        int dirty = $changed | (composer.changedBoolean(checked) ? 4 : 2);
        if (($changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onResult) ? 32 : 16;
        }
        // Skips only when checked and onResult both read unchanged (bits 2 and 16) and bit 0 is
        // clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            float scale = Dimensions.current(composer).scale;
            // The style here comes from StyleFlags.isFlat, not from the FlatStyle composition
            // local the chips use, and it is read again for the tint.
            boolean flat = StyleFlags.isFlat();
            DrawableResource indicatorIcon = checked ? (DrawableResource) ToggleIcons.CHECKED.getValue()
                    : (DrawableResource) ToggleIcons.UNCHECKED.getValue();
            Modifier base = Modifier.INSTANCE;
            Modifier indicatorModifier;
            float width;
            // Non-flat indicators shift left by CornerRadius and take SeparatorWidth as their
            // width. Flat ones get 2 units of padding and a width of 40, so at scale 1.5 the flat
            // width is 60 and the height 30.
            if (!flat) {
                indicatorModifier = UiExtensions.offset(base, -CornerRadius * scale, 0.0F, 2);
                width = SeparatorWidth;
            } else {
                indicatorModifier = Paddings.paddingWithDefaults(base, 2.0F * scale, 0.0F, 2);
                width = 40.0F;
            }
            float scaledWidth = width * scale;
            float height = 20.0F * scale;
            long tint;
            if (StyleFlags.isFlat()) {
                tint = FlatPalette.ICON_TINT;
            } else {
                ThemeColors theme = ThemeColors.INSTANCE;
                tint = ThemeColors.iconColor();
            }
            // Shifting dirty left by 18 moves onResult's flag bits from 0x70 to 0x1c00000, the
            // position toggle reads for that argument.
            IconButtons.toggle(indicatorIcon, indicatorModifier, scaledWidth, height, tint, false, null, null, null, false, null,
                    38.0F * scale, false, false, null, null, null,
                    onResult, composer, 0, dirty << 18 & 0x1c00000, 128992);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SelectionIndicatorRestart(checked, onResult, $changed, (byte) 0);
        }
    }


    /**
     * Draws a circular filter icon that opens a popup. Tapping runs a StateLambda built on the
     * remembered popupVisible state. drawFilterPopup receives that state's value and a second
     * StateLambda for dismissal.
     */
    public static final void drawFilterButton(
            Producer onEdit,
            Callback1 onCheckedChange,
            Modifier modifier,
            Composer composer,
            int $changed) {
        composer.startRestartGroup(388238284);
        // The modifier is never compared here. The 0x93 skip test can pass only when the caller's
        // $changed already marks it unchanged (bit 128) and both callbacks read unchanged.
        int dirty = $changed | (composer.changedInstance(onEdit) ? 4 : 2) | (composer.changedInstance(onCheckedChange) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The visibility state is created once, starting false, and then kept across
            // recompositions.
            Object remembered = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            if (remembered == empty) {
                remembered = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState popupVisible = (MutableState) remembered;
            float scale = Dimensions.current(composer).scale;
            composer.startReplaceGroup(-339676778);
            composer.end(false);
            // The outer box, aligned top-start, takes the caller's modifier; the clickable circle
            // and the popup are both its children.
            MeasurePolicy outerPolicy = BoxLayouts.measurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap = composer.currentLocalMap();
            Modifier materialized = ComposeHelpers.materialize(composer, modifier);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            Updaters.set(setPolicy, composer, outerPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            Updaters.set(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Updaters.set(setKeyHash, composer, boxedKeyHash);
            Updaters.syncKeyHash(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updaters.set(setModifier, composer, materialized);
            Modifier base = Modifier.INSTANCE;
            // The circle fills the whole box, is clipped to a circle and is painted with the
            // surface color before being made clickable.
            Modifier circleModifier = ModifierExt.background(ModifierExt.clip(Sizes.fillFraction(base, 1.0F), ShapeFactory.CIRCLE),
                    ThemeUtils.surfaceColor(composer), BasicShapes.RECTANGLE);
            // The open action is remembered without a key because it only captures popupVisible,
            // which is itself remembered and never replaced.
            Object openAction = composer.rememberedValue();
            if (openAction == empty) {
                openAction = new StateLambda(popupVisible, (byte) 13);
                composer.updateRememberedValue(openAction);
            }
            Modifier clickableModifier = Clickables.simple(circleModifier, false, null, (Producer) openAction, 15);
            MeasurePolicy innerPolicy = BoxLayouts.measurePolicy(Alignments.CENTER, false);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals innerLocalMap = composer.currentLocalMap();
            Modifier innerMaterialized = ComposeHelpers.materialize(composer, clickableModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, innerPolicy);
            Updaters.set(setLocalMap, composer, innerLocalMap);
            NodeHelpers.setKeyHash(innerKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, innerMaterialized);
            // The 12-unit icon uses the accent tint and takes its content description from a
            // string resource.
            Painter painter = Painters.vector((DrawableResource) FilterIcons.FILTER.getValue(), composer, 0);
            String description = UiExtensions.stringResource((TaggedSet) FilterStrings.LABEL.getValue(), composer, 0);
            ThemeColors theme = ThemeColors.INSTANCE;
            long tint = ThemeColors.accent();
            IconViews.draw(painter, description, Sizes.size(base, 12.0F * scale), tint, composer, 8);
            // Closes the inner circle box; the popup is emitted after it, still inside the outer
            // box.
            composer.end(true);
            boolean visible = (Boolean) popupVisible.getValue();
            Object dismissAction = composer.rememberedValue();
            if (dismissAction == empty) {
                dismissAction = new StateLambda(popupVisible, (byte) 14);
                composer.updateRememberedValue(dismissAction);
            }
            Producer onDismiss = (Producer) dismissAction;
            // Shifting by 6 moves onEdit's bits from 0xe to 0x380 and onCheckedChange's bits from
            // 0x70 to 0x1c00, the slots of the popup's third and fourth parameters. The value 0x30
            // sets both bits of the second slot, which receives onDismiss, and $default 16 leaves
            // the fifth argument to its default.
            int shifted = dirty << 6;
            drawFilterPopup(visible, onDismiss, onEdit, onCheckedChange, null, composer, shifted & 0x380 | 0x30 | shifted & 0x1c00, 16);
            // Closes the outer box node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(onEdit, onCheckedChange, modifier, $changed, (byte) 11);
        }
    }


    /**
     * Shows a popup whose visibility is checked, with content built by PopupContentLambda. A
     * launched effect keyed on checked runs PopupSelectionEffect with an updated callback built
     * from onEdit and onLongClick2. The Producer named modifier is optional: bit 0x10 of $default
     * replaces it with null.
     */
    public static final void drawFilterPopup(
            boolean checked,
            Producer onEdit,
            Producer onLongClick,
            Callback1 onLongClick2,
            Producer modifier,
            Composer composer,
            int $changed,
            int $default) {
        composer.startRestartGroup(751329264);
        // onEdit is never compared, so its pair holds only what the caller set. The 0x2493 skip
        // test therefore needs the caller to mark it unchanged (16), and drawFilterButton does
        // this by passing 0x30 for that slot.
        int dirty = (composer.changedBoolean(checked) ? 4 : 2) | $changed | (composer.changedInstance(onLongClick) ? 256 : 128)
                | (composer.changedInstance(onLongClick2) ? 2048 : 1024);
        int extraDefault = $default & 0x10;
        Producer extra;
        if (extraDefault != 0) {
            dirty |= 0x6000;
            extra = modifier;
        } else if (($changed & 0x6000) == 0) {
            extra = modifier;
            dirty |= composer.changedInstance(modifier) ? 16384 : 8192;
        } else {
            extra = modifier;
        }
        boolean flag = true;
        Producer extraForRestart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (extraDefault != 0) {
                extra = null;
            }
            // The CallbackAdapter is rebuilt only when onLongClick2's pair reads changed (2048) or
            // nothing is remembered yet. The holder returned by rememberUpdated, not the adapter
            // itself, is what the effect and the popup content receive.
            int callbackChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            if (callbackChanged != 0 || remembered == empty) {
                remembered = new CallbackAdapter(onEdit, onLongClick2, (byte) 5);
                composer.updateRememberedValue(remembered);
            }
            StateHolder2 updatedCallback = StateFactory.rememberUpdated(remembered, composer);
            Boolean effectKey = checked;
            int checkedFlags = dirty & 0xe;
            // The effect object is rebuilt when checked's pair reads changed (4) or the holder is
            // a different instance. Effects.launched also takes checked as its key, so a change
            // from false to true produces a new PopupSelectionEffect carrying the new value.
            boolean effectChanged = (checkedFlags != 4 ? false : flag) | composer.changedInstance(updatedCallback);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new PopupSelectionEffect(checked, updatedCallback, null);
                composer.updateRememberedValue(effect);
            }
            Effects.launched((Callback2) effect, composer, effectKey);
            // A second remembered flag, starting false and independent of checked, is handed to
            // the popup content. While it is true, a dismiss handler that runs a StateLambda on it
            // is installed ahead of the popup.
            Object rememberedState = composer.rememberedValue();
            if (rememberedState == empty) {
                rememberedState = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedState);
            }
            MutableState dialogVisible = (MutableState) rememberedState;
            // Each branch opens a replace group with its own key, and the shared end call below
            // closes either one.
            if ((Boolean) dialogVisible.getValue()) {
                composer.startReplaceGroup(472930258);
                Object hideAction = composer.rememberedValue();
                if (hideAction == empty) {
                    hideAction = new StateLambda(dialogVisible, (byte) 12);
                    composer.updateRememberedValue(hideAction);
                }
                IconButtons.dismissHandler((Producer) hideAction, composer, 6);
            } else {
                composer.startReplaceGroup(1775968786);
            }
            composer.end(false);
            // The popup gets checked's flags plus 0x1b0 for its other two arguments. Its content
            // is a composable lambda capturing onEdit, extra, the updated callback, onLongClick
            // and dialogVisible. extraForRestart is assigned here, so the restart block sees extra
            // after default resolution.
            ThemeUtils.popup(checked, onEdit, Effects.composableLambda(-402851667,
                    new PopupContentLambda(onEdit, extraForRestart = extra, updatedCallback, onLongClick, dialogVisible, (byte) 1), composer),
                    composer, checkedFlags | 0x1b0);
        } else {
            // On a skip, extraForRestart keeps the raw argument. Because $default is stored
            // alongside it, a redraw resolves the default again.
            composer.skipToGroupEnd();
            extraForRestart = extra;
        }
        // The restart block keeps the original $changed and $default together with the callbacks
        // as passed in.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FilterPopupRestart(checked, onEdit, onLongClick, onLongClick2, extraForRestart, $changed, $default);
        }
    }

    // ---- part 3:
    /*
     * Builds composable UI pieces for a list screen: a header row with a gear action, an icon card, a
     * header-less card, a discovery item list, an expandable section and an animated toggle row. Each
     * entry point follows the same steps with the Composer. It opens a restart group and folds each
     * parameter's change status into an int of bit slots. It then runs or skips the body. Finally it
     * registers a restart lambda holding the original arguments, so the function can be invoked again.
     * DrawCardDefault and ShowSection both call DrawCard and move their own flag slots into DrawCard's
     * slot layout. Remembered values are built only when the composer returns CoroutineMarkers.EMPTY,
     * and are reused after that.
     */
    /**
     * Has only static members, and being abstract it cannot be instantiated.
     */


    /**
     * Draws a full-width row with the theme background, padding and a rounded shadow, holding a
     * title string resource and a gear icon that receives headerContent. Bit 0 of changed forces
     * execution; when bits 0-1 read 2, the caller reports headerContent unchanged and the body may
     * be skipped.
     */
    public static final void ShowHeader(final Producer headerContent, Composer composer, final int changed) {
        composer.startRestartGroup(-188202999);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier headerModifier = RectFactory.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
            ReaderPrefs rowPadding = ReaderPrefs.INSTANCE;
            long boxAlignment = ReaderPrefs.getBackgroundColor();
            Shape boxFactory = BasicShapes.RECTANGLE;
            Modifier rowBg = BackgroundModifiers.background(headerModifier, boxAlignment, boxFactory);
            Modifier rowMod = PaddingModifier.paddingSymmetric(rowBg, 12.0f, 8.0f);
            // Modifier order matters: background and outer padding are applied before the shadow,
            // and then the 14/10/0/10 inner padding is added, so reordering changes what the
            // background and shadow cover.
            Modifier col = PaddingModifier.paddingEachDefault(AppComposables.withShadow(rowMod, DpValue.rounded(10.0f), 0.14f), 14.0f, 10.0f, 0.0f, 10.0f, 4);
            RowMeasurePolicy measure = RowColumnLayout.rowMeasurePolicy(Arrangements.ROW_START, MessageHelpers.CENTER_VERTICALLY, composer, 48);
            // The node setup must keep this order. First collect the key hash, the current locals
            // and the materialized modifier. Then start the reusable node, creating it only while
            // inserting and reusing it otherwise. Then write the measure policy, locals, key hash
            // and modifier. end(true) later closes this node.
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals ctx = composer.currentLocals();
            Modifier flex = ComposeUtils.materialize(composer, col);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            UiHelpers.set(GoogleAuthHelper.SET_MEASURE_POLICY, composer, measure);
            UiHelpers.set(GoogleAuthHelper.SET_LOCALS, composer, ctx);
            UiHelpers.set(GoogleAuthHelper.SET_KEY_HASH, composer, Integer.valueOf(hash));
            UiHelpers.updateKeyHash(composer);
            UiHelpers.set(GoogleAuthHelper.SET_MODIFIER, composer, flex);
            TaggedSet service = (TaggedSet) ErrorStrings.HEADER_TITLE.getValue();
            String label = ComposeSupport.stringResource(service, composer, 0);
            long txtColor = ReaderPrefs.textColor();
            long txtSize = TextUnits.sp(14);
            // A Weight of 1 with fill gives the title the row's spare width, which places the gear
            // icon after it.
            Text.show(label, new Weight(1.0f, true), txtColor, null, txtSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262120);
            DrawableResource gearVec = (DrawableResource) IconSet.GEAR.getValue();
            Modifier iconSizeBtn = PaddingModifier.paddingAll(ModifierCompanion.INSTANCE, 4.0f);
            long gearTint = ReaderPrefs.getIconColor();
            // headerContent is handed over as the last lambda argument, so the caller's action
            // reaches the gear icon.
            UiUtils.ProgressBar(gearVec, iconSizeBtn, 38.0f, 18.0f, gearTint, false, null, null, null, false, null, 0.0f, false, false, null, null, null, (kotlin.jvm.functions.Function0) headerContent, composer, 3504, 12582912, 131040);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, the stored ContentLambda later calls this function again with
        // the same headerContent and the original changed bits.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new ShowHeaderRestart(headerContent, changed, (byte) 7);
        }
    }


    /**
     * Draws an icon card whose sizes scale with UiScale's factor and whose background follows the
     * dark-theme local. Slots in changed: icon in bits 1-3, header in bits 4-6, an internal
     * boolean in bits 7-9 and content in bits 10-12. Each slot holds 2/16/128/1024 when unchanged
     * and 4/32/256/2048 when changed. Bit 1 of changed2 defaults header to null, and bit 2
     * defaults the boolean.
     */
    public static final void DrawCard(final DrawableResource icon, final Producer header, final Producer content, Composer composer, final int changed, final int changed2) {
        // getClass() serves as a null check: a null icon or content throws NullPointerException
        // before any group is opened, so no group is left without its matching end.
        icon.getClass();
        content.getClass();
        composer.startRestartGroup(-1854396288);
        int headerFlagged;
        // A non-zero icon slot means the caller already knows the icon's status; only a zero slot
        // makes the composer compare icon with its stored value.
        if ((changed & 6) == 0) {
            headerFlagged = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            headerFlagged = changed;
        }
        int actions = changed2 & 2;
        Producer headerSlot;
        if (actions != 0) {
            // A defaulted header gets 48, whose 16 bit is the one the skip check tests, so a
            // defaulted header never stops the body from being skipped.
            headerFlagged |= 48;
            headerSlot = header;
        } else if ((changed & 48) == 0) {
            headerSlot = header;
            headerFlagged |= composer.changedInstance(header) ? 32 : 16;
        } else {
            headerSlot = header;
        }
        boolean unchanged = false;
        if ((changed & 384) == 0) {
            // The third slot tracks a constant false; when bit 2 of changed2 says it was
            // defaulted, it reads 128 (unchanged) without asking the composer.
            headerFlagged |= (changed2 & 4) == 0 && composer.changedBoolean(false) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            headerFlagged |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // 1171 masks bit 0 plus the unchanged bit of each slot (2, 16, 128, 1024). Only when all
        // four read unchanged and bit 0 is clear does the result equal 1170, which makes the body
        // skippable. Example: a changed icon puts 4 where 2 was, so the masked value is 1168 and
        // the body runs.
        if (composer.shouldExecute(headerFlagged & 1, (headerFlagged & 1171) != 1170 ? true : unchanged)) {
            composer.startDefaults();
            // With bit 0 set and the defaults still valid, the defaults block is skipped and the
            // passed header is kept; otherwise a defaulted header is replaced by null.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((changed2 & 4) != 0) {
                    // -897 is ~0x380, which clears the third slot when that parameter was
                    // defaulted, so no stale status for it is passed on.
                    headerFlagged &= -897;
                }
            } else {
                headerSlot = actions != 0 ? null : headerSlot;
                if ((changed2 & 4) != 0) {
                    headerFlagged &= -897;
                }
            }
            composer.endDefaults();
            // Every dimension below is multiplied by this factor. Example: a factor of 1.5 gives 3
            // by 1.5 padding, sizes of 60 and 36, and 60 for the value passed after the style.
            float density = UiScale.current(composer).factor;
            Modifier padded = PaddingModifier.paddingSymmetric(ModifierCompanion.INSTANCE, 2.0F * density, 1.0F * density);
            ReaderPrefs bgContainer = ReaderPrefs.INSTANCE;
            long bgColor = ReaderPrefs.getSurfaceColor();
            // Reading the dark-theme local with consume ties this card to that local; in dark
            // theme, ErrorColor.DARK_VARIANT replaces the card color.
            long finalBg = ((Boolean) composer.consume(AppComposables.LocalDarkTheme)).booleanValue() ? ErrorColor.DARK_VARIANT : bgColor;
            // The same Platform.isModernStyle() check also switches ShowItemList between its
            // two layouts.
            SurfaceLook layout = Platform.isModernStyle() ? SurfaceLook.Wood : SurfaceLook.Plain;
            // The flags are repacked for ProgressBar. The icon slot stays in bits 1-3, the header
            // slot shifts by 15 into 0x380000, and the content slot shifts by 12 into 0x1C00000.
            // Example: an unchanged header (16) becomes 16<<15 = 0x80000.
            UiUtils.ProgressBar(icon, padded, density * 40.0F, density * 24.0F, finalBg, false, null, null, null, false, layout, density * 40.0F, false, false, null, null, (kotlin.jvm.functions.Function0) headerSlot, (kotlin.jvm.functions.Function0) content, composer, headerFlagged & 14, headerFlagged << 15 & 0x380000 | 0x180 | headerFlagged << 12 & 0x1c00000, 58336);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The stored lambda keeps headerSlot along with the original changed and changed2, so
            // calling it again repeats the same defaulting.
            updateScope.block = new CardRestartLambda(icon, headerSlot, content, changed, changed2);
        }
    }


    /**
     * Calls DrawCard with no header. Here icon uses bits 1-3 and content bits 4-6; the body may be
     * skipped only when the value masked with 0x13 equals 0x12, which means both read unchanged (2
     * and 16) and bit 0 is clear.
     */
    public static final void DrawCardDefault(final DrawableResource icon, final Producer content, Composer composer, final int changed) {
        icon.getClass();
        content.getClass();
        composer.startRestartGroup(-1810555147);
        // The icon is always compared by the composer, whatever the caller's icon slot holds, and
        // the result is ORed over changed.
        int flagged = changed | (composer.changed(icon) ? 4 : 2);
        if ((changed & 48) == 0) {
            flagged |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(flagged & 1, (flagged & 0x13) != 0x12)) {
            // Shifting by 6 moves the content slot from bits 4-6 to DrawCard's bits 10-12; for
            // example, 32 (changed) becomes 2048. changed2 = 6 sets bits 1 and 2, which defaults
            // both the header and DrawCard's boolean.
            DrawCard(icon, null, content, composer, flagged & 0xE | (flagged << 6) & 0x1C00, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new CardDefaultRestartLambda(icon, content, changed, (byte) 0);
        }
    }


    /**
     * Renders the discovery list from a produced state that starts as an empty list and also
     * receives the content filter flag and the discovery sort key. changed comes first in the
     * parameter list; content occupies bits 1-3 and callback1 bits 4-6.
     */
    public static final void ShowItemList(final int changed, final Producer content, final Callback1 callback1, Composer composer) {
        // Aliases for the four node property keys, used by each of the layout nodes built below.
        CompositionKey vAlignHdr = GoogleAuthHelper.SET_MODIFIER;
        CompositionKey vertAlign = GoogleAuthHelper.SET_KEY_HASH;
        CompositionKey hAlignHdr = GoogleAuthHelper.SET_LOCALS;
        CompositionKey meta = GoogleAuthHelper.SET_MEASURE_POLICY;
        HorizontalAlignment vAlign = MessageHelpers.CENTER_HORIZONTALLY;
        Arrangement hAlign = Arrangements.COLUMN_TOP;
        composer.startRestartGroup(-1598187337);
        int flagged = changed | (composer.changedInstance(content) ? 4 : 2) | (composer.changedInstance(callback1) ? 32 : 16);
        if (composer.shouldExecute(flagged & 1, (flagged & 0x13) != 0x12)) {
            IntState isAdult = ContentFilter.observe(composer);
            DiscoverConfig discoverCfg = (DiscoverConfig) DiscoverPrefs.discoverConfig.getValue();
            Boolean isAdultBox = (Boolean) isAdult.getValue();
            // A null filter value throws NullPointerException here, before it is used.
            isAdultBox.getClass();
            // A missing discovery config gives a null sort key; the list is still produced.
            String discoverSort = discoverCfg != null ? discoverCfg.baseUrl : null;
            Object loadLambda = composer.rememberedValue();
            Object TSEG = CoroutineMarkers.EMPTY;
            // The loader is built once and never replaced, so new filter or sort values reach the
            // produced state only through the arguments passed beside it.
            if (loadLambda == TSEG) {
                loadLambda = new ItemLoaderLambda(2, null);
                composer.updateRememberedValue(loadLambda);
            }
            SuspendFunction2 itemLoader = (SuspendFunction2) loadLambda;
            MutableStateHolder stateHld = DataStoreFactory.produceState(EmptyList.INSTANCE, isAdultBox, discoverSort, itemLoader, composer, 6);
            boolean alternate = Platform.isModernStyle();
            ModifierCompanion modifierBase = ModifierCompanion.INSTANCE;
            NodeConstructor nodeFactory = NodeFactories.LAYOUT_NODE;
            // Both layouts share the flags and the produced list. The alternate branch closes its
            // own groups and returns early, so each start it opens must be matched by an end
            // before that return.
            if (alternate) {
                composer.startReplaceGroup(-1886078707);
                Modifier fillRect = RectFactory.fillMaxWidth(modifierBase, 1.0F);
                Modifier col = fillRect;
                Arrangement groups = hAlign;
                ColumnMeasurePolicy measure = BoxLayout.columnMeasurePolicy(groups, vAlign, composer, 0);
                int hash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals ctx = composer.currentLocals();
                Modifier flex = ComposeUtils.materialize(composer, col);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                UiHelpers.set(meta, composer, measure);
                UiHelpers.set(hAlignHdr, composer, ctx);
                NodeKeys.setKeyHash(hash, composer, vertAlign, composer);
                UiHelpers.set(vAlignHdr, composer, flex);
                // A non-blank config title is used as the label; a missing config, a null title or
                // a blank one such as "   " falls back to the DISCOVER_TITLE resource. Each case
                // runs under its own replace group key.
                String cfgLabel = null;
                if (discoverCfg != null) {
                    String lbl2 = discoverCfg.title;
                    String lblVal = lbl2 == null || StringUtils.isBlank(lbl2) ? null : lbl2;
                    cfgLabel = lblVal;
                }
                String sectionLabel;
                if (cfgLabel == null) {
                    composer.startReplaceGroup(-501929962);
                    TaggedSet sectionTitle = (TaggedSet) SettingsStrings.DISCOVER_TITLE.getValue();
                    String discoverCfgLabel = ComposeSupport.stringResource(sectionTitle, composer, 0);
                    sectionLabel = discoverCfgLabel;
                } else {
                    composer.startReplaceGroup(-501931357);
                    String discoverCfgLabel1 = cfgLabel;
                    sectionLabel = discoverCfgLabel1;
                }
                composer.end(false);
                // content goes to sectionHeader both wrapped in a ContentLambda and directly.
                // (flagged << 6) & 0x380 moves content's status from bits 1-3 to bits 7-9, and
                // 0x30 fills bits 4-6.
                AppComposables.sectionHeader(sectionLabel, ComposableLambda.create(1541278594, new HeaderActionLambda(content, (byte) 6), composer), content, composer, (flagged << 6) & 0x380 | 0x30, 0);
                Iterable allItems = (List) stateHld.getValue();
                HashSet seenSet = new HashSet<>();
                ArrayList array = new ArrayList<>();
                // keep only the first item for each id
                for (Object elem : allItems) {
                    // Example: items with ids a, b, a give the first a and b, in order of first
                    // appearance, because HashSet.add returns false for an id it already holds.
                    if (seenSet.add(((Loader) elem).id)) {
                        array.add(elem);
                    }
                }
                // The column count comes from the composer on each pass, unlike the fixed two
                // columns of the default branch.
                int listCols = FormatListKt.gridColumnCount(composer);
                Object chipHeader = composer.rememberedValue();
                if (chipHeader == TSEG) {
                    // Built once and reused as the grid's Callback1 argument.
                    chipHeader = new SettingsCallback((byte) 3);
                    composer.updateRememberedValue(chipHeader);
                }
                AppComposables.itemGrid(array, listCols, (Callback1) chipHeader, ComposableLambda.create(-1961073158, new ItemContentLambda(callback1, (byte) 2), composer), composer, 3456);
                // end(true) closes the column node and end(false) closes this branch's replace
                // group, in that order, before the restart group ends.
                composer.end(true);
                composer.end(false);
                ScopeUpdateScope updateScope2 = composer.endRestartGroup();
                if (updateScope2 != null) {
                    // Both branches register ItemListRestartLambda with the same arguments,
                    // differing only in the byte passed.
                    updateScope2.block = new ItemListRestartLambda(content, callback1, changed, (byte) 0);
                    return;
                }
                return;
            }
            // The default branch opens and closes its own empty replace group under a key that
            // differs from the alternate branch's.
            composer.startReplaceGroup(-1885127317);
            composer.end(false);
            Modifier fillRect = RectFactory.fillMaxWidth(modifierBase, 1.0F);
            Modifier outer = fillRect;
            ReaderPrefs base = ReaderPrefs.INSTANCE;
            long titleBgAlpha = ReaderPrefs.getBackgroundColor();
            Shape vtxDirection = BasicShapes.RECTANGLE;
            Modifier bg = BackgroundModifiers.background(outer, titleBgAlpha, vtxDirection);
            Modifier panel = PaddingModifier.paddingSymmetricDefault(bg, 0.0F, 8.0F, 1);
            ColumnMeasurePolicy measure = BoxLayout.columnMeasurePolicy(hAlign, vAlign, composer, 0);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals ctx = composer.currentLocals();
            Modifier flex = ComposeUtils.materialize(composer, panel);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UiHelpers.set(meta, composer, measure);
            UiHelpers.set(hAlignHdr, composer, ctx);
            NodeKeys.setKeyHash(hash, composer, vertAlign, composer);
            UiHelpers.set(vAlignHdr, composer, flex);
            // The clip is applied before the clickable and the padding after it, so the click area
            // keeps the round shape; content is the lambda given to ClickModifier.clickable for
            // this row.
            Modifier clipped = DrawModifiers.clip(PaddingModifier.paddingSymmetricDefault(modifierBase, 6.0F, 0.0F, 2), DpValue.roundShape());
            Modifier invisibleBtn = Clickables.clickable(clipped, false, null, content, 15);
            Modifier printer = PaddingModifier.paddingEach(invisibleBtn, 6.0F, 6.0F, 14.0F, 6.0F);
            Alignment vAlign1 = MessageHelpers.CENTER_VERTICALLY;
            RowMeasurePolicy measure1 = RowColumnLayout.rowMeasurePolicy(Arrangements.ROW_START, vAlign1, composer, 48);
            int hash1 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals ctx1 = composer.currentLocals();
            Modifier flex1 = ComposeUtils.materialize(composer, printer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UiHelpers.set(meta, composer, measure1);
            UiHelpers.set(hAlignHdr, composer, ctx1);
            NodeKeys.setKeyHash(hash1, composer, vertAlign, composer);
            UiHelpers.set(vAlignHdr, composer, flex1);
            // The printer icon is drawn in its own replace group at size 30, with a circular
            // shadow and padding of 8.
            composer.startReplaceGroup(9011107);
            DrawableResource printerVec = (DrawableResource) IconSet.PRINTER.getValue();
            Painter printerPainter = PainterFactory.rememberPainter(printerVec, composer, 0);
            long printerTint = ReaderPrefs.accentColor();
            Modifier printerSize = RectFactory.size(modifierBase, 30.0F);
            Shape padVal2 = DpValue.CIRCLE;
            Modifier printerPadded = PaddingModifier.paddingAll(AppComposables.withShadow(printerSize, padVal2, 0.14f), 8.0F);
            LabelComposables.ShowLabel(printerPainter, null, printerPadded, printerTint, composer, 56);
            composer.end(false);
            // Uses the same title rule as the alternate branch, under different group keys because
            // it sits at another place in the tree.
            String cfgLabel1 = null;
            if (discoverCfg != null) {
                String lbl3 = discoverCfg.title;
                String lblVal1 = lbl3 == null || StringUtils.isBlank(lbl3) ? null : lbl3;
                cfgLabel1 = lblVal1;
            }
            String discoverCfgLabel1;
            if (cfgLabel1 == null) {
                composer.startReplaceGroup(-1939358785);
                TaggedSet label = (TaggedSet) SettingsStrings.DISCOVER_TITLE.getValue();
                String discoverCfgLabel11 = ComposeSupport.stringResource(label, composer, 0);
                discoverCfgLabel1 = discoverCfgLabel11;
            } else {
                composer.startReplaceGroup(-1939360180);
                String discoverCfgLabel12 = cfgLabel1;
                discoverCfgLabel1 = discoverCfgLabel12;
            }
            composer.end(false);
            String text2 = discoverCfgLabel1;
            long txtColor2 = ReaderPrefs.textColor();
            long txtSize = TextUnits.sp(16);
            FontWeight fontW = FontWeight.EMPHASIZED;
            Modifier txtMod = PaddingModifier.paddingEachDefault(modifierBase, 10.0F, 0.0F, 0.0F, 0.0F, 14);
            Text.show(text2, txtMod, txtColor2, null, txtSize, null, fontW, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 1597488, 24960, 241576);
            // Closes the row node; the outer column stays open for the grid.
            composer.end(true);
            // The grid is composed only when the produced list has items; the empty case still
            // opens and closes its own replace group.
            if (!((List) stateHld.getValue()).isEmpty()) {
                composer.startReplaceGroup(-322589236);
                FixedColumns columns = PaddingModifier.fixedColumns(2);
                PaddingValues gridPad = new PaddingValues(8.0F, true, new BitmapConfigs((byte) 23));
                Modifier panel2 = RectFactory.fillMaxWidth(modifierBase, 1.0F);
                Modifier gridPanelMod = PaddingModifier.paddingEachDefault(panel2, 0.0F, 6.0F, 0.0F, 0.0F, 13);
                // The selection lambda is rebuilt when the state holder changes or callback1's
                // slot (bits 4-6) reads 32, meaning the caller reported a new callback; otherwise
                // the remembered instance is reused.
                boolean changedCheck = composer.changed(stateHld) | (flagged & 112) == 32;
                Object onSelect = composer.rememberedValue();
                if (changedCheck || onSelect == TSEG) {
                    onSelect = new GridItemsLambda(stateHld, callback1, (byte) 3);
                    composer.updateRememberedValue(onSelect);
                }
                // The grid has two fixed columns, and GridItemsLambda receives the state holder
                // itself rather than a snapshot of its list.
                LazyGrids.LazyVerticalGrid(columns, gridPanelMod, null, null, false, gridPad, gridPad, true, null, (Callback1) onSelect, composer, 24966, 490);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-321924875);
                composer.end(false);
            }
            // Closes the outer column node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope5 = composer.endRestartGroup();
        if (updateScope5 != null) {
            updateScope5.block = new ItemListRestartLambda(content, callback1, changed, (byte) 1);
        }
    }


    /** The back step once nothing is selected (DeferredAction mode 1): the open section, the first state, folds or unfolds. */
    public static void toggleExpandedSection(MutableState expanded, MutableState second, MutableState third, MutableState fourth,
            MutableState fifth, MutableState sixth, MutableState seventh) {
        expanded.setValue(!Boolean.TRUE.equals(expanded.getValue()));
    }

    /**
     * Shows a card for a section type plus a menu driven by a remembered boolean that starts
     * false. Slots: sectionType's ordinal in bits 1-3, a constant false in bits 4-6, items in bits
     * 7-9 and onSelect in bits 10-12. Bit 1 of changed2 marks the boolean as defaulted.
     */
    public static final void ShowSection(final SectionType sectionType, final List items, final Callback1 onSelect, Composer composer, final int changed, final int changed2) {
        sectionType.getClass();
        onSelect.getClass();
        composer.startRestartGroup(1582029115);
        // Comparing the ordinal rather than the object means two values with the same ordinal
        // count as unchanged.
        int flags = changed | (composer.changedInt(sectionType.ordinal()) ? 4 : 2);
        int actionBits = changed2 & 2;
        int flags2 = flags | ((actionBits == 0 && composer.changedBoolean(false)) ? 32 : 16);
        flags2 |= composer.changed(items) ? 256 : 128;
        flags2 |= composer.changedInstance(onSelect) ? 2048 : 1024;
        // 0x493 is the same unchanged-bit mask as DrawCard's 1171: the body may skip only when all
        // four slots read unchanged and bit 0 is clear.
        if (composer.shouldExecute(flags2 & 1, (flags2 & 0x493) != 0x492)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if (actionBits != 0) {
                    // -113 is ~0x70, which clears the boolean's slot when it was defaulted.
                    flags2 &= -113;
                }
            } else if (actionBits != 0) {
                flags2 &= -113;
            }
            composer.endDefaults();
            composer.startReplaceGroup(1553678311);
            composer.end(false);
            Object collapsedState = composer.rememberedValue();
            Object TSEG = CoroutineMarkers.EMPTY;
            if (collapsedState == TSEG) {
                // The flag is stored in the composer, so it keeps its value across recompositions.
                // Both remembered lambdas below receive this same holder, so the card action and
                // the menu share one flag.
                collapsedState = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(collapsedState);
            }
            MutableStateHolder isExpanded = (MutableStateHolder) collapsedState;
            // A box with top-start alignment holds the card and the menu under one parent.
            MeasurePolicy measure = BoxLayout.boxMeasurePolicy(MessageHelpers.TOP_START, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals ctx = composer.currentLocals();
            Modifier flex = ComposeUtils.materialize(composer, ModifierCompanion.INSTANCE);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            UiHelpers.set(GoogleAuthHelper.SET_MEASURE_POLICY, composer, measure);
            UiHelpers.set(GoogleAuthHelper.SET_LOCALS, composer, ctx);
            UiHelpers.set(GoogleAuthHelper.SET_KEY_HASH, composer, Integer.valueOf(hash));
            UiHelpers.updateKeyHash(composer);
            UiHelpers.set(GoogleAuthHelper.SET_MODIFIER, composer, flex);
            DrawableResource headerIcon = sectionType.icon;
            Object sectionAction = composer.rememberedValue();
            if (sectionAction == TSEG) {
                sectionAction = new StateLambda(isExpanded, (byte) 11);
                composer.updateRememberedValue(sectionAction);
            }
            // Shifting by 3 moves the boolean's status from bits 4-6 into DrawCard's bits 7-9.
            // 0xc00 fills the content slot, so DrawCard skips its own instance check on the
            // remembered action. changed2 = 2 defaults the header to null, and the zero icon slot
            // makes DrawCard compare sectionType.icon itself.
            DrawCard(headerIcon, null, (Producer) sectionAction, composer, (flags2 << 3) & 0x380 | 0xc00, 2);
            // Reading the flag here makes this composition depend on it; it becomes the dropdown menu's
            // first argument.
            boolean expandVal = (Boolean) isExpanded.getValue();
            Object manualAction = composer.rememberedValue();
            if (manualAction == TSEG) {
                manualAction = new StateLambda(isExpanded, (byte) 15);
                composer.updateRememberedValue(manualAction);
            }
            // A new content lambda holding items, sectionType, onSelect and the flag is built on
            // every pass and wrapped under a fixed key.
            SectionContentLambda sectionContent = new SectionContentLambda(items, sectionType, onSelect, isExpanded, (byte) 7);
            LayoutUtils.dropdownMenu(expandVal, (Producer) manualAction, ComposableLambda.create(-145475214, sectionContent, composer), composer, 432);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope4 = composer.endRestartGroup();
        if (updateScope4 != null) {
            // Keeps the original changed and changed2, so every slot is recomputed on the next
            // call.
            updateScope4.block = new SectionRestartLambda(sectionType, items, onSelect, changed, changed2, (byte) 2);
        }
    }


    /**
     * Shows animated content while checked is true and starts a remembered effect keyed on checked
     * and label. Slots: checked in bits 1-3, label in bits 4-6, customTrailing in bits 7-9 and
     * onToggle in bits 10-12. checked and label are always compared; the other two are compared
     * only when the caller's slot is zero.
     */
    public static final void ShowToggleRow(final boolean checked, final String label, final Producer customTrailing, final Callback1 onToggle, Composer composer, final int changed) {
        label.getClass();
        onToggle.getClass();
        composer.startRestartGroup(404749462);
        int flags = (composer.changedBoolean(checked) ? 4 : 2) | changed | (composer.changed(label) ? 32 : 16);
        if ((changed & 384) == 0) {
            flags |= composer.changedInstance(customTrailing) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composer.changedInstance(onToggle) ? 2048 : 1024;
        }
        int unchanged = 0;
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 0x492)) {
            Boolean checkedVal = checked;
            int checkedBits = flags & 0xE;
            // the effect is recreated when checked, label or customTrailing changed
            int inputsChanged = (checkedBits == 4 ? 1 : 0) | ((flags & 0x70) == 32 ? 1 : 0) | ((flags & 0x380) == 256 ? 1 : unchanged);
            // Example: a changed label sets bits 4-6 to 32, so inputsChanged is 1 and a new
            // VolumeMonitorCoroutine replaces the remembered one; with the three slots at 2, 16
            // and 128, the old one is kept.
            Object descSetup = composer.rememberedValue();
            if (inputsChanged != 0 || descSetup == CoroutineMarkers.EMPTY) {
                descSetup = new VolumeMonitorCoroutine(checked, label, customTrailing, null, (byte) 2);
                composer.updateRememberedValue(descSetup);
            }
            // checkedVal and label are the effect's keys, passed along with the remembered block.
            ComposableLambda.launchedEffect(checkedVal, label, (SuspendFunction2) descSetup, composer);
            // checkedBits passes checked's status through in bits 1-3, with 0x30000 ORed above it.
            // The animated content gets only label and onToggle, so customTrailing reaches only
            // the effect.
            MathUtil.animatedVisibility(checked, null, DefaultColors.enterTransition(), DefaultColors.exitTransition(), null, ComposableLambda.create(-262751554, new ToggleContentLambda(label, onToggle, (byte) 2), composer), composer, checkedBits | 0x30000, 18);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new ToggleRowRestartLambda(checked, label, customTrailing, onToggle, changed);
        }
    }

    // ---- part 4:
    /*
     * Builds two list views from composition calls: a titled card with one row per string entry, and a
     * book shelf whose layout is chosen by the ShelfStyle ordinal. Both methods first fold the
     * caller's i and per-argument checks into a bitmask, then either build every node or call V(), and
     * finally attach an updater holding the same arguments to the scope returned by the composer's
     * t(), when it is non-null. Every layout node is opened by the same steps: g0(), insert or p0()
     * depending on the composer's S flag, then four setters. Values kept across calls are fetched,
     * rebuilt when their key changes or the p01.a marker comes back, and stored again through m0().
     */
    /**
     * Being abstract and having only static members, the class is used through its static methods and
     * fields; nothing here is kept per instance.
     */

    public static float rowSpacing;


    // Card with a title and one clickable row per entry: leading icon, name and subtitle, trailing icon.
    public static final void renderStringList(List<String> items, Callback1 onItemClick, Modifier modifier2, Composer composer2, int i) {
        // The four rz0 setters and the column arrangement and alignment are read once here and
        // reused for the card, every row and every text column, so all nodes in this method are
        // set up the same way.
        rz0 setModifier = q9.H;
        rz0 setKeyHash = q9.K;
        rz0 setLocalMap = q9.I;
        rz0 setMeasurePolicy = q9.J;
        t00 columnAlignment = u96.O;
        np columnArrangement = vi6.d;
        composer2.e0(-1258424012);
        // The mask takes 4 or 2 from the items check and 32 or 16 from the onItemClick check, and
        // 0x180 (256 plus 128) is always set. With i = 0 and both checks false the mask is
        // 2|16|384 = 402, and 402 & 147 = 146, so the second argument to S below is false; if
        // items is reported changed the mask is 404, 404 & 147 = 144, and that argument becomes
        // true.
        int iChanged = i | (composer2.f(items) ? 4 : 2) | (composer2.h(onItemClick) ? 32 : 16) | 0x180;
        Modifier modifierOut;
        // The first argument is bit 1 of the mask, which comes only from i, since none of the
        // checks above set it.
        if (composer2.S(iChanged & 1, (iChanged & 147) != 146)) {
            jb4 modifierCompanion = jb4.b;
            Modifier fillWidth = bo6.e(modifierCompanion, 1.0F);
            ReaderPrefs prefs = ReaderPrefs.INSTANCE;
            // The card modifier nests from the inside out: fill width, then sk7.r with the ripple
            // colour, d72.K with 12 and 8, AppComposables.backgroundDefault with y66.b(10) and
            // 0.14, and last d72.L with 0, 8 and 1; changing the nesting changes which step wraps
            // which.
            Modifier cardModifier = d72.L(AppComposables.backgroundDefault(d72.K(sk7.r(fillWidth, ReaderPrefs.getRippleColor(), o0a.L), 12.0F, 8.0F), y66.b(10.0F), 0.14F), 0.0F, 8.0F, 1);
            at0 columnPolicy = zs0.a(columnArrangement, columnAlignment, composer2, 0);
            // Long.hashCode folds the long composer2.T into an int by XOR-ing its high and low 32
            // bits; this int is what ks0.o later receives together with setKeyHash.
            int iHashCode = Long.hashCode(composer2.T);
            CompositionLocals localMap = composer2.l();
            Modifier cardMaterialized = ue0.J(composer2, cardModifier);
            j01.j.getClass();
            composer2.g0();
            // inserting is read once for the card; the nested row and text-column nodes read
            // composer2.S again at their own point instead of reusing this value.
            boolean inserting = composer2.S;
            NodeFactories.Constructor nodeFactory = ah3.t0;
            if (inserting) {
                composer2.k(nodeFactory);
            } else {
                composer2.p0();
            }
            // The setters always run in this order for each node: measure policy, local map, key
            // hash through ks0.o, then the materialized modifier, each taking the value computed
            // just before g0().
            vj4.l0(setMeasurePolicy, composer2, columnPolicy);
            vj4.l0(setLocalMap, composer2, localMap);
            ks0.o(iHashCode, composer2, setKeyHash, composer2);
            vj4.l0(setModifier, composer2, cardMaterialized);
            // The title text and its colour are resolved on every call, from
            // SettingsStrings.LIST_TITLE through rk0.d0 and from ReaderPrefs, so neither is kept
            // between calls.
            String localizedString = rk0.d0((TaggedSet) SettingsStrings.LIST_TITLE.getValue(), composer2, 0);
            long titleColor = ReaderPrefs.getTextColor();
            long titleSize = a48.y(14);
            h87.b(localizedString, d72.K(modifierCompanion, 14.0F, 4.0F), titleColor, null, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer2, 24624, 0, 262120);
            // This c0 group wraps all item rows and is closed by the p(false) after the loop, so
            // the number of rows inside it can vary from one call to the next.
            composer2.c0(-1357535278);
            // Items are visited in list order and nothing skips repeats, so duplicate strings each
            // get their own row and their own stored values; an empty list leaves the card holding
            // only its title.
            for (String str : items) {
                boolean zChanged = composer2.f(str);
                Object objRememberedValue = composer2.P();
                Object empty = p01.a;
                // The stored value is replaced when f(str) reports a change or when the fetched
                // value is the p01.a marker, as on the first call; otherwise cachedDeviceIdHash is
                // not called again for this entry.
                if (zChanged || objRememberedValue == empty) {
                    objRememberedValue = FileNames.fileName(str);
                    composer2.m0(objRememberedValue);
                }
                String str2 = (String) objRememberedValue;
                // Each of the three fetch-or-rebuild steps per item checks str on its own; they
                // run unconditionally and in this fixed order, and dropping or reordering one
                // would make later fetches line up with a different stored value.
                boolean zChanged2 = composer2.f(str);
                Object objRememberedValue2 = composer2.P();
                if (zChanged2 || objRememberedValue2 == empty) {
                    objRememberedValue2 = FileNames.parent(str);
                    composer2.m0(objRememberedValue2);
                }
                String str3 = (String) objRememberedValue2;
                Modifier modifierFillFraction = bo6.e(modifierCompanion, 1.0F);
                // (iChanged & 112) == 32 holds when the onItemClick check set 32 and i adds
                // neither 16 nor 64: with i = 0 and a changed callback, 32 & 112 = 32 and the
                // handler is rebuilt; with an unchanged callback the mask holds 16, so only a
                // changed str or a new slot rebuilds it.
                boolean zChanged3 = (iChanged & 112) == 32 | composer2.f(str);
                Object objRememberedValue3 = composer2.P();
                if (zChanged3 || objRememberedValue3 == empty) {
                    // The handler captures onItemClick together with this row's str, so each row
                    // holds its own handler; rv9.B attaches it to the full-width row before d72.K
                    // adds 6 and 4.
                    objRememberedValue3 = new ItemClickHandler(onItemClick, str, (byte) 1);
                    composer2.m0(objRememberedValue3);
                }
                Modifier rowModifier = d72.K(rv9.B(modifierFillFraction, false, null, (Producer) objRememberedValue3, 15), 6.0F, 4.0F);
                u00 rowAlignment = u96.M;
                // The row uses vi6.b with u96.M and flag 48, while the card and the text column
                // use vi6.d with u96.O and flag 0.
                f76 rowPolicy = d76.a(vi6.b, rowAlignment, composer2, 48);
                int iHashCode2 = Long.hashCode(composer2.T);
                CompositionLocals rowLocalMap = composer2.l();
                Modifier rowMaterialized = ue0.J(composer2, rowModifier);
                j01.j.getClass();
                composer2.g0();
                if (composer2.S) {
                    composer2.k(nodeFactory);
                } else {
                    composer2.p0();
                }
                vj4.l0(setMeasurePolicy, composer2, rowPolicy);
                vj4.l0(setLocalMap, composer2, rowLocalMap);
                ks0.o(iHashCode2, composer2, setKeyHash, composer2);
                vj4.l0(setModifier, composer2, rowMaterialized);
                // Each row holds three children in order: the GROUP_ICON image (d72.L with 8,
                // bo6.m with 22), the text column, then the SELECTED image (bo6.m with 18); both
                // images take the surface colour.
                z05 groupIcon = h03.b((DrawableResource) IconSet.GROUP_ICON.getValue(), composer2, 0);
                ReaderPrefs rowPrefs = ReaderPrefs.INSTANCE;
                long groupTint = ReaderPrefs.getSurfaceColor();
                az2.a(groupIcon, null, bo6.m(d72.L(modifierCompanion, 8.0F, 0.0F, 2), 22.0F), groupTint, composer2, 440);
                // The text column's modifier is only this ui3 value with 1.0 and true,
                // materialized directly through ue0.J, so none of the row's padding applies to it.
                ui3 weight = new ui3(1.0F, true);
                at0 textColumnPolicy = zs0.a(columnArrangement, columnAlignment, composer2, 0);
                int iHashCode3 = Long.hashCode(composer2.T);
                CompositionLocals textLocalMap = composer2.l();
                Modifier textMaterialized = ue0.J(composer2, weight);
                composer2.g0();
                if (composer2.S) {
                    composer2.k(nodeFactory);
                } else {
                    composer2.p0();
                }
                vj4.l0(setMeasurePolicy, composer2, textColumnPolicy);
                vj4.l0(setLocalMap, composer2, textLocalMap);
                ks0.o(iHashCode3, composer2, setKeyHash, composer2);
                vj4.l0(setModifier, composer2, textMaterialized);
                // The upper line is str2, the value from cachedDeviceIdHash, drawn in the
                // ReaderPrefs text colour at a48.y(15); the lower line below uses the divider
                // colour at a48.y(12).
                h87.b(str2, null, ReaderPrefs.getTextColor(), null, a48.y(15), null, oe2.I, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        null, composer2, 1597440, 24960, 241578);
                // The subtitle joins str3 and the localized LibraryStrings.SUBTITLE with an em
                // dash: with str3 "abc" and a subtitle of "Shared" the line reads "abc — Shared".
                h87.b(Strings.concat(str3, " \u2014 ", rk0.d0((TaggedSet) LibraryStrings.SUBTITLE.getValue(), composer2, 0)), null, ReaderPrefs.getDividerColor(), null, a48.y(12),
                        null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer2, 24576, 24960, 241642);
                // This p(true) closes the text column; the one after the trailing icon closes the
                // row, so the icon becomes a child of the row, not of the column.
                composer2.p(true);
                z05 selectedIcon = h03.b((DrawableResource) IconResources.SELECTED.getValue(), composer2, 0);
                long surfaceColor = ReaderPrefs.getSurfaceColor();
                az2.a(selectedIcon, null, bo6.m(d72.L(modifierCompanion, 8.0F, 0.0F, 2), 18.0F), surfaceColor, composer2, 440);
                composer2.p(true);
            }
            // p(false) closes the c0 group around the loop and p(true) then closes the card node;
            // the closes must mirror the order in which the nodes were opened.
            composer2.p(false);
            composer2.p(true);
            // On this path the modifier passed on is jb4.b rather than modifier2, and that is what
            // the updater below receives.
            modifierOut = modifierCompanion;
        } else {
            // When S returns false only V() runs: no node is opened and the caller's modifier2 is
            // passed on untouched.
            composer2.V();
            modifierOut = modifier2;
        }
        // The updater is attached only when t() returns a non-null scope, and it captures the raw
        // i rather than iChanged.
        ScopeUpdateScope scopeUpdateScope = composer2.t();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new ListUpdater(items, onItemClick, modifierOut, i, (byte) 10);
        }
    }


    /**
     * Places books by the ordinal of shelfStyle and marks each one selected when selected contains
     * its path; onSelect and onClick are wrapped into per-book actions. Ordinal 0 emits one
     * BookRow per book, 1 puts pairs of BookRow cells in rows, and 2, 4 and 3 put gridColumnCount
     * cells per row holding Chip, GridCell and ListRow respectively.
     */
    public static final void renderGroupedItems(List<Book> items, ShelfStyle shelfStyle, Set<String> selected, Callback1 onSelect, Callback1 onClick, Composer composer, int i) {
        rz0 setModifier = q9.H;
        rz0 setKeyHash = q9.K;
        rz0 setLocalMap = q9.I;
        rz0 setMeasurePolicy = q9.J;
        mp rowArrangement = vi6.b;
        u00 rowAlignment = u96.L;
        v00 cellAlignment = u96.b;
        composer.e0(609098365);
        // The mask takes 4 or 2 for items, 32 or 16 for the style ordinal and 256 or 128 for
        // selected; onSelect and onClick add no bits. 9363 keeps bits 1, 2, 16, 128, 1024 and
        // 8192, so equality with 9362 needs 1024 and 8192 from i; with i = 0 and every check false
        // the mask is 146, 146 & 9363 = 146, and the second argument to S is true.
        int iChanged = i | (composer.f(items) ? 4 : 2) | (composer.d(shelfStyle.ordinal()) ? 32 : 16) | (composer.f(selected) ? 256 : 128);
        if (composer.S(iChanged & 1, (iChanged & 9363) != 9362)) {
            // z is true when selected was reported changed (256) and i adds neither 128 nor 512;
            // for example, i = 0 with a changed set gives 256 & 896 = 256, and only then, or on a
            // new slot, is the combined callback rebuilt.
            boolean z = (iChanged & 896) == 256;
            Object objRememberedValue = composer.P();
            Object empty = p01.a;
            if (z || objRememberedValue == empty) {
                // DispatchLambda3 with tag 22 wraps selected, onClick and onSelect into one
                // selectionCallback, and every layout branch below builds its per-book click
                // action from it.
                objRememberedValue = new DispatchLambda3(selected, onClick, onSelect, (byte) 22);
                composer.m0(objRememberedValue);
            }
            Callback1 selectionCallback = (Callback1) objRememberedValue;
            // The column count is read on every call and sets the chunk size and filler count for
            // ordinals 2, 3 and 4; ordinal 1 always uses 2.
            int iGridColumnCount = FormatListKt.gridColumnCount(composer);
            int ordinal = shelfStyle.ordinal();
            // Style 0 shows one item per line; the others chunk items into rows and fill short rows with empty cells.
            if (ordinal != 0) {
                jb4 modifierCompanion = jb4.b;
                i76 rowScope = i76.a;
                NodeFactories.Constructor nodeFactory = ah3.t0;
                // Ordinal 1 cuts the books into pairs; each pair becomes a full-width row whose
                // cells hold a BookRow with its second argument true.
                if (ordinal == 1) {
                    composer.c0(-586762609);
                    // With five books the chunks have sizes 2, 2 and 1, and the last row then gets
                    // one placeholder.
                    ArrayList listChunked = CollectionUtils.chunked(2, items);
                    int size = listChunked.size();
                    int index = 0;
                    // size is read once and index is advanced before the chunk is used, so each
                    // chunk is visited exactly once, in order.
                    while (index < size) {
                        Object chunk = listChunked.get(index);
                        index++;
                        List<Book> list = (List<Book>) chunk;
                        // Row and cell nodes repeat the opening steps used in renderStringList,
                        // and each is closed later by its own p(true).
                        Modifier rowModifier = bo6.e(modifierCompanion, 1.0F);
                        f76 rowPolicy = d76.a(rowArrangement, rowAlignment, composer, 0);
                        int iHashCode = Long.hashCode(composer.T);
                        CompositionLocals rowLocalMap = composer.l();
                        Modifier rowMaterialized = ue0.J(composer, rowModifier);
                        j01.j.getClass();
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        vj4.l0(setMeasurePolicy, composer, rowPolicy);
                        vj4.l0(setLocalMap, composer, rowLocalMap);
                        ks0.o(iHashCode, composer, setKeyHash, composer);
                        vj4.l0(setModifier, composer, rowMaterialized);
                        composer.c0(1115355978);
                        for (Book book : list) {
                            // Every cell, and every filler added after the loop, gets the same
                            // rowScope.b(modifierCompanion, 1.0F, true) modifier, so a filler is
                            // set up exactly like a real cell.
                            Modifier cellModifier = rowScope.b(modifierCompanion, 1.0F, true);
                            v54 cellPolicy = dd0.c(cellAlignment, false);
                            int iHashCode2 = Long.hashCode(composer.T);
                            CompositionLocals cellLocalMap = composer.l();
                            Modifier cellMaterialized = ue0.J(composer, cellModifier);
                            j01.j.getClass();
                            composer.g0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.p0();
                            }
                            vj4.l0(setMeasurePolicy, composer, cellPolicy);
                            vj4.l0(setLocalMap, composer, cellLocalMap);
                            ks0.o(iHashCode2, composer, setKeyHash, composer);
                            vj4.l0(setModifier, composer, cellMaterialized);
                            // The click action is rebuilt when either selectionCallback or this
                            // book changes; BookAction tag 4 pairs here with tag 5 for the
                            // onSelect action, and each layout branch uses its own pair of tags.
                            boolean zChanged = composer.f(selectionCallback) | composer.h(book);
                            Object objRememberedValue2 = composer.P();
                            if (zChanged || objRememberedValue2 == empty) {
                                objRememberedValue2 = new BookAction(selectionCallback, book, (byte) 4);
                                composer.m0(objRememberedValue2);
                            }
                            Producer producer = (Producer) objRememberedValue2;
                            // Selection is recomputed from selected by book.path on every call
                            // rather than stored, so books sharing a path show the same selection
                            // state.
                            boolean zContains = selected.contains(book.path);
                            boolean zChanged2 = composer.h(book);
                            Object objRememberedValue3 = composer.P();
                            if (zChanged2 || objRememberedValue3 == empty) {
                                objRememberedValue3 = new BookAction(onSelect, book, (byte) 5);
                                composer.m0(objRememberedValue3);
                            }
                            BookDetailsScreen.BookRow(book, true, producer, zContains, (Producer) objRememberedValue3, false, composer, 48);
                            composer.p(true);
                        }
                        composer.p(false);
                        composer.c0(1115370070);
                        // missing is 2 minus the chunk size: 0 for a full pair and 1 for a
                        // trailing single book; a count of zero or less skips the filler loop.
                        int missing = 2 - list.size();
                        for (int k = 0; k < missing; k++) {
                            DelegatingResolver.placeholder(composer, rowScope.b(modifierCompanion, 1.0F, true));
                        }
                        composer.p(false);
                        composer.p(true);
                    }
                    composer.p(false);
                } else if (ordinal == 2) {
                    composer.c0(-586086561);
                    // Ordinal 2 chunks by gridColumnCount with Chip cells: with 7 books and 3
                    // columns the rows hold 3, 3 and 1 books, and the last row receives 2
                    // placeholders.
                    ArrayList listChunked2 = CollectionUtils.chunked(iGridColumnCount, items);
                    int size2 = listChunked2.size();
                    int index2 = 0;
                    while (index2 < size2) {
                        Object chunk = listChunked2.get(index2);
                        index2++;
                        List<Book> list2 = (List<Book>) chunk;
                        Modifier rowModifier = bo6.e(modifierCompanion, 1.0F);
                        f76 rowPolicy = d76.a(rowArrangement, rowAlignment, composer, 0);
                        int iHashCode3 = Long.hashCode(composer.T);
                        CompositionLocals rowLocalMap = composer.l();
                        Modifier rowMaterialized = ue0.J(composer, rowModifier);
                        j01.j.getClass();
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        vj4.l0(setMeasurePolicy, composer, rowPolicy);
                        vj4.l0(setLocalMap, composer, rowLocalMap);
                        ks0.o(iHashCode3, composer, setKeyHash, composer);
                        vj4.l0(setModifier, composer, rowMaterialized);
                        composer.c0(128773268);
                        for (Book book2 : list2) {
                            Modifier cellModifier = rowScope.b(modifierCompanion, 1.0F, true);
                            v54 cellPolicy = dd0.c(cellAlignment, false);
                            int iHashCode4 = Long.hashCode(composer.T);
                            CompositionLocals cellLocalMap = composer.l();
                            Modifier cellMaterialized = ue0.J(composer, cellModifier);
                            j01.j.getClass();
                            composer.g0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.p0();
                            }
                            vj4.l0(setMeasurePolicy, composer, cellPolicy);
                            vj4.l0(setLocalMap, composer, cellLocalMap);
                            ks0.o(iHashCode4, composer, setKeyHash, composer);
                            vj4.l0(setModifier, composer, cellMaterialized);
                            boolean zChanged3 = composer.f(selectionCallback) | composer.h(book2);
                            Object objRememberedValue4 = composer.P();
                            if (zChanged3 || objRememberedValue4 == empty) {
                                objRememberedValue4 = new BookAction(selectionCallback, book2, (byte) 6);
                                composer.m0(objRememberedValue4);
                            }
                            Producer producer2 = (Producer) objRememberedValue4;
                            // This action has no key, so it is built only when its slot holds the
                            // p01.a marker and is reused after that; DefaultsProvider with tag 14
                            // becomes the Chip's third argument.
                            Object objRememberedValue5 = composer.P();
                            if (objRememberedValue5 == empty) {
                                objRememberedValue5 = new DefaultsProvider((byte) 14);
                                composer.m0(objRememberedValue5);
                            }
                            Producer producer3 = (Producer) objRememberedValue5;
                            boolean zContains2 = selected.contains(book2.path);
                            boolean zChanged4 = composer.h(book2);
                            Object objRememberedValue6 = composer.P();
                            if (zChanged4 || objRememberedValue6 == empty) {
                                objRememberedValue6 = new BookAction(onSelect, book2, (byte) 7);
                                composer.m0(objRememberedValue6);
                            }
                            BookDetailsScreen.Chip(book2, producer2, producer3, zContains2, (Producer) objRememberedValue6, composer, 384);
                            composer.p(true);
                        }
                        composer.p(false);
                        composer.c0(128786714);
                        // If a chunk holds as many books as gridColumnCount or more, this count is
                        // zero or negative and no placeholder is added.
                        int missing2 = iGridColumnCount - list2.size();
                        for (int k = 0; k < missing2; k++) {
                            DelegatingResolver.placeholder(composer, rowScope.b(modifierCompanion, 1.0F, true));
                        }
                        composer.p(false);
                        composer.p(true);
                    }
                    composer.p(false);
                } else if (ordinal != 3) {
                    // Ordinals above 4 land here: an empty group is opened and closed,
                    // Assertions.unreachable is called, and if that returns, the method returns
                    // before the updater is attached at the end.
                    if (ordinal != 4) {
                        composer.c0(1227989114);
                        composer.p(false);
                        Assertions.unreachable();
                        return;
                    }
                    // Ordinal 4 fills rows with GridCell cells; unlike the other chunked styles,
                    // each filler is a full cell node holding AppComposables.EmptyGridCell rather
                    // than a DelegatingResolver.placeholder.
                    composer.c0(-584641775);
                    ArrayList listChunked4 = CollectionUtils.chunked(iGridColumnCount, items);
                    int size4 = listChunked4.size();
                    int index4 = 0;
                    while (index4 < size4) {
                        Object chunk = listChunked4.get(index4);
                        index4++;
                        List<Book> list4 = (List<Book>) chunk;
                        Modifier rowModifier = bo6.e(modifierCompanion, 1.0F);
                        f76 rowPolicy = d76.a(rowArrangement, rowAlignment, composer, 0);
                        int iHashCode5 = Long.hashCode(composer.T);
                        CompositionLocals rowLocalMap = composer.l();
                        Modifier rowMaterialized = ue0.J(composer, rowModifier);
                        j01.j.getClass();
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        vj4.l0(setMeasurePolicy, composer, rowPolicy);
                        vj4.l0(setLocalMap, composer, rowLocalMap);
                        ks0.o(iHashCode5, composer, setKeyHash, composer);
                        vj4.l0(setModifier, composer, rowMaterialized);
                        composer.c0(-1844392140);
                        for (Book book4 : list4) {
                            Modifier cellModifier = rowScope.b(modifierCompanion, 1.0F, true);
                            v54 cellPolicy = dd0.c(cellAlignment, false);
                            int iHashCode6 = Long.hashCode(composer.T);
                            CompositionLocals cellLocalMap = composer.l();
                            Modifier cellMaterialized = ue0.J(composer, cellModifier);
                            j01.j.getClass();
                            composer.g0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.p0();
                            }
                            vj4.l0(setMeasurePolicy, composer, cellPolicy);
                            vj4.l0(setLocalMap, composer, cellLocalMap);
                            ks0.o(iHashCode6, composer, setKeyHash, composer);
                            vj4.l0(setModifier, composer, cellMaterialized);
                            boolean zChanged7 = composer.f(selectionCallback) | composer.h(book4);
                            Object objRememberedValue9 = composer.P();
                            if (zChanged7 || objRememberedValue9 == empty) {
                                objRememberedValue9 = new BookAction(selectionCallback, book4, (byte) 0);
                                composer.m0(objRememberedValue9);
                            }
                            Producer producer5 = (Producer) objRememberedValue9;
                            boolean zContains4 = selected.contains(book4.path);
                            boolean zChanged8 = composer.h(book4);
                            Object objRememberedValue10 = composer.P();
                            if (zChanged8 || objRememberedValue10 == empty) {
                                objRememberedValue10 = new BookAction(onSelect, book4, (byte) 1);
                                composer.m0(objRememberedValue10);
                            }
                            AppComposables.GridCell(book4, producer5, zContains4, (Producer) objRememberedValue10, composer, 0);
                            composer.p(true);
                        }
                        composer.p(false);
                        composer.c0(-1844379612);
                        int missing4 = iGridColumnCount - list4.size();
                        // Each filler opens its own cell node with the same policy and modifier as
                        // a real cell and is closed by p(true) in the same way.
                        for (int k = 0; k < missing4; k++) {
                            Modifier cellModifier = rowScope.b(modifierCompanion, 1.0F, true);
                            v54 cellPolicy = dd0.c(cellAlignment, false);
                            int iHashCode7 = Long.hashCode(composer.T);
                            CompositionLocals cellLocalMap = composer.l();
                            Modifier cellMaterialized = ue0.J(composer, cellModifier);
                            j01.j.getClass();
                            composer.g0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.p0();
                            }
                            vj4.l0(setMeasurePolicy, composer, cellPolicy);
                            vj4.l0(setLocalMap, composer, cellLocalMap);
                            ks0.o(iHashCode7, composer, setKeyHash, composer);
                            vj4.l0(setModifier, composer, cellMaterialized);
                            AppComposables.EmptyGridCell(0, composer);
                            composer.p(true);
                        }
                        composer.p(false);
                        composer.p(true);
                    }
                    composer.p(false);
                } else {
                    // Ordinal 3 pads each row with d72.K (12 and 6) and arranges it with a pp
                    // built from 12, true and BitmapConfigs tag 23 and flag 6, instead of the
                    // shared rowArrangement; its cells hold ListRow.
                    composer.c0(-585420247);
                    ArrayList listChunked3 = CollectionUtils.chunked(iGridColumnCount, items);
                    int size3 = listChunked3.size();
                    int index3 = 0;
                    while (index3 < size3) {
                        Object chunk = listChunked3.get(index3);
                        index3++;
                        List<Book> list3 = (List<Book>) chunk;
                        Modifier rowModifier = d72.K(bo6.e(modifierCompanion, 1.0F), 12.0F, 6.0F);
                        // The pp arrangement and its BitmapConfigs are created anew for every row
                        // on every call; neither is stored.
                        f76 rowPolicy = d76.a(new pp(12.0F, true, new BitmapConfigs((byte) 23)), rowAlignment, composer, 6);
                        int iHashCode8 = Long.hashCode(composer.T);
                        CompositionLocals rowLocalMap = composer.l();
                        Modifier rowMaterialized = ue0.J(composer, rowModifier);
                        j01.j.getClass();
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        vj4.l0(setMeasurePolicy, composer, rowPolicy);
                        vj4.l0(setLocalMap, composer, rowLocalMap);
                        ks0.o(iHashCode8, composer, setKeyHash, composer);
                        vj4.l0(setModifier, composer, rowMaterialized);
                        composer.c0(-857809447);
                        for (Book book3 : list3) {
                            Modifier cellModifier = rowScope.b(modifierCompanion, 1.0F, true);
                            v54 cellPolicy = dd0.c(cellAlignment, false);
                            int iHashCode9 = Long.hashCode(composer.T);
                            CompositionLocals cellLocalMap = composer.l();
                            Modifier cellMaterialized = ue0.J(composer, cellModifier);
                            j01.j.getClass();
                            composer.g0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.p0();
                            }
                            vj4.l0(setMeasurePolicy, composer, cellPolicy);
                            vj4.l0(setLocalMap, composer, cellLocalMap);
                            ks0.o(iHashCode9, composer, setKeyHash, composer);
                            vj4.l0(setModifier, composer, cellMaterialized);
                            boolean zChanged5 = composer.f(selectionCallback) | composer.h(book3);
                            Object objRememberedValue7 = composer.P();
                            if (zChanged5 || objRememberedValue7 == empty) {
                                objRememberedValue7 = new BookAction(selectionCallback, book3, (byte) 8);
                                composer.m0(objRememberedValue7);
                            }
                            Producer producer4 = (Producer) objRememberedValue7;
                            boolean zContains3 = selected.contains(book3.path);
                            boolean zChanged6 = composer.h(book3);
                            Object objRememberedValue8 = composer.P();
                            if (zChanged6 || objRememberedValue8 == empty) {
                                objRememberedValue8 = new BookAction(onSelect, book3, (byte) 9);
                                composer.m0(objRememberedValue8);
                            }
                            BookDetailsScreen.ListRow(book3, producer4, zContains3, (Producer) objRememberedValue8, false, composer, 0, 16);
                            composer.p(true);
                        }
                        composer.p(false);
                        composer.c0(-857796807);
                        // As in the other chunked branches, a full chunk gives zero fillers and
                        // only the last, shorter chunk gets placeholders.
                        int missing3 = iGridColumnCount - list3.size();
                        for (int k = 0; k < missing3; k++) {
                            DelegatingResolver.placeholder(composer, rowScope.b(modifierCompanion, 1.0F, true));
                        }
                        composer.p(false);
                        composer.p(true);
                    }
                    composer.p(false);
                }
            } else {
                // Ordinal 0 opens no row or cell nodes: each BookRow, with its second argument
                // false, is emitted directly inside one c0 group that the p(false) after the loop
                // closes, and no fillers are added.
                composer.c0(-587080607);
                for (Book book5 : items) {
                    boolean zChanged9 = composer.f(selectionCallback) | composer.h(book5);
                    Object objRememberedValue11 = composer.P();
                    if (zChanged9 || objRememberedValue11 == empty) {
                        objRememberedValue11 = new BookAction(selectionCallback, book5, (byte) 2);
                        composer.m0(objRememberedValue11);
                    }
                    Producer producer6 = (Producer) objRememberedValue11;
                    boolean zContains5 = selected.contains(book5.path);
                    boolean zChanged10 = composer.h(book5);
                    Object objRememberedValue12 = composer.P();
                    if (zChanged10 || objRememberedValue12 == empty) {
                        objRememberedValue12 = new BookAction(onSelect, book5, (byte) 3);
                        composer.m0(objRememberedValue12);
                    }
                    BookDetailsScreen.BookRow(book5, false, producer6, zContains5, (Producer) objRememberedValue12, false, composer, 48);
                }
                composer.p(false);
            }
        } else {
            // When S returns false only V() runs; no node is opened and no action is rebuilt in
            // this call.
            composer.V();
        }
        // As in renderStringList, the updater is attached only for a non-null scope and keeps the
        // raw i together with all five arguments.
        ScopeUpdateScope scopeUpdateScope = composer.t();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new GroupedListUpdater(items, shelfStyle, selected, onSelect, onClick, i, (byte) 5);
        }
    }

    // ---- part 5:
    /*
     * Draws a row of shelf controls and a sectioned book list with a composer (Composer) that tracks which
     * arguments changed and skips unchanged work. Both functions first pack one 3-bit slot per
     * argument into dirty words: 4 when the composer reports the value changed, 2 when not. Each
     * function then either emits its nodes or calls composer.V() to skip. At the end it registers a
     * restart object holding its original arguments. bookList keeps a remembered book flow keyed on
     * the query inputs and passes its latest sections to SectionedListComposables.sectionedList.
     */
    /**
     * Holds only static members: item-label and section-header keys chosen by bookList, plus the two
     * composable entry points.
     */


	/**
	 * Item labels and section keys are told apart by the byte tag given to SettingsCallback; bookList
	 * picks one section key from the first sort mode.
	 */
	public static final SettingsCallback DEFAULT_ITEM_LABEL = new SettingsCallback((byte) 6);

	public static final SettingsCallback LAST_NAME_ITEM_LABEL = new SettingsCallback((byte) 7);

	public static final SettingsCallback PUBLICATION_YEAR_SECTION = new SettingsCallback((byte) 8);

	public static ListDefaults DEFAULTS;

	public static SettingsCallback DATE_SECTION = DateLabel;

	public static SettingsCallback BOOK_DATE_SECTION = BookDateLabel;

	public static SettingsCallback AUTHOR_LAST_NAME_SECTION = AuthorLastNameLabel;

	public static SettingsCallback AUTHOR_SECTION = AuthorLabel;

	public static SettingsCallback PUBLISHER_SECTION = PublisherLabel;

	public static float SPACING;

	public static float INSET;

	public static float OFFSET;

	public static float EXTENT;

	public static float MARGIN;

	public static HashMap CACHE;


	public static final void listControls(
		boolean firstSelected,
		Producer onFirstSelected,
		Producer onFirstSecondary,
		boolean secondSelected,
		Producer onSecondSelected,
		Producer onHeaderAction,
		Callback1 onHeaderChange,
		Callback1 onLayout,
		Composer composer,
		int changed) {
		zr2 shape = o0a.L;
		v00 boxAlignment = u96.f;
		composer.e0(1473709154);
		int dirty = changed | (composer.g(firstSelected) ? 4 : 2) |
			(composer.h(onFirstSelected) ? 32 : 16) |
			(composer.h(onFirstSecondary) ? 256 : 128) |
			(composer.g(secondSelected) ? 2048 : 1024) |
			(composer.h(onSecondSelected) ? 16384 : 8192) |
			(composer.h(onHeaderAction) ? 131072 : 65536) |
			(composer.h(onHeaderChange) ? 1048576 : 524288) |
			(composer.h(onLayout) ? 8388608 : 4194304);
		// The mask 4793491 keeps bit 0 and bit 1 of every slot, and XOR with 4793490 gives zero
		// only when bit 0 is clear and every slot reads "unchanged" (2). Any changed argument (4)
		// clears that slot's bit 1, so the body runs.
		if (composer.S(dirty & 1, ((4793491 & dirty) ^ 4793490) != 0)) {
			// Bits 22-24 are the onLayout slot, and 8388608 (bit 23) means changed; the wrapping
			// CallbackLambda is rebuilt only then or when the remembered slot still holds the
			// empty marker p01.a.
			int layoutChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
			Object remembered = composer.P();
			if (layoutChanged != 0 || remembered == p01.a) {
				remembered = new CallbackLambda(onLayout, (byte) 3);
				composer.m0(remembered);
			}
			Callback1 layoutCallback = (Callback1) remembered;
			jb4 base = jb4.b;
			Modifier rowModifier = bo6.b(
				d72.N(pb1.A(base, layoutCallback), 0.0f, 0.0f, 10.0f, 0.0f, 11),
				1.0f);
			f76 rowPolicy = d76.a(new pp(6.0f, true, new ib((byte) 23)), u96.M, composer, 54);
			// The composer calls g0, then k or p0, then the four vj4.l0 setters; this opens a
			// layout node, creating it when composer.S says it is inserting, otherwise reusing it.
			// The two toggle boxes below repeat the same order.
			int compositeKey = Long.hashCode(composer.T);
			CompositionLocals localMap = composer.l();
			Modifier materialized = ue0.J(composer, rowModifier);
			composer.g0();
			boolean inserting = composer.S;
			pb3 nodeFactory = ah3.t0;
			if (inserting) {
				composer.k(nodeFactory);
			} else {
				composer.p0();
			}
			rz0 policySetter = q9.J;
			vj4.l0(policySetter, composer, rowPolicy);
			rz0 localsSetter = q9.I;
			vj4.l0(localsSetter, composer, localMap);
			Integer keyValue = compositeKey;
			rz0 keySetter = q9.K;
			vj4.l0(keySetter, composer, keyValue);
			vj4.i0(composer);
			rz0 modifierSetter = q9.H;
			vj4.l0(modifierSetter, composer, materialized);
			ShelfSettings settings = ShelfSettings.INSTANCE;
			if (((Boolean) ShelfSettings.shelfAddFlow.getValue()).booleanValue()) {
				// Each branch opens a group with its own key and closes it with p(false), so the
				// group structure stays balanced whether or not the header is shown.
				composer.c0(-2146324189);
				Modifier headerModifier = u97.e(bo6.b(base, 1.0f), 1.0f);
				// onHeaderAction sits in bits 16-18 and onHeaderChange in bits 19-21; shifting by
				// 15 moves them to bits 1-3 and 4-6, which are headerControl's first two slots,
				// and 384 fills the modifier slot.
				int shifted = dirty >> 15;
				drawFilterButton(
					onHeaderAction,
					onHeaderChange,
					headerModifier,
					composer,
					(shifted & 14) | 384 | (shifted & 112));
				composer.p(false);
			} else {
				composer.c0(-2111420292);
				composer.p(false);
			}
			ShelfSettings.isOpdsShelfEnabled();
			if (ShelfSettings.isOpdsShelfEnabled()) {
				composer.c0(-2110967320);
				Modifier boxBase = bo6.b(base, 1.0f);
				bu1 plainLocal = ItemRowBuilder.LOCAL_PLAIN;
				// Plain style skips the rounded clip and the inner padding
				Modifier boxModifier = sk7.r(
					boxBase.e(((Boolean) composer.j(plainLocal)).booleanValue() ? base : sk7.u(base, y66.a())),
					zf5.K(composer),
					shape)
					.e(((Boolean) composer.j(plainLocal)).booleanValue() ? base : d72.J(base, 2.0f));
				v54 boxPolicy = dd0.c(boxAlignment, false);
				int boxKey = Long.hashCode(composer.T);
				CompositionLocals boxLocals = composer.l();
				Modifier boxMaterialized = ue0.J(composer, boxModifier);
				composer.g0();
				if (composer.S) {
					composer.k(nodeFactory);
				} else {
					composer.p0();
				}
				vj4.l0(policySetter, composer, boxPolicy);
				vj4.l0(localsSetter, composer, boxLocals);
				ks0.o(boxKey, composer, keySetter, composer);
				vj4.l0(modifierSetter, composer, boxMaterialized);
				String label = rk0.d0((TaggedSet) LibraryStrings.firstToggleLabel.getValue(), composer, 0);
				DrawableResource icon = (DrawableResource) IconSet.firstToggleIcon.getValue();
				ReaderPrefs prefs = ReaderPrefs.INSTANCE;
				drawTagChipWithWeight(
					label,
					0,
					firstSelected,
					onFirstSecondary,
					icon,
					ReaderPrefs.getAccentColor(),
					((Boolean) composer.j(plainLocal)).booleanValue() ? base : bo6.b(base, 1.0f),
					onFirstSelected,
					composer,
					((dirty << 6) & 896) | 48 | ((dirty << 3) & 7168) | ((dirty << 18) & 29360128),
					0);
				// p(true) closes the box node and p(false) closes the group opened above.
				composer.p(true);
				composer.p(false);
			} else {
				composer.c0(-2110210052);
				composer.p(false);
			}
			ShelfSettings.isRadioShelfEnabled();
			if (ShelfSettings.isRadioShelfEnabled()) {
				composer.c0(-2109793071);
				Modifier boxBase = bo6.b(base, 1.0f);
				bu1 plainLocal = ItemRowBuilder.LOCAL_PLAIN;
				Modifier boxModifier = sk7.r(
					boxBase.e(((Boolean) composer.j(plainLocal)).booleanValue() ? base : sk7.u(base, y66.a())),
					zf5.K(composer),
					shape)
					.e(((Boolean) composer.j(plainLocal)).booleanValue() ? base : d72.J(base, 2.0f));
				v54 boxPolicy = dd0.c(boxAlignment, false);
				int boxKey = Long.hashCode(composer.T);
				CompositionLocals boxLocals = composer.l();
				Modifier boxMaterialized = ue0.J(composer, boxModifier);
				composer.g0();
				if (composer.S) {
					composer.k(nodeFactory);
				} else {
					composer.p0();
				}
				vj4.l0(policySetter, composer, boxPolicy);
				vj4.l0(localsSetter, composer, boxLocals);
				ks0.o(boxKey, composer, keySetter, composer);
				vj4.l0(modifierSetter, composer, boxMaterialized);
				String label = rk0.d0((TaggedSet) MoreStrings.secondToggleLabel.getValue(), composer, 0);
				DrawableResource icon = (DrawableResource) IconSet.secondToggleIcon.getValue();
				ReaderPrefs prefs = ReaderPrefs.INSTANCE;
				drawTagChipWithWeight(
					label,
					0,
					secondSelected,
					null,
					icon,
					ReaderPrefs.getAccentColor(),
					((Boolean) composer.j(plainLocal)).booleanValue() ? base : bo6.b(base, 1.0f),
					onSecondSelected,
					composer,
					((dirty >> 3) & 896) | 48 | ((dirty << 9) & 29360128),
					8);
				composer.p(true);
				composer.p(false);
			} else {
				composer.c0(-2109075204);
				composer.p(false);
			}
			// Closes the row node opened before the header.
			composer.p(true);
		} else {
			composer.V();
		}
		ScopeUpdateScope scope = composer.t();
		if (scope != null) {
			// Stores the original changed value, not dirty, so a later re-run computes its own
			// dirty bits again.
			scope.d = new ListControlsRestart(firstSelected, onFirstSelected, onFirstSecondary, secondSelected,
				onSecondSelected, onHeaderAction, onHeaderChange, onLayout, changed);
		}
	}


	public static final void bookList(
		BookRepository repository,
		String source,
		String query,
		FilterType filter,
		SortMode sort,
		boolean descending,
		int refreshKey,
		Set filterSet,
		ShelfStyle style,
		cy4 listState,
		Callback1 onItemClick,
		Producer onAction,
		Set selection,
		Callback1 onSelectionChange,
		ComposableLambda footer,
		Composer composer,
		int changed) {
		composer.e0(673986881);
		int dirty = changed | (composer.h(repository) ? 4 : 2) |
			(composer.f(source) ? 32 : 16) |
			(composer.f(query) ? 256 : 128) |
			(composer.d(filter.ordinal()) ? 2048 : 1024) |
			(composer.d(sort.ordinal()) ? 16384 : 8192) |
			(composer.g(descending) ? 131072 : 65536) |
			(composer.d(refreshKey) ? 1048576 : 524288) |
			(composer.f(filterSet) ? 8388608 : 4194304) |
			(composer.d(style.ordinal()) ? 67108864 : 33554432) |
			(composer.f(listState) ? 536870912 : 268435456);
		// onAction and onSelectionChange are never queried; 3120 fills their slots (bits 4-6 and
		// 10-12) with a fixed pattern.
		int dirtyBase = 3120 | (!composer.h(onItemClick) ? 2 : 4) |
			(composer.f(selection) ? 256 : 128);
		ComposableLambda footerRef = footer;
		int dirty1 = dirtyBase | (composer.h(footer) ? 16384 : 8192);
		// Same skip rule as listControls, checked over both dirty words.
		if (composer.S(dirty & 1, ((dirty & 306783379) ^ 306783378) != 0 || ((dirty1 & 9363) ^ 9362) != 0)) {
			List keys = rv9.Q(source, query, filter, sort, descending, filterSet);
			// refreshKey is not part of keys, but a change in it (bit 20 of its bits 19-21 slot)
			// still forces a new flow, so the same query can be reloaded.
			boolean keyChanged = composer.f(keys) | ((dirty & 0x380000) == 1048576);
			Object remembered = composer.P();
			Object empty = p01.a;
			if (keyChanged || remembered == empty) {
				// Filter ordinals 1 and 6 ignore the chosen sort and always read ascending by
				// RECENT_TIME or OPEN_TIME.
				BookListQuery books = switch (filter.ordinal()) {
				case 1 -> repository.books(source, query, filter, SortMode.RECENT_TIME, false, (Collection) filterSet);
				case 6 -> repository.books(source, query, filter, SortMode.OPEN_TIME, false, (Collection) filterSet);
				default -> repository.books(source, query, filter, sort, descending, (Collection) filterSet);
				};
				b82 flow = new BookSectionFlow(books, sort, filter, descending, repository, source);
				s61 context = tl1.a;
				// The flow may only be moved to a context without a Job
				if (context.get(gmb.f) != null) {
					fo4.q(context, "Flow context cannot contain job in it. Had ");
					return;
				}
				// Unless the context equals dx1.a, the flow is rebound to it: an ri2 is copied
				// through ri2.d and any other flow is wrapped in mk0.
				if (!context.equals(dx1.a)) {
					if (flow instanceof ri2) {
						flow = ri2.d((ri2) flow, context, 0, null, 6);
					} else {
						flow = new mk0(flow, context, 0, null, 12);
					}
				}
				SuspendWorker worker = new SuspendWorker(keys, null, (byte) 17);
				MappedFlow mapped = new MappedFlow(flow, worker, (byte) 2);
				composer.m0(mapped);
				remembered = mapped;
			}
			// The first value comes from SectionCache.ENTRIES under the same key list, so a query
			// seen before can show its sections before the flow emits.
			androidx.compose.runtime.State state = moa.m((b82) remembered, (c15) SectionCache.ENTRIES.get(keys), composer, 0, 2);
			c15 result = (c15) state.getValue();
			// With neither a cached nor an emitted value, the list shows the requested sort with
			// gx1.a as its items.
			if (result == null) {
				List defaultSorts = rv9.Q(sort, descending);
				result = new c15(defaultSorts, gx1.a);
			}
			List sorts = (List) result.a;
			List items = (List) result.b;
			// The footer appears only once real data exists, never over the fallback pair.
			ComposableLambda shownFooter = (c15) state.getValue() != null ? footerRef : null;
			// Section headers follow the first sort key unless the filter is ungrouped
			SettingsCallback sectionKey = filter.isUngrouped()
				? null
				: xr0.J0(sorts) == SortMode.PUBLICATION_YEAR
				? PUBLICATION_YEAR_SECTION
				: xr0.J0(sorts) == SortMode.DATE
				? DATE_SECTION
				: xr0.J0(sorts) == SortMode.BOOK_DATE
				? BOOK_DATE_SECTION
				: xr0.J0(sorts) == SortMode.AUTHOR_LAST_NAME
				? AUTHOR_LAST_NAME_SECTION
				: xr0.J0(sorts) == SortMode.AUTHOR
				? AUTHOR_SECTION
				: xr0.J0(sorts) == SortMode.PUBLISHER
				? PUBLISHER_SECTION
				: null;
			SettingsCallback itemLabel = xr0.J0(sorts) == SortMode.AUTHOR_LAST_NAME && !filter.isUngrouped()
				? LAST_NAME_ITEM_LABEL
				: DEFAULT_ITEM_LABEL;
			// Created once on first composition and reused afterwards, since nothing resets this
			// slot.
			Object headerKey = composer.P();
			if (headerKey == empty) {
				headerKey = new SettingsCallback((byte) 2);
				composer.m0(headerKey);
			}
			SectionedListComposables.LazySectionList(
				items,
				style,
				onItemClick,
				onAction,
				listState,
				selection,
				onSelectionChange,
				sorts,
				(Callback1) headerKey,
				sectionKey,
				itemLabel,
				(ComposableContent2) shownFooter,
				composer,
				(((dirty >> 21) & 112) | 100663296 | ((dirty1 << 6) & 896) | 3072 | ((dirty >> 15) & 57344) | ((dirty1 << 9) & 458752) | 1572864),
				0,
				0);
		} else {
			composer.V();
		}
		ScopeUpdateScope scope = composer.t();
		if (scope != null) {
			// The restart captures every argument, including footer itself rather than footerRef.
			scope.d = new BookListRestart(repository, source, query, filter, sort, descending, refreshKey, filterSet,
				style, listState, onItemClick, onAction, selection, onSelectionChange, footer, changed);
		}
	}


    /** A 24-unit icon button that runs onClick. */
    public static final void drawIcon(DrawableResource icon, Producer onClick, Composer composer, int changed) {
        IconButtons.button(icon, 24.0F, 0L, true, false, false, null, onClick, composer, 0, 0);
    }

    /** An icon button that opens its menu (onOpen) on a click; a long press runs onToggle. */
    public static final void drawIconButton(DrawableResource icon, Producer onToggle, Producer onOpen, Composer composer, int changed, int defaults) {
        IconButtons.button(icon, 24.0F, 0L, true, false, false, Modifier.b.with("longClick", onToggle), onOpen, composer, 0, 0);
    }

    /** The same icon button for an icon of its other type (a DrawableResource) under a modifier; bit 2 of defaults leaves the modifier out. */
    public static final void renderIcon(IconImage icon, Object modifier, Producer onClick, Composer composer, int changed, int defaults) {
        IconButtons.button((DrawableResource) icon, 24.0F, 0L, true, false, false, (defaults & 2) != 0 ? null : (Modifier) modifier, onClick, composer, 0, 0);
    }
}
