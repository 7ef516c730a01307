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
            PreferenceStore previousPrefs = AppSettings.settings;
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
        PreferenceStore prefs = AppSettings.settings;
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
        toggle.setValue(!isActive(toggle));
        if ((Boolean) toggle.getValue()) {
            firstFlag.setValue(Boolean.FALSE);
            secondFlag.setValue(Boolean.FALSE);
            // Assumes currentMode holds a non-null InfoGroup; a null here throws
            // NullPointerException.
            byte kind = ((InfoGroup) currentMode.getValue()).kind;
            MetadataField.Companion.getClass();
            // When lookup finds nothing for the current kind, the mode is moved to AUTHORS through
            // update, which also writes it to preferences.
            if (WidgetReset.lookup(kind) == null) {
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
            Producer onToggleFilters, ViewMode viewMode, ItemList listState, Callback1 onGroupClick, Callback1 onGroupLongClick,
            List chips, Callback1 onChipClick, FilterType filterType, Callback1 onFilterChange, String filterText,
            Callback1 onFilterTextChange, Callback1 onSortChange, Callback1 onViewModeChange, Producer onImport, Producer onSettings,
            ShelfStyle shelfStyle, Callback1 onShelfStyleChange, SortMode sortMode, boolean sortDescending, Callback1 onSortModeChange,
            Producer onSortDirectionToggle, InfoGroup infoGroup, Callback1 onInfoGroupChange, boolean compact, Producer onHeaderAction,
            Modifier2 modifier, Composer composer, int changed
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
            EmptyMarker empty = CoroutineMarkers.EMPTY;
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
        RestartScope restartScope = composer.endRestartGroup();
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

        RestartScope restartScope = composer.endRestartGroup();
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

        RestartScope restartScope = composer.endRestartGroup();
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

        RestartScope restartScope;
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
            drawIcon((IconAsset) AppIcons.countIcon.getValue(), onClick, composer, 48);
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

        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new CountRestart(count, onClick, changed);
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
            EmptyMarker empty = CoroutineMarkers.EMPTY;
            if (value == empty) {
                value = ResultUtils.createState(Boolean.FALSE);
                composer.updateRememberedValue(value);
            }
            // The remembered expanded state, FALSE at first, controls whether the dropdown is
            // shown and is shared with both menu toggles.
            StateHolder2 expanded = (StateHolder2) value;
            LayoutPolicy policy = BoxLayout.measurePolicy(Alignments.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier2 boxModifier = ModifierMaterializer.materialize(composer, EmptyModifier.INSTANCE);
            ComposeNodes.INSTANCE.getClass();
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
            IconAsset icon = active ? (IconAsset) AppIcons.activeIcon.getValue() : (IconAsset) AppIcons.inactiveIcon.getValue();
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

        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Captures the possibly defaulted sortOptions together with the original defaults mask
            // for the re-run.
            restartScope.updateBlock = new SortMenuRestart(sortMode, active, onSortModeChange, onToggle, sortOptions, changed, defaults);
        }
    }
}
