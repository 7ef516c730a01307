/*
 * Implements ComposableContent as one class whose invoke picks a body by kind, which is set by
 * whichever of the four constructors ran. Kind 0 draws a book list item with a card, a progress
 * bar and sorted tag chips. Kind 1 draws a clickable chip at the end of a row, and kind 2 shows an
 * optional keyword dialog over a lazy column. Kind 3 builds either a bookmark action menu for a
 * selection or an enabled/disabled choice. Each constructor stores its arguments into shared
 * generic fields, and each body keeps the composer's rule that every started group is ended,
 * rebuilding remembered callbacks only when their inputs change.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class ComposeLambda implements ComposableContent {
    /**
     * Holds 0, 1, 2 or 3, one value per constructor, and is read once per invoke to choose the
     * body; 3 is handled by the default branch.
     */
    public final byte kind;
    /**
     * The generic fields are reused across kinds: each constructor assigns its arguments to them
     * in its own order, and invoke casts them back per kind, so a field's runtime type depends on
     * kind.
     */
    public final Object source;
    public final Object handler;
    public final StateHolder2 stateB;
    public final StateHolder2 stateC;
    public final Object stateD;
    public final Object extraH;

    public final Object extraI;

    /**
     * Kind 3: source is the reader state, handler the section list, and extraH and extraI are read
     * back as the navigator and selectedBookId states.
     */
    public ComposeLambda(ReaderState readerState, ArrayList sections, StateHolder2 stateB, StateHolder2 stateC, StateHolder2 stateD, StateHolder2 extraH, StateHolder2 extraI) {
        this.kind = 3;
        this.source = readerState;
        this.handler = sections;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.extraH = extraH;
        this.extraI = extraI;
    }

    /**
     * Kind 0: source holds the book ids, handler the repository whose current index picks the
     * book, extraH and extraI the per-path override maps, and stateD the state the tag chips act
     * on.
     */
    public ComposeLambda(List bookIds, ConfigRepository repo, TrackNameMap fileProgressMap, TrackNameMap bookmarkCountMap, StateHolder2 stateB, StateHolder2 stateC, StateHolder2 stateD) {
        this.kind = 0;
        this.source = bookIds;
        this.handler = repo;
        this.extraH = fileProgressMap;
        this.extraI = bookmarkCountMap;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    /**
     * Kind 1: the chip's click handler combines the action, activity, scope and repository stored
     * here, while stateB and stateC feed both the handler and the chip colours.
     */
    public ComposeLambda(BookRepository2 repoKt, CoroutineScope savedAddresses, Producer action, Callback1 activity, StateHolder2 stateB, StateHolder2 stateC, StateHolder2 stateD) {
        this.kind = 1;
        this.source = action;
        this.stateB = stateB;
        this.stateC = stateC;
        this.handler = activity;
        this.extraH = savedAddresses;
        this.extraI = repoKt;
        this.stateD = stateD;
    }

    /**
     * Kind 2: stateB decides whether the dialog shows and stateC holds its text, while the
     * destinations, id, onToggle and selection map feed the list content.
     */
    public ComposeLambda(Callback1 navigator, Map selectedDestinations, List destinations, String id, Callback1 onToggle, StateHolder2 stateB, StateHolder2 stateC) {
        this.kind = 2;
        this.handler = navigator;
        this.extraH = selectedDestinations;
        this.source = destinations;
        this.extraI = id;
        this.stateD = onToggle;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    /**
     * receiver is the scope (list item, row, column, or a Producer for kind 3), composerArg is the
     * Composer and changedArg the changed flags; each branch returns UnitValue.INSTANCE except the
     * impossible-override path of kind 0, which returns null.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        StateHolder2 stateC = this.stateC;
        StateHolder2 stateB = this.stateB;
        EmptyModifier modifier = EmptyModifier.INSTANCE;

        // Compared with rememberedValue's result in every remember block: when they are equal, the
        // slot holds nothing yet, so the object is built and stored with updateRememberedValue.
        Object empty = CoroutineMarkers.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        Object extraI = this.extraI;
        Object extraH = this.extraH;
        Object stateD = this.stateD;
        Object handler = this.handler;
        Object source = this.source;
        switch (kind) {
            case 0:
                {
                    List bookIds = (List) source;
                    IndexSource repo = (ConfigRepository) handler;
                    TrackNameMap fileProgressMap = (TrackNameMap) extraH;
                    TrackNameMap bookmarkCountMap = (TrackNameMap) extraI;
                    StateHolder2 lastReadChapterState = (StateHolder2) stateD;
                    ListItemScope itemScope = (ListItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    itemScope.getClass();
                    // The body runs only when shouldExecute agrees, given the low changed bit and
                    // the masked flags; otherwise skipToGroupEnd keeps what was composed before.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Takes the entry of bookIds at the repository's current index; a null
                        // result still opens and closes a replace group, so both outcomes leave a
                        // group in this slot.
                        Book book = (Book) CollectionUtils.getOrNull(repo.currentIndex(), bookIds);
                        if (book == null) {
                            composer.startReplaceGroup(-1254863788);
                            composer.endGroup(false);
                        } else {
                            String path = book.path;
                            Long defaultLastReadTime = book.favoriteTime;
                            composer.startReplaceGroup(-1254863787);
                            // A per-path override of the favourite time: TRUE keeps
                            // book.favoriteTime or, if that is null, stamps the current clock
                            // millis; FALSE clears it; no entry leaves it unchanged.
                            Boolean favoriteOverride = (Boolean) fileProgressMap.get(path);
                            if (ObjectUtils.areEqual(favoriteOverride, Boolean.TRUE)) {
                                defaultLastReadTime = defaultLastReadTime != null ? defaultLastReadTime.longValue() : Clocks.DEFAULT.current().millis();
                            } else if (ObjectUtils.areEqual(favoriteOverride, Boolean.FALSE)) {
                                defaultLastReadTime = null;
                            } else if (favoriteOverride != null) {
                                // Any other non-null value is treated as impossible, and invoke
                                // then returns null instead of the unit value.
                                Assertions.unreachable();
                                return null;
                            }
                            // An entry for the path in bookmarkCountMap replaces book.tagNames;
                            // without one, the book's own tag names are kept.
                            String tags = (String) bookmarkCountMap.get(path);
                            String fallbackBookmarkCount = tags == null ? book.tagNames : tags;
                            // Once the stateB set is loaded, whether it contains the path decides
                            // the flag passed to copyWith; while the set is null, book.isRead is
                            // kept.
                            Set favorites = (Set) stateB.getValue();
                            Book updatedBook = Book.copyWith(book, null, defaultLastReadTime, favorites != null ? favorites.contains(path) : book.isRead, fallbackBookmarkCount, 903872511);
                            // Outer full-width column: its node is created on insert or reused
                            // otherwise, then the measure policy, locals, key hash and modifier
                            // are applied to that node in this order.
                            Modifier placeholder = RectFactory.fillMaxWidth(modifier, 1.0F);
                            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Dispatchers3.TOP, MessageHelpers.START, composer, 0);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocals locals = composer.currentLocals();
                            Modifier materialized = MathUtils.materialize(composer, placeholder);
                            ProvidableLocal.COMPANION.getClass();
                            // startReusableNode has to come before createNode or useNode; the
                            // matching endGroup(true) closes this column after the tag row.
                            composer.startReusableNode();
                            boolean inserting = composer.inserting;
                            NodeFactory constructor = UiNodes.CONSTRUCTOR;
                            if (inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeSetter setPolicy = GoogleAuthHelper.SET_MEASURE_POLICY;
                            AppUtils2.rememberValue(setPolicy, composer, columnPolicy);
                            NodeSetter setLocals = GoogleAuthHelper.SET_LOCALS;
                            AppUtils2.rememberValue(setLocals, composer, locals);
                            Integer boxedKeyHash = keyHash;
                            NodeSetter setKeyHash = GoogleAuthHelper.SET_KEY_HASH;
                            AppUtils2.rememberValue(setKeyHash, composer, boxedKeyHash);
                            AppUtils2.addDefaultKey(composer);
                            NodeSetter setModifier = GoogleAuthHelper.SET_MODIFIER;
                            AppUtils2.rememberValue(setModifier, composer, materialized);
                            // A full-width box that holds the card and, aligned to its top end,
                            // the progress bar; it is built with the same node sequence as the
                            // column.
                            Modifier boxModifier = RectFactory.fillMaxWidth(modifier, 1.0F);
                            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(MessageHelpers.TOP_START, false);
                            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocals boxLocals = composer.currentLocals();
                            Modifier boxMaterialized = MathUtils.materialize(composer, boxModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            AppUtils2.rememberValue(setPolicy, composer, boxPolicy);
                            AppUtils2.rememberValue(setLocals, composer, boxLocals);
                            NodeHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
                            AppUtils2.rememberValue(setModifier, composer, boxMaterialized);
                            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
                            boolean expanded = (Boolean) stateC.getValue();
                            // The card click captures updatedBook, so it is rebuilt whenever a
                            // different book instance arrives.
                            boolean bookChanged = composer.changedInstance(updatedBook);
                            Object cardAction = composer.rememberedValue();
                            if (bookChanged || cardAction == empty) {
                                cardAction = new BookCardAction(updatedBook, stateC, (byte) 0);
                                composer.updateRememberedValue(cardAction);
                            }
                            Producer onCardClick = (Producer) cardAction;
                            // The toggle captures only stateC, so it is created on the first
                            // composition and then kept.
                            Object toggleAction = composer.rememberedValue();
                            if (toggleAction == empty) {
                                toggleAction = new StateCallback(stateC, (byte) 12);
                                composer.updateRememberedValue(toggleAction);
                            }
                            BookCards.bookCard(updatedBook, true, onCardClick, expanded, (Producer) toggleAction, false, composer, 24624);
                            // The bar is drawn only when the clamped progress is above zero; each
                            // branch has its own group key, so switching between them replaces the
                            // group.
                            if (updatedBook.getClampedReadProgress() > 0.0F) {
                                composer.startReplaceGroup(318682051);
                                composer.startReplaceGroup(980133712);
                                ProgressIndicators.progressBar(Paddings.paddingWithDefaults(boxScope.align(modifier, MessageHelpers.TOP_END), 0.0F, 0.0F, 14.0F, 0.0F, 11), composer, 0, 0);
                                composer.endGroup(false);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(319468149);
                                composer.endGroup(false);
                            }
                            // Closes the box node started above.
                            composer.endGroup(true);
                            // Tags are parsed, deduplicated through a set and sorted
                            // case-insensitively; for example, parsed tags b, A, b become A, b.
                            List tagList = CollectionUtils.toList(CollectionUtils.toSet(TagParser.parse(updatedBook.tagNames)));
                            Comparator<String> comparator = String.CASE_INSENSITIVE_ORDER;
                            comparator.getClass();
                            List sortedTags = CollectionUtils.sortedWith(tagList, comparator);
                            // The chip row is emitted only when at least one tag remains;
                            // otherwise an empty replace group takes its slot.
                            if (!sortedTags.isEmpty()) {
                                composer.startReplaceGroup(-1106115671);
                                // The row spans the full width and scrolls horizontally using a
                                // remembered scroll state.
                                Modifier rowModifier = Paddings.paddingWithDefaults(ScrollSupport.horizontalScroll(RectFactory.fillMaxWidth(modifier, 1.0F), ScrollSupport.rememberScrollState(0, 1, composer), false), 12.0F, 0.0F, 12.0F,
                                        8.0F, 2);
                                RowPolicy rowPolicy = RowLayouts.rowPolicy(new SpacedArrangement(6.0F, true, new BitmapConfigs((byte) 23)), MessageHelpers.CENTER_VERTICALLY, composer, 6);
                                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                                CompositionLocals rowLocals = composer.currentLocals();
                                Modifier rowMaterialized = MathUtils.materialize(composer, rowModifier);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                AppUtils2.rememberValue(setPolicy, composer, rowPolicy);
                                AppUtils2.rememberValue(setLocals, composer, rowLocals);
                                NodeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                                AppUtils2.rememberValue(setModifier, composer, rowMaterialized);
                                composer.startReplaceGroup(2024761046);
                                // One tinted, rounded chip per tag; each iteration calls
                                // rememberedValue again, so each chip keeps its own click object.
                                for (String tag : (List<String>) sortedTags) {
                                    ReaderPrefs theme = ReaderPrefs.INSTANCE;
                                    long tagColor = ReaderPrefs.accentColor();
                                    long fontSize = TextUnits.sp(12);
                                    TextWeight weight = TextWeight.MEDIUM;
                                    Modifier chipModifier = Backgrounds.tinted(modifier, Shapes.rounded(6.0F), 0.18F);
                                    Object tagClick = composer.rememberedValue();
                                    if (tagClick == empty) {
                                        // Each chip's click is a StateCallback over stateD with
                                        // kind 17; the tag text itself is not captured.
                                        tagClick = new StateCallback(lastReadChapterState, (byte) 17);
                                        composer.updateRememberedValue(tagClick);
                                    }
                                    Text.render(tag, Paddings.padding(WidgetUtils.clickable(chipModifier, false, null, (Producer) tagClick, 15), 10.0F, 4.0F), tagColor, null, fontSize,
                                            null, weight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 1597440,
                                            24576, 245672);
                                }
                                // Closes the loop's group and the row node.
                                NodeHelpers.endGroups(composer, false, true, false);
                            } else {
                                composer.startReplaceGroup(-1104899045);
                                composer.endGroup(false);
                            }
                            // Closes the column node, then the replace group opened for a found
                            // book.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Producer action = (Producer) source;
                    Callback1 activity = (Callback1) handler;
                    CoroutineScope savedAddresses = (CoroutineScope) extraH;
                    BookRepository2 repoKt = (BookRepository2) extraI;
                    StateHolder2 dialogState = (StateHolder2) stateD;
                    RowItemScope rowScope = (RowItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    rowScope.getClass();
                    // When the caller left the receiver bits unset, they are filled from a check
                    // on rowScope: 4 if it changed, 2 if it did not.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(rowScope) ? 4 : 2;
                    }
                    // The body runs only when shouldExecute agrees on the low bit and the masked
                    // flags, which now include the receiver bits.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // A spacer with weight 1 and fill takes the row's free width, so the chip
                        // that follows sits at the row's end.
                        DelegatingResolver.spacer(composer, rowScope.weight(modifier, 1.0F, true));
                        String label = ComposeSupport.stringResource((TaggedSet) ErrorStrings.ACTION_LABEL.getValue(), composer, 0);
                        StateHolder2 hrefState = this.stateC;
                        long tagRgb;
                        // A null value in stateC gives muted text on the accent background;
                        // otherwise the text uses the highlight colour on the highlight colour at
                        // 0.18 alpha.
                        if ((String) hrefState.getValue() == null) {
                            ReaderPrefs theme = ReaderPrefs.INSTANCE;
                            tagRgb = ReaderPrefs.mutedColor();
                        } else {
                            ReaderPrefs theme = ReaderPrefs.INSTANCE;
                            tagRgb = ReaderPrefs.getHighlightColor();
                        }
                        long fontSize = TextUnits.sp(13);
                        TextWeight weight = TextWeight.MEDIUM;
                        Modifier chipModifier = Decorations.background(Decorations.clip(modifier, Shapes.pill()),
                                (String) hrefState.getValue() == null ? ReaderPrefs.accentColor() : ComposeColor.copy(0.18F, ReaderPrefs.getHighlightColor()), Shapes.RECTANGLE);
                        StateHolder2 isExistingBookmarkState = this.stateB;
                        // The non-short-circuit | makes all seven changed checks run on every pass
                        // in the same order; the handler is rebuilt if any of them reports a
                        // change.
                        boolean inputsChanged = composer.changed(isExistingBookmarkState) | composer.changed(hrefState) | composer.changed(activity) | composer.changedInstance(savedAddresses) | composer.changedInstance(repoKt) | composer.changed(action) | composer.changed(dialogState);
                        Object onClick = composer.rememberedValue();
                        if (inputsChanged || onClick == empty) {
                            onClick = new TagSuggestionsHandler(dialogState, activity, savedAddresses, action, isExistingBookmarkState, hrefState, repoKt, (byte) 1);
                            composer.updateRememberedValue(onClick);
                        }
                        // The label becomes clickable through the remembered handler and is padded
                        // 12 by 5.
                        Text.render(label, Paddings.padding(WidgetUtils.clickable(chipModifier, false, null, (Producer) onClick, 15), 12.0F, 5.0F), tagRgb, null, fontSize, null, weight, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262056);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Callback1 navigator = (Callback1) handler;
                    Map selectedDestinations = (Map) extraH;
                    List destinations = (List) source;
                    String id = (String) extraI;
                    Callback1 onToggle = (Callback1) stateD;
                    ColumnItemScope columnScope = (ColumnItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The keyword dialog is composed only while stateB is true; its text comes
                        // from stateC, and its content is rebuilt when the navigator changes.
                        if ((Boolean) stateB.getValue()) {
                            composer.startReplaceGroup(-1621714776);
                            String tagPrompt = (String) stateC.getValue();
                            boolean navigatorChanged = composer.changed(navigator);
                            Object dialogContent = composer.rememberedValue();
                            if (navigatorChanged || dialogContent == empty) {
                                dialogContent = new AddKeywordDialogContent(navigator, stateC);
                                composer.updateRememberedValue(dialogContent);
                            }
                            KeywordDialogs.addKeywordDialog(tagPrompt, (Callback1) (CallableRef) dialogContent, composer, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1621666726);
                            composer.endGroup(false);
                        }
                        Modifier modifier1 = RectFactory.fillMaxSize(modifier, 1.0F);
                        // The list content captures destinations, id, onToggle and the selection
                        // map, so a change in any of them rebuilds it; | again keeps all four
                        // checks running.
                        boolean inputsChanged = composer.changedInstance(destinations) | composer.changed(id) | composer.changed(onToggle) | composer.changedInstance(selectedDestinations);
                        Object listContent = composer.rememberedValue();
                        if (inputsChanged || listContent == empty) {
                            listContent = new DispatchLambda(destinations, id, onToggle, selectedDestinations, (byte) 18);
                            composer.updateRememberedValue(listContent);
                        }
                        // The lazy column fills the available size and draws whatever rows the
                        // remembered content produces.
                        ListLayouts.lazyColumn(modifier1, null, null, null, null, null, false, null, (Callback1) listContent, composer, 6, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ReaderState repository = (ReaderState) source;
                    ArrayList sections = (ArrayList) handler;
                    StateHolder2 courseName2 = (StateHolder2) stateD;
                    StateHolder2 navigator = (StateHolder2) extraH;
                    StateHolder2 selectedBookId = (StateHolder2) extraI;
                    // Here the receiver is a Producer, and each menu click that is not the quote
                    // card is wrapped together with it.
                    Producer axRegistry = (Producer) receiver;
                    Composer composer = (Composer) composerArg;
                    int segmentRanges = (Integer) changedArg;
                    axRegistry.getClass();
                    // Fills the receiver bits from changedInstance on the Producer, 4 when it
                    // changed and 2 when it did not; the menu-entry and toggle checks read these
                    // bits back.
                    if ((segmentRanges & 6) == 0) {
                        segmentRanges |= composer.changedInstance(axRegistry) ? 4 : 2;
                    }
                    if (composer.shouldExecute(segmentRanges & 1, (segmentRanges & 0x13) != 18)) {
                        StateHolder2 selectionState = this.stateC;
                        // A non-empty selection gives the bookmark action menu and returns early;
                        // an empty one falls through to the enabled and disabled items.
                        if (!((Collection) (Set) selectionState.getValue()).isEmpty()) {
                            composer.startReplaceGroup(263698081);
                            // Only the first id in the selection set is used for the bookmark
                            // lookup.
                            String effectiveBookId = (String) CollectionUtils.firstOrNull((Iterable) (Set) selectionState.getValue());
                            StateHolder2 lookupState = this.stateB;
                            Bookmark2 bookmark;
                            if (effectiveBookId != null) {
                                bookmark = ColorPalettes.findBookmarkByKey(lookupState, effectiveBookId);
                            } else {
                                bookmark = null;
                            }
                            Producer openAction;
                            if (bookmark != null) {
                                // Go to page exists only for items of type note or page; every
                                // other path leaves openAction null and emits the same empty group
                                // key, so the three null cases share one slot layout.
                                BookItem bookItem = ColorPalettes.findItemForBookmark(sections, bookmark);
                                if (bookItem != null) {
                                    String type = bookItem.type;
                                    if (ObjectUtils.areEqual(type, "note") || ObjectUtils.areEqual(type, "page")) {
                                        composer.startReplaceGroup(264397317);
                                        boolean bookmarkChanged = composer.changedInstance(bookmark);
                                        Object remembered = composer.rememberedValue();
                                        if (bookmarkChanged || remembered == empty) {
                                            // Go to page: the bookmark's place; kind 5 keeps its text and clears the selection (the menu's dismiss then closes the popup).
                                            Bookmark2 target = bookmark;
                                            Producer keep = new TaskDispatcher(bookmark, selectionState, courseName2, (byte) 5);
                                            // Rebuilt only when the bookmark instance changes;
                                            // when run, it seeks the reader to the bookmark's
                                            // position before the kind 5 dispatcher runs.
                                            remembered = (Producer) () -> {
                                                repository.seekToFraction(target.getPosition());
                                                return keep.invoke();
                                            };
                                            composer.updateRememberedValue(remembered);
                                        }
                                        openAction = (Producer) remembered;
                                        composer.endGroup(false);
                                    } else {
                                        composer.startReplaceGroup(264568684);
                                        composer.endGroup(false);
                                        openAction = null;
                                    }
                                } else {
                                    composer.startReplaceGroup(264568684);
                                    composer.endGroup(false);
                                    openAction = null;
                                }
                            } else {
                                composer.startReplaceGroup(264568684);
                                composer.endGroup(false);
                                openAction = null;
                            }
                            // Each remaining action has its own remember block keyed on what it
                            // captures; the section list and lookup state feed all three.
                            boolean guideChanged = composer.changedInstance(repository) | composer.changedInstance(sections) | composer.changed(lookupState);
                            Object guideAction = composer.rememberedValue();
                            if (guideChanged || guideAction == empty) {
                                guideAction = new SectionActionLambda(repository, selectionState, sections, lookupState);
                                composer.updateRememberedValue(guideAction);
                            }
                            Producer onGuideClick = (Producer) guideAction;
                            boolean examChanged = composer.changedInstance(sections) | composer.changed(lookupState);
                            Object examAction = composer.rememberedValue();
                            if (examChanged || examAction == empty) {
                                examAction = new DeferredAction3(navigator, selectionState, sections, lookupState, (byte) 14);
                                composer.updateRememberedValue(examAction);
                            }
                            Producer onExamClick = (Producer) examAction;
                            boolean lastChanged = composer.changedInstance(sections) | composer.changedInstance(repository) | composer.changed(lookupState);
                            Object lastAction = composer.rememberedValue();
                            if (lastChanged || lastAction == empty) {
                                lastAction = new SectionActionLambda(selectionState, sections, repository, lookupState);
                                composer.updateRememberedValue(lastAction);
                            }
                            // The four actions become menu entries, and a null openAction is
                            // passed on unchanged.
                            ListIterator iterator = MenuEntries.rememberEntries(openAction, onGuideClick, onExamClick, (Producer) lastAction, composer).listIterator(0);
                            while (true) {
                                ReadOnlyListIterator entries = (ReadOnlyListIterator) iterator;
                                if (!entries.hasNext()) {
                                    break;
                                }
                                MenuEntry entry = (MenuEntry) entries.next();
                                String label = entry.label;
                                DrawableResource icon = entry.icon;
                                long tint = entry.tint;
                                // An entry's click is rebuilt when the receiver bits equal 4 or
                                // the entry instance changed; for example, changedArg 0 with a
                                // changed receiver sets the bits to 4 and rebuilds every click.
                                boolean entryChanged = (segmentRanges & 0xe) == 4 | composer.changedInstance(entry);
                                Object entryClick = composer.rememberedValue();
                                if (entryChanged || entryClick == empty) {
                                    // The quote card is drawn with the popup, so Quote card leaves the popup open.
                                    entryClick = entry.onClick == onExamClick ? onExamClick : new MenuClickLambda(axRegistry, entry, (byte) 28);
                                    composer.updateRememberedValue(entryClick);
                                }
                                AppComposables.menuItem(label, null, icon, tint, (Producer) entryClick, composer, 0, 2);
                            }
                            // Closes the group opened for the selection menu; returning here keeps
                            // the enabled and disabled items out of that menu.
                            composer.endGroup(false);
                            return unit;
                        }
                        // An empty group fills the slot where the selection menu would otherwise
                        // be.
                        composer.startReplaceGroup(265866097);
                        composer.endGroup(false);
                        String enabledLabel = ComposeSupport.stringResource((TaggedSet) LocalizedStrings.ENABLED_LABEL.getValue(), composer, 0);
                        Boolean bold = (Boolean) selectedBookId.getValue();
                        // Calling getClass on a null state value throws NullPointerException
                        // before any item is drawn.
                        bold.getClass();
                        int changedBits = segmentRanges & 0xe;
                        // Both toggle actions are rebuilt only when the receiver bits equal 4.
                        int receiverChanged = changedBits == 4 ? 1 : 0;
                        Object enableAction = composer.rememberedValue();
                        if (receiverChanged != 0 || enableAction == empty) {
                            // Kinds 18 and 19 tell the two SettingToggleAction objects apart; both
                            // capture the receiver and the same state.
                            enableAction = new SettingToggleAction(axRegistry, selectedBookId, (byte) 18);
                            composer.updateRememberedValue(enableAction);
                        }
                        // The enabled item is marked with the state's value and the disabled item
                        // with its negation, so for true the first is marked and for false the
                        // second.
                        AppComposables.menuItem(enabledLabel, bold, null, 0L, (Producer) enableAction, composer, 0, 12);
                        String disabledLabel = ComposeSupport.stringResource((TaggedSet) OpdsStrings.DISABLED_LABEL.getValue(), composer, 0);
                        Boolean inverted = !(Boolean) selectedBookId.getValue();
                        int receiverChangedAgain = changedBits == 4 ? 1 : 0;
                        Object disableAction = composer.rememberedValue();
                        if (receiverChangedAgain != 0 || disableAction == empty) {
                            disableAction = new SettingToggleAction(axRegistry, selectedBookId, (byte) 19);
                            composer.updateRememberedValue(disableAction);
                        }
                        AppComposables.menuItem(disabledLabel, inverted, null, 0L, (Producer) disableAction, composer, 0, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
