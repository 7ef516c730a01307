/*
 * Composes one item of a lazily built list by calling the Compose runtime's composer directly. It
 * serves two different lists, and the constructor used picks which one. The first constructor sets
 * the branch id to 0 and builds a group row: a toggle for a metadata group and, while that group's
 * name is in the selected set, the matching books, read from a repository flow and seeded from a
 * shared label cache. The second constructor sets it to 1 and builds an editable replacement-rule
 * row with drag input, source and target fields, an expandable detail, an options line and a
 * message line. Both constructors fill the same ten fields with values of different types. invoke
 * casts each field back according to the branch id, so those casts must match the constructor that
 * built the instance.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * invoke receives a key, a row index, the composer and a changed-flags int, in that order, and
 * always returns Unit.
 */
public final class ItemRowContent implements kotlin.jvm.functions.Function4 {
    /**
     * Branch selector: 0 means group row and 1 means replacement row. invoke treats any value
     * other than 0 as a replacement row.
     */
    public final byte $r8$classId;
    /**
     * Source rows. invoke reads the element at the given index, a MetaGroup in branch 0 and a
     * Replacement otherwise, so the index must be in bounds.
     */
    public final List items;
    /**
     * Branch 0: a state holding the Set of selected group names. Branch 1: a state holding the
     * selected row's Integer index, or null when no row is selected.
     */
    public final StateHolder2 selectedKeys;
    /**
     * Branch 0: the MetadataField that groups are filtered by. Branch 1: a Playlist of per-row
     * expanded flags, read by index with a bounds check.
     */
    public final Object context;
    /**
     * Branch 0: the sort-mode state. Branch 1: the edit-mode Boolean state, which controls the
     * voice and row-action buttons.
     */
    public final StateHolder2 enabled;
    /**
     * Branch 0: an IndexHolder whose index only takes part in change detection. Branch 1: a Map
     * from row index to a message string.
     */
    public final Object lookup;
    /**
     * Branch 0: the show-finished Boolean state. Branch 1: a state holding a Map from Replacement
     * to failure text.
     */
    public final StateHolder2 visible;
    /**
     * Branch 0: the BookRepository2 that the book flow comes from. Branch 1: the Playlist of row
     * items that the row's callbacks work on.
     */
    public final Object meta;
    /**
     * Branch 0: the shelf-style state. Branch 1: the TrackNameMap given to the placement writer
     * and the drag handler.
     */
    public final Object colors;
    /**
     * Branch 0: the expanded-groups Set state. Branch 1: the state passed to the voice-rules click
     * handler.
     */
    public final StateHolder2 expanded;
    /**
     * Branch 0: the count-label Set state, also toggled through a BookSelectionToggle. Branch 1:
     * the ProgressView used by the press and drag handlers.
     */
    public final Object counts;

    /**
     * Group-row constructor. Parameters go into the shared fields by position, not by name:
     * filterField to context, sortMode to enabled, showFinished to visible, indexHolder to lookup,
     * expandedGroups to expanded, bookRepository to meta, shelfStyle to colors and countLabelMode
     * to counts.
     */
    public ItemRowContent(List items, StateHolder2 selectedKeys, MetadataField filterField, StateHolder2 sortMode, StateHolder2 showFinished, IndexHolder indexHolder, StateHolder2 expandedGroups, BookRepository2 bookRepository, StateHolder2 shelfStyle, StateHolder2 countLabelMode) {
        this.$r8$classId = 0;
        this.items = items;
        this.selectedKeys = selectedKeys;
        this.context = filterField;
        this.enabled = sortMode;
        this.visible = showFinished;
        this.lookup = indexHolder;
        this.expanded = expandedGroups;
        this.meta = bookRepository;
        this.colors = shelfStyle;
        this.counts = countLabelMode;
    }

    /**
     * Replacement-row constructor. Mapping: trackNameMap to colors, progressView to counts,
     * expandedRows to context, messages to lookup, editMode to enabled, rowItems to meta, failures
     * to visible and activeReplacement to expanded.
     */
    public ItemRowContent(List items, StateHolder2 selectedIndex, TrackNameMap trackNameMap, ProgressView progressView, Playlist expandedRows, Map messages, StateHolder2 editMode, Playlist rowItems, StateHolder2 failures, StateHolder2 activeReplacement) {
        this.$r8$classId = 1;
        this.items = items;
        this.selectedKeys = selectedIndex;
        this.colors = trackNameMap;
        this.counts = progressView;
        this.context = expandedRows;
        this.lookup = messages;
        this.enabled = editMode;
        this.meta = rowItems;
        this.visible = failures;
        this.expanded = activeReplacement;
    }

    /**
     * Unpacks the four arguments and copies the fields into locals, then composes the row for the
     * branch id or skips to the group's end. Every remembered object follows one pattern. The code
     * reads the next remembered slot and rebuilds and stores the object when an input it captures
     * reports a change or the slot still holds the empty marker. Slots are taken by position, so
     * the order of rememberedValue calls inside each group must stay fixed.
     */
    @Override
    public final Object invoke(Object keyArg, Object indexArg, Object composerArg, Object changedArg) {
        Key key = (Key) keyArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        byte classId = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        // Marker that rememberedValue returns for a slot that has never been written. It is
        // compared by identity to detect the first composition.
        Object empty = CoroutineMarkers.EMPTY;
        StateHolder2 expandedState = this.expanded;
        StateHolder2 selectedState = this.selectedKeys;
        List list = this.items;
        Object meta = this.meta;
        IntState enabledState = this.enabled;
        Object lookup = this.lookup;
        IntState visibleState = this.visible;
        Object countsState = this.counts;
        Object colors = this.colors;
        Object context = this.context;
        switch (classId) {
            case 0: {
                MetadataField filterField = (MetadataField) context;
                // Fold the key and index change state into the $changed mask
                int flags;
                // When the caller set neither bit 2 nor bit 4, composer.changed(key) adds 4 if the
                // key changed and 2 if not. For example, with changed = 0, an unchanged key and a
                // changed index, flags becomes 2 and then 2 | 32 = 34.
                if ((changed & 6) == 0) {
                    flags = (composer.changed(key) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 0x30) == 0) {
                    flags |= !composer.changedInt(index) ? 16 : 32;
                }
                // The second argument is false only when flags & 0x93 is exactly 146, meaning bits
                // 2, 16 and 128 are set and bit 1 is clear. With flags = 34, 34 & 0x93 = 2, so the
                // body runs. When shouldExecute returns false, skipToGroupEnd keeps the group's
                // previous output.
                if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
                    MetaGroup metaGroup = (MetaGroup) list.get(index);
                    composer.startGroup(-134264221);
                    Set selectedNames = (Set) selectedState.getValue();
                    String name = metaGroup.name;
                    // Membership of the group's name in the selected set decides both the toggle's
                    // state and whether the book list below is composed.
                    boolean contains = selectedNames.contains(name);
                    // The toggle is rebuilt when the selection state object, the membership result
                    // or the group instance changes, so it always captures the current contains
                    // value.
                    boolean toggleChanged = composer.changed(selectedState) | composer.changedBoolean(contains) | composer.changedInstance(metaGroup);
                    Object toggle = composer.rememberedValue();
                    if (toggleChanged || toggle == empty) {
                        toggle = new GroupToggle(contains, metaGroup, selectedState, (byte) 2);
                        composer.updateRememberedValue(toggle);
                    }
                    BookDetailsScreen.showSeriesEntry(metaGroup, (Producer) toggle, composer, 0);
                    // Each outcome opens its own group, even an empty one. This keeps the expanded
                    // and collapsed layouts in separate groups of the slot table.
                    if (contains) {
                        composer.startGroup(-134004752);
                        // Key shared by the label cache and the cache effect: the field's string
                        // form, a slash, then the group name. Two fields with the same name
                        // therefore stay apart.
                        String cacheKey = filterField + "/" + name;
                        SortMode sortMode = (SortMode) enabledState.getValue();
                        boolean showFinished = (Boolean) visibleState.getValue();
                        // The holder's index is never passed to observeBooks. It only joins the
                        // change check, so a new index forces a fresh flow.
                        int position = ((IndexHolder) lookup).index();
                        Set expandedGroups = (Set) expandedState.getValue();
                        // A change to any of the name, field, sort mode, show-finished flag,
                        // position or expanded set replaces the remembered flow. Enums are
                        // compared by ordinal.
                        boolean queryChanged = composer.changed(name) | composer.changedInt(filterField.ordinal()) | composer.changedInt(sortMode.ordinal()) | composer.changedBoolean(showFinished) | composer.changedInt(position) | composer.changed(expandedGroups);
                        Object books = composer.rememberedValue();
                        if (queryChanged || books == empty) {
                            BookRepository2 bookRepository = (BookRepository2) meta;
                            // The query title is the field label, a space, then the name in double
                            // quotes. For label L and name N it yields L "N".
                            String title = StringUtils.concat(filterField.label(), " \"", name, "\"");
                            // The state values are read again here instead of reusing the locals
                            // above, although both reads happen in the same composition.
                            SortMode currentSort = (SortMode) enabledState.getValue();
                            boolean currentShowFinished = (Boolean) visibleState.getValue();
                            Collection currentGroups = (Set) expandedState.getValue();
                            // The second argument is null and the filter type is fixed to ALL.
                            // Only title, sort, finished flag and expanded groups vary.
                            books = bookRepository.observeBooks(title, null, FilterType.ALL, currentSort, currentShowFinished, currentGroups);
                            composer.updateRememberedValue(books);
                        }
                        kotlinx.coroutines.flow.Flow scopeLauncher = (kotlinx.coroutines.flow.Flow) books;
                        List cached = (List) ComposeListRenderer.LabelCache.get(cacheKey);
                        // The cached list for this key, or an empty list when the cache has no
                        // entry, is passed with the flow as the starting value. The list can
                        // therefore show before the flow emits.
                        StateHolder2 allBooks = ProjectionUtils.remember(scopeLauncher, cached == null ? EmptyList.INSTANCE : cached, composer, 0, 2);
                        boolean cacheChanged = composer.changed(allBooks) | composer.changed(cacheKey);
                        Object cacheEffect = composer.rememberedValue();
                        // The cache effect captures the key and the resulting state, so it is
                        // rebuilt whenever either one changes, and then handed to runEffect.
                        if (cacheChanged || cacheEffect == empty) {
                            cacheEffect = new GroupCacheEffect(cacheKey, allBooks, (byte) 0);
                            composer.updateRememberedValue(cacheEffect);
                        }
                        EffectUtils.runEffect((Producer) cacheEffect, composer);
                        List bookList = (List) allBooks.getValue();
                        ShelfStyle shelfStyle = (ShelfStyle) ((StateHolder2) colors).getValue();
                        Set countLabels = (Set) ((StateHolder2) countsState).getValue();
                        Object countAction = composer.rememberedValue();
                        // Remembered only on the empty marker and never rebuilt. It keeps the
                        // count-label state it captured at first composition.
                        if (countAction == empty) {
                            countAction = new BookSelectionToggle((StateHolder2) countsState, (byte) 6);
                            composer.updateRememberedValue(countAction);
                        }
                        Callback1 onCount = (Callback1) countAction;
                        Object itemCallback = composer.rememberedValue();
                        // The default item callback is stored once so later compositions pass the
                        // same instance.
                        if (itemCallback == empty) {
                            itemCallback = DefaultCallbacks.ITEM_CALLBACK;
                            composer.updateRememberedValue(itemCallback);
                        }
                        // The book list, shelf style, count labels and both callbacks reach the
                        // grouped renderer in one call. bookList is whatever the state holds at
                        // this composition.
                        ComposeListRenderer.renderGroupedItems(bookList, shelfStyle, countLabels, onCount, (Callback1) itemCallback, composer, 27648);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-132685299);
                        composer.endGroup(false);
                    }
                    // Closes the per-group group opened before the toggle. It pairs with
                    // startGroup(-134264221) on every path through the body.
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Map messages = (Map) lookup;
                Playlist expandedRows = (Playlist) context;
                Playlist rowItems = (Playlist) meta;
                // Fold the key and index change state into the $changed mask
                int flags;
                if ((changed & 6) == 0) {
                    // Same folding as the group row. Bits 2 or 4 record the key's change state and
                    // bits 16 or 32 record the index's, unless the caller already supplied them.
                    flags = changed | (composer.changed(key) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((changed & 0x30) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                boolean shouldRun = (flags & 0x93) != 146;
                if (composer.shouldExecute(flags & 1, shouldRun)) {
                    Replacement replacement = (Replacement) list.get(index);
                    composer.startGroup(-1542751562);
                    Integer selectedIndex = (Integer) selectedState.getValue();
                    // A null selection means no row is selected. Otherwise only the row whose
                    // index equals the stored Integer counts as selected.
                    boolean isSelected = selectedIndex != null && index == selectedIndex.intValue();
                    // (flags & 0x70) ^ 0x30, used below to test for an index change. Index bits 32
                    // give 16, and the test passes through (flags & 0x30) == 32. Bits 16 give 32,
                    // so neither test passes. A caller value of 64 gives 112, which is above 32,
                    // so composer.changedInt(index) is consulted.
                    int indexBits = flags & 0x70 ^ 0x30;
                    // This index-change test recurs before every callback that captures the index,
                    // so each one is rebuilt when the row moves.
                    boolean writerChanged = indexBits > 32 && composer.changedInt(index) || (flags & 0x30) == 32;
                    Object writer = composer.rememberedValue();
                    if (writerChanged || writer == empty) {
                        writer = new IndexedWriter((TrackNameMap) colors, index, (byte) 0);
                        composer.updateRememberedValue(writer);
                    }
                    Callback1 onPlaced = (Callback1) writer;
                    Modifier modifier = Modifier.INSTANCE;
                    // Every row chains the placement writer, which captures the TrackNameMap and
                    // the row index, before any selection styling.
                    Modifier baseModifier = ReaderUtils2.chainModifier(modifier, onPlaced);
                    Modifier selectionModifier;
                    // The selected row gets full-width fraction, a pointer handler, a 6-unit
                    // border and the accent color in a rectangle. Unselected rows get the bare
                    // modifier.
                    if (isSelected) {
                        composer.startGroup(-1542772457);
                        Modifier scaled = LayoutModifiers.fraction(modifier, 1.0F);
                        Object press = composer.rememberedValue();
                        if (press == empty) {
                            // The press handler is created once per slot and keeps the
                            // ProgressView it captured first.
                            press = new Press((ProgressView) countsState, (byte) 2);
                            composer.updateRememberedValue(press);
                        }
                        Modifier bordered = PdfPoint3.withBorder(BookEntryDialogKt.applyPointerHandler(scaled, (Callback1) press), 6.0F, null, 0L, 0L, 30);
                        ReaderPrefs readerPrefs = ReaderPrefs.INSTANCE;
                        selectionModifier = BaseMap.withColor(bordered, ReaderPrefs.getAccentColor(), Shape.RECTANGLE);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(504432564);
                        composer.endGroup(false);
                        selectionModifier = modifier;
                    }
                    // The placement modifier comes first and the selection styling after it, so
                    // both apply to the outer column.
                    Modifier rowModifier = baseModifier.then(selectionModifier);
                    // Emit the column node that holds the whole row
                    ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(BuildersKt.COLUMN_ARRANGEMENT, Alignment.COLUMN_ALIGNMENT, composer, 0);
                    // The node sequence is: take the key hash and locals, resolve the modifier,
                    // start a node, create it when inserting or reuse it otherwise, then set
                    // measure policy, locals, hash and modifier. The header row and the detail row
                    // repeat this sequence, and each node is closed later by endGroup(true).
                    int columnHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals columnLocals = composer.currentLocals();
                    Modifier columnModifier = MathUtils.resolveModifier(composer, rowModifier);
                    composer.startNode();
                    boolean inserting = composer.inserting;
                    NodeFactory constructor = NodeFactories.CONSTRUCTOR;
                    if (inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    BookEntryDialogKt.applySetter(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocals = NodeSetters.SET_LOCALS;
                    BookEntryDialogKt.applySetter(setLocals, composer, columnLocals);
                    Integer hash = columnHash;
                    NodeSetter setHash = NodeSetters.SET_HASH;
                    BookEntryDialogKt.applySetter(setHash, composer, hash);
                    BookEntryDialogKt.markNode(composer);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    BookEntryDialogKt.applySetter(setModifier, composer, columnModifier);
                    // The header row fills the width, has 12 units of horizontal padding and 6 on
                    // top.
                    Modifier headerPadding = PaddingModifier.padding(PaddingModifier.paddingOf(RectFactory.fill(modifier, 1.0F), 12.0F, 0.0F, 2), 0.0F, 6.0F, 0.0F, 0.0F, 13);
                    Alignment rowAlignment = Alignment.ROW_ALIGNMENT;
                    Arrangement rowArrangement = BuildersKt.ROW_ARRANGEMENT;
                    RowPolicy headerPolicy = RowLayouts.rowPolicy(rowArrangement, rowAlignment, composer, 48);
                    int headerHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals headerLocals = composer.currentLocals();
                    Modifier headerModifier = MathUtils.resolveModifier(composer, headerPadding);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    BookEntryDialogKt.applySetter(setMeasurePolicy, composer, headerPolicy);
                    BookEntryDialogKt.applySetter(setLocals, composer, headerLocals);
                    NodeUpdates.applyHash(headerHash, composer, setHash, composer);
                    BookEntryDialogKt.applySetter(setModifier, composer, headerModifier);
                    boolean editMode = (Boolean) enabledState.getValue();
                    Integer pointerKey = index;
                    boolean dragChanged = indexBits > 32 && composer.changedInt(index) || (flags & 0x30) == 32;
                    Object drag = composer.rememberedValue();
                    if (dragChanged || drag == empty) {
                        // The drag handler captures the index, the selection state, progress, the
                        // track map and both playlists. It is rebuilt only on an index change, so
                        // the captured state objects must stay the same instances.
                        drag = new Drag(index, this.selectedKeys, (ProgressView) countsState, (TrackNameMap) colors, rowItems, (Playlist) context);
                        composer.updateRememberedValue(drag);
                    }
                    // The pointer input is keyed by the boxed index, so a row that moves gets a
                    // fresh pointer handler.
                    ColorPalettes.showToggleItem(editMode, PointerModifiers.pointerInput(modifier, pointerKey, (PointerInputEventHandler) drag), composer, 0);
                    boolean itemEnabled = replacement.enabled;
                    String detail = replacement.detail;
                    String file = replacement.file;
                    float alpha;
                    // Disabled replacements draw most parts at 0.4 alpha. The voice and action
                    // buttons and the message line do not take this alpha.
                    if (itemEnabled) {
                        alpha = 1.0F;
                    } else {
                        alpha = 0.4F;
                    }
                    int fileLength = file.length();
                    RowColumnLayout rowScope = RowColumnLayout.INSTANCE;
                    // A rule tied to a file shows a labeled enable box and the file name. Other
                    // rules show the badge, source field and the detail or target part.
                    if (fileLength > 0) {
                        composer.startGroup(-299830233);
                        boolean tooltipChanged = (indexBits > 32 && composer.changedInt(index) || (flags & 0x30) == 32) | composer.changedInstance(replacement);
                        Object tooltip = composer.rememberedValue();
                        if (tooltipChanged || tooltip == empty) {
                            tooltip = new Tooltip(rowItems, index, replacement, (byte) 0);
                            composer.updateRememberedValue(tooltip);
                        }
                        Producer onToggle = (Producer) tooltip;
                        boolean rippleChanged = indexBits > 32 && composer.changedInt(index) || (flags & 0x30) == 32;
                        Object ripple = composer.rememberedValue();
                        if (rippleChanged || ripple == empty) {
                            ripple = new Ripple(index, rowItems, expandedRows, (byte) 1);
                            composer.updateRememberedValue(ripple);
                        }
                        ColorPalettes.showLabeledBox(itemEnabled, onToggle, (Producer) ripple, composer, 0);
                        ColorPalettes.PropertyListItem(file, BuildersKt.fillOrAlpha(rowScope.weight(modifier, 1.0F, true), alpha), composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-299328498);
                        // The messages map is looked up with the boxed index, so its keys must be
                        // Integer row indices.
                        boolean hasMessage = messages.get(index) != null;
                        boolean indexChanged;
                        // The same index-change test as elsewhere, written in negated form.
                        if ((indexBits <= 32 || !composer.changedInt(index)) && (flags & 0x30) != 32) {
                            indexChanged = false;
                        } else {
                            indexChanged = true;
                        }
                        boolean tooltipChanged = indexChanged | composer.changedInstance(replacement);
                        Object tooltip = composer.rememberedValue();
                        if (tooltipChanged || tooltip == empty) {
                            tooltip = new Tooltip(rowItems, index, replacement, (byte) 1);
                            composer.updateRememberedValue(tooltip);
                        }
                        Producer onChoice = (Producer) tooltip;
                        boolean rippleChanged = indexBits > 32 && composer.changedInt(index) || (flags & 0x30) == 32;
                        Object ripple = composer.rememberedValue();
                        if (rippleChanged || ripple == empty) {
                            ripple = new Ripple(index, rowItems, expandedRows, (byte) 2);
                            composer.updateRememberedValue(ripple);
                        }
                        Producer onChoiceAction = (Producer) ripple;
                        Set defaults = Replacement.DEFAULTS;
                        ColorPalettes.RuleBadge(replacement, hasMessage, onChoice, onChoiceAction, composer, 0);
                        String source = replacement.source;
                        TaggedSet sourceLabel = (TaggedSet) LocalizedStrings.REPLACE_TEXT.getValue();
                        Modifier sourceModifier = BuildersKt.fillOrAlpha(rowScope.weight(modifier, 1.0F, true), alpha);
                        boolean sourceTapChanged = (indexBits > 32 && composer.changedInt(index) || (flags & 0x30) == 32) | composer.changedInstance(replacement);
                        Object sourceTap = composer.rememberedValue();
                        if (sourceTapChanged || sourceTap == empty) {
                            sourceTap = new Tap(rowItems, index, replacement, (byte) 1);
                            composer.updateRememberedValue(sourceTap);
                        }
                        ColorPalettes.RuleTextField(source, sourceLabel, sourceModifier, false, (Callback1) sourceTap, composer, 0, 8);
                        // The clickable detail box needs a non-empty detail and a supported
                        // platform.
                        boolean showDetail = detail.length() > 0 && Platform.isSupported();
                        // The plain detail icon appears whenever the clickable box does not. That
                        // includes rules with an empty detail.
                        if (!showDetail) {
                            composer.startGroup(-298740583);
                            Painter detailIcon = IconLoader.load((DrawableResource) IconSet.DETAIL_ICON.getValue(), composer, 0);
                            ReaderPrefs readerPrefs = ReaderPrefs.INSTANCE;
                            long hoverColor = ReaderPrefs.getHoverColor();
                            LabelComposables.ShowLabel(detailIcon, null, BuildersKt.fillOrAlpha(RectFactory.size(PaddingModifier.paddingOf(modifier, 6.0F, 0.0F, 2), 16.0F), alpha), hoverColor, composer, 56);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-298399428);
                            composer.endGroup(false);
                        }
                        // An index outside the expanded list counts as collapsed. For example,
                        // index 3 with a list of size 2 gives FALSE.
                        boolean rowExpanded = (Boolean) (index >= 0 && index < expandedRows.size() ? expandedRows.get(index)
                                : Boolean.FALSE);
                        // Three outcomes. A clickable detail row needs detail text and platform
                        // support. Detail text without support gives a styled label plus an expand
                        // icon. No detail gives the target text field.
                        if (showDetail) {
                            composer.startGroup(-298228432);
                            boolean selectChanged = (indexBits > 32 && composer.changedInt(index) || (flags & 0x30) == 32) | composer.changedBoolean(rowExpanded);
                            Object select = composer.rememberedValue();
                            if (selectChanged || select == empty) {
                                select = new Select(index, expandedRows, rowExpanded, (byte) 2);
                                composer.updateRememberedValue(select);
                            }
                            Producer onExpand = (Producer) select;
                            // The detail box takes the remaining width at the row's alpha, is
                            // padded 6, 4, 0, 4 and is clipped to a 10-unit rounded shape.
                            Modifier detailBox = BaseMap.clip(PaddingModifier.padding(BuildersKt.fillOrAlpha(rowScope.weight(modifier, 1.0F, true), alpha), 6.0F, 4.0F, 0.0F, 4.0F, 4),
                                    DpValue.rounded(10.0F));
                            boolean relayChanged = composer.changed(onExpand);
                            Object relay = composer.rememberedValue();
                            // Both relays wrap the same onExpand, so a tap on the box or on the
                            // label toggles expansion.
                            if (relayChanged || relay == empty) {
                                relay = new ClickRelay(onExpand, (byte) 0);
                                composer.updateRememberedValue(relay);
                            }
                            Modifier detailPadding = PaddingModifier.padding(WidgetUtils.clickableDefault(detailBox, false, null, (Producer) relay, 15), 8.0F, 0.0F, 0.0F, 0.0F, 14);
                            RowPolicy detailPolicy = RowLayouts.rowPolicy(rowArrangement, rowAlignment, composer, 48);
                            int detailHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocals detailLocals = composer.currentLocals();
                            Modifier detailModifier = MathUtils.resolveModifier(composer, detailPadding);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            BookEntryDialogKt.applySetter(setMeasurePolicy, composer, detailPolicy);
                            BookEntryDialogKt.applySetter(setLocals, composer, detailLocals);
                            NodeUpdates.applyHash(detailHash, composer, setHash, composer);
                            BookEntryDialogKt.applySetter(setModifier, composer, detailModifier);
                            Painter detailIcon = IconLoader.load((DrawableResource) IconSet.DETAIL_ICON.getValue(), composer, 0);
                            long errorColor = ErrorColor.VALUE;
                            LabelComposables.ShowLabel(detailIcon, null, RectFactory.size(PaddingModifier.padding(modifier, 0.0F, 0.0F, 6.0F, 0.0F, 11), 16.0F), errorColor, composer, 440);
                            Modifier labelModifier = rowScope.weight(modifier, 1.0F, true);
                            boolean labelRelayChanged = composer.changed(onExpand);
                            Object labelRelay = composer.rememberedValue();
                            if (labelRelayChanged || labelRelay == empty) {
                                labelRelay = new ClickRelay(onExpand, (byte) 1);
                                composer.updateRememberedValue(labelRelay);
                            }
                            ColorPalettes.DrawStyledLabel(replacement, labelModifier, (Producer) labelRelay, composer, 0);
                            LabelComposables.ShowLabel(IconLoader.load(rowExpanded ? (DrawableResource) IconSet.EXPANDED_ICON.getValue() : (DrawableResource) IconSet.COLLAPSED_ICON.getValue(), composer, 0),
                                    null, RectFactory.size(PaddingModifier.paddingAll(modifier, 10.0F), 16.0F), errorColor, composer, 440);
                            // Closes the detail row node, then its enclosing group.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else if (detail.length() > 0) {
                            composer.startGroup(-296398192);
                            Modifier labelModifier = BuildersKt.fillOrAlpha(rowScope.weight(modifier, 1.0F, true), alpha);
                            boolean selectChanged = (indexBits > 32 && composer.changedInt(index) || (flags & 0x30) == 32) | composer.changedBoolean(rowExpanded);
                            Object select = composer.rememberedValue();
                            if (selectChanged || select == empty) {
                                // The label's Select and the icon's Select below are separate
                                // objects with different tags, each remembered in its own slot.
                                select = new Select(index, expandedRows, rowExpanded, (byte) 1);
                                composer.updateRememberedValue(select);
                            }
                            ColorPalettes.DrawStyledLabel(replacement, labelModifier, (Producer) select, composer, 0);
                            Painter expandIcon = IconLoader.load(rowExpanded ? (DrawableResource) IconSet.EXPANDED_ICON.getValue() : (DrawableResource) IconSet.COLLAPSED_ICON.getValue(), composer, 0);
                            ReaderPrefs readerPrefs = ReaderPrefs.INSTANCE;
                            long hoverColor = ReaderPrefs.getHoverColor();
                            Modifier iconShape = BaseMap.withShape(modifier, DpValue.DEFAULT_SHAPE);
                            boolean iconSelectChanged = (indexBits > 32 && composer.changedInt(index) || (flags & 0x30) == 32) | composer.changedBoolean(rowExpanded);
                            Object iconSelect = composer.rememberedValue();
                            if (iconSelectChanged || iconSelect == empty) {
                                iconSelect = new Select(index, expandedRows, rowExpanded, (byte) 0);
                                composer.updateRememberedValue(iconSelect);
                            }
                            LabelComposables.ShowLabel(expandIcon, null, RectFactory.size(PaddingModifier.paddingAll(WidgetUtils.clickableDefault(iconShape, false, null, (Producer) iconSelect, 15), 8.0F), 16.0F), hoverColor,
                                    composer, 56);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-2087738604);
                            String target = replacement.target;
                            TaggedSet targetLabel = (TaggedSet) LocalizedStrings.REPLACE_WITH.getValue();
                            Modifier targetModifier = BuildersKt.fillOrAlpha(rowScope.weight(modifier, 1.0F, true), alpha);
                            // The target field is flagged when the failures map has an entry for
                            // this replacement instance.
                            boolean hasFailure = ((Map) visibleState.getValue()).containsKey(replacement);
                            boolean targetTapChanged = (indexBits > 32 && composer.changedInt(index) || (flags & 0x30) == 32) | composer.changedInstance(replacement);
                            Object targetTap = composer.rememberedValue();
                            if (targetTapChanged || targetTap == empty) {
                                targetTap = new Tap(rowItems, index, replacement, (byte) 0);
                                composer.updateRememberedValue(targetTap);
                            }
                            ColorPalettes.RuleTextField(target, targetLabel, targetModifier, hasFailure, (Callback1) targetTap, composer, 0, 0);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    }
                    // The voice button appears only in edit mode, for a file-backed rule whose
                    // voice-map entry exists and has non-null rules. Every other case opens an
                    // empty group.
                    if ((Boolean) enabledState.getValue() && file.length() > 0) {
                        TtsController ttsController = TtsController.INSTANCE;
                        BookFile bookFile = (BookFile) ttsController.getVoiceMap().get(file);
                        if ((bookFile != null ? bookFile.rules : null) != null) {
                            composer.startGroup(-294958645);
                            DrawableResource voiceIcon = (DrawableResource) IconResources.VOICE_ICON.getValue();
                            ReaderPrefs readerPrefs = ReaderPrefs.INSTANCE;
                            long surfaceColor = ReaderPrefs.getSurfaceColor();
                            boolean voiceChanged = composer.changedInstance(replacement);
                            Object voiceAction = composer.rememberedValue();
                            if (voiceChanged || voiceAction == empty) {
                                voiceAction = new VoiceRulesClick(replacement, expandedState, (byte) 3);
                                composer.updateRememberedValue(voiceAction);
                            }
                            Badge.drawSurface(voiceIcon, surfaceColor, 40.0F, 9.0F, false, false, (Producer) voiceAction, composer, 3456, 112);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-294634788);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.startGroup(-294634788);
                        composer.endGroup(false);
                    }
                    // The row action button appears only in edit mode. Its Ripple captures the
                    // index and both playlists.
                    if ((Boolean) enabledState.getValue()) {
                        composer.startGroup(-294586614);
                        DrawableResource actionIcon = (DrawableResource) IconSet.ROW_ACTION_ICON.getValue();
                        ReaderPrefs readerPrefs = ReaderPrefs.INSTANCE;
                        long surfaceColor = ReaderPrefs.getSurfaceColor();
                        boolean actionChanged = indexBits > 32 && composer.changedInt(index) || (flags & 0x30) == 32;
                        Object rowAction = composer.rememberedValue();
                        if (actionChanged || rowAction == empty) {
                            rowAction = new Ripple(index, rowItems, expandedRows, (byte) 0);
                            composer.updateRememberedValue(rowAction);
                        }
                        Badge.drawSurface(actionIcon, surfaceColor, 40.0F, 8.0F, false, false, (Producer) rowAction, composer, 3456, 112);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-294261796);
                        composer.endGroup(false);
                    }
                    // Closes the header row node. The options and message lines that follow are
                    // siblings of the header inside the column.
                    composer.endGroup(true);
                    // The options row needs detail text, no file and an expanded flag for this
                    // index, using the same bounds rule as above.
                    if (detail.length() > 0 && file.length() == 0
                            && (Boolean) (index >= 0 && index < expandedRows.size() ? expandedRows.get(index) : Boolean.FALSE)) {
                        composer.startGroup(66185726);
                        Modifier optionsModifier = BuildersKt.fillOrAlpha(modifier, itemEnabled ? 1.0F : 0.4F);
                        boolean optionsChanged = indexBits > 32 && composer.changedInt(index) || (flags & 0x30) == 32;
                        Object optionsWriter = composer.rememberedValue();
                        if (optionsChanged || optionsWriter == empty) {
                            optionsWriter = new IndexedWriter(rowItems, index, (byte) 1);
                            composer.updateRememberedValue(optionsWriter);
                        }
                        Callback1 onOptions = (Callback1) optionsWriter;
                        Set defaults = Replacement.DEFAULTS;
                        ColorPalettes.StyleOptionsRow(replacement, optionsModifier, onOptions, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(66310656);
                        composer.endGroup(false);
                    }
                    // An entry in the messages map for this index wins. Only without one is the
                    // failures map consulted, and its text is wrapped in the invalid-HTML string.
                    String message = (String) messages.get(index);
                    if (message == null) {
                        composer.startGroup(66369029);
                        String failure = (String) ((Map) visibleState.getValue()).get(replacement);
                        if (failure == null) {
                            composer.startGroup(66369028);
                            composer.endGroup(false);
                            message = null;
                        } else {
                            composer.startGroup(66369029);
                            message = StringResources.format((TaggedSet) LocalizedStrings.REPLACE_HTML_INVALID.getValue(), new Object[]{failure}, composer);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(694876512);
                        composer.endGroup(false);
                    }
                    // With no message or failure, nothing is drawn. Otherwise the text is drawn at
                    // size 13, indented 54 units.
                    if (message == null) {
                        composer.startGroup(66441816);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(66441817);
                        long textColor = ColorPalettes.DefaultTimeoutLong;
                        long fontSize = TextUnitKt.sp(13);
                        Text.render(message, PaddingModifier.padding(modifier, 54.0F, 2.0F, 12.0F, 0.0F, 8), textColor, null, fontSize, null, null, null, 0L, null,
                                null, 0L, 2, false, 1, 0, null, null, composer, 24960, 24960, 241640);
                        composer.endGroup(false);
                    }
                    // Closes the column node, then the row group opened with
                    // startGroup(-1542751562).
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    // Nothing is recomposed. The composer keeps this group's earlier output as it
                    // is.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
