/*
 * Composable body that draws a reader overlay inside a box scope, taking the current book from
 * pageInfos at the repository's current index. While isLoadingState is true and a book exists, it
 * remembers a set of callbacks keyed mostly on the book path, renders the control bar through
 * CollectionUtils2.renderControls, and returns early. Otherwise it may show a navigation icon,
 * then builds a box with the menu icon and a Badge. The Badge lists selection actions when notes
 * are selected, and otherwise shows content built from colorState. Finally it animates an area in
 * or out based on selection, loading and book progress.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The fields are fixed at construction, and each invoke reads the current values out of the state
 * holders.
 */
public final class ReaderContent implements ComposableContent {

    public final List pageInfos;
    public final BookRepository repository;
    public final BookRepository2 noteActions;
    public final CoroutineScope stateHolder;
    public final StateHolder2 scrollState;
    public final StateHolder2 lastPageState;
    public final StateHolder2 highlightsState;
    public final StateHolder2 pageListState;
    public final StateHolder2 loadingState;
    public final StateHolder2 isLoadingState;
    public final StateHolder2 zoomState;
    public final StateHolder2 rotationState;
    public final ActionDispatcher dispatcher;
    public final StateHolder2 selectionState;
    public final StateHolder2 selectedNotesState;
    public final StateHolder2 pageSelectionState;
    public final StateHolder2 dialogState;
    public final StateHolder2 colorState;
    public final StateHolder2 visibleState;

    public ReaderContent(
            List pageInfos,
            BookRepository repository,
            BookRepository2 noteActions,
            CoroutineScope stateHolder,
            StateHolder2 scrollState,
            StateHolder2 lastPageState,
            StateHolder2 highlightsState,
            StateHolder2 pageListState,
            StateHolder2 loadingState,
            StateHolder2 isLoadingState,
            StateHolder2 zoomState,
            StateHolder2 rotationState,
            ActionDispatcher dispatcher,
            StateHolder2 selectionState,
            StateHolder2 selectedNotesState,
            StateHolder2 pageSelectionState,
            StateHolder2 dialogState,
            StateHolder2 colorState,
            StateHolder2 visibleState
    ) {
        this.pageInfos = pageInfos;
        this.repository = repository;
        this.noteActions = noteActions;
        this.stateHolder = stateHolder;
        this.scrollState = scrollState;
        this.lastPageState = lastPageState;
        this.highlightsState = highlightsState;
        this.pageListState = pageListState;
        this.loadingState = loadingState;
        this.isLoadingState = isLoadingState;
        this.zoomState = zoomState;
        this.rotationState = rotationState;
        this.dispatcher = dispatcher;
        this.selectionState = selectionState;
        this.selectedNotesState = selectedNotesState;
        this.pageSelectionState = pageSelectionState;
        this.dialogState = dialogState;
        this.colorState = colorState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {

        NodeSetter setModifier = Keys.MODIFIER;
        NodeSetter updateBlock = Keys.COMPOSITE_HASH;
        NodeSetter setDensity = Keys.LOCALS;
        NodeSetter setMeasurePolicy = Keys.MEASURE_POLICY;
        ConstraintsScope boxScope = (ConstraintsScope) o;
        Composer composer = (Composer) o2;
        int changed = (Integer) o3;
        AlignmentValue alignment = MessageHelpers.ALIGN_TOP_LEFT;

        int dirty;
        // When neither bit 2 nor bit 4 of changed is set, the box scope is checked here, giving 4
        // if it changed and 2 if not. Example: changed 0 with an unchanged scope gives dirty 2,
        // while changed 6 is kept as it is.
        if ((changed & 6) != 0) {
            dirty = changed;
        } else {
            dirty = changed | (composer.changed(boxScope) ? 4 : 2);
        }

        // The second argument is false only when dirty & 19 equals 18, that is, bits 16 and 2 are
        // set and bit 1 is clear. Example: dirty 18 gives false; dirty 2 gives 2 & 19 = 2, so
        // true. A false result skips the whole body.
        boolean active = composer.shouldExecute(dirty & 1, (dirty & 19) != 18);
        Unit unit = Unit.INSTANCE;
        if (active) {
            // book may be null; the loading branch and the selection-entries branch both require
            // it.
            Book book = (Book) CollectionUtils.getOrNull(repository.currentIndex(), pageInfos);

            StateHolder2 isLoadingHolder = isLoadingState;
            boolean isLoadingNow = (Boolean) isLoadingHolder.getValue();

            BookRepository2 downloadAction = noteActions;
            CoroutineScope downloadScope = stateHolder;
            EmptyMarker emptyToken = CoroutineMarkers.EMPTY;

            // This branch opens its own replace group, closes it with end(false) and returns, so
            // nothing after it runs while loading.
            if (isLoadingNow && book != null) {
                composer.startReplaceGroup(1510902393);

                String bookPath = book.path;

                // A new state holding TRUE is made whenever the book path changes, so switching
                // books restores the loader flag.
                boolean pathChanged = composer.changed(bookPath);
                Object cached1 = composer.rememberedValue();
                if (pathChanged || cached1 == emptyToken) {
                    cached1 = ResultUtils.stateOf(Boolean.TRUE);
                    composer.updateRememberedValue(cached1);
                }

                IntState showLoaderState = (StateHolder2) cached1;

                // The non-short-circuit | makes every changed check run on every pass, whatever
                // the earlier ones return; the key lists below work the same way.
                boolean needLoadEffect = composer.changed(showLoaderState)
                        | composer.changedInstance(downloadAction)
                        | composer.changed(bookPath);
                Object cached2 = composer.rememberedValue();
                if (needLoadEffect || cached2 == emptyToken) {
                    cached2 = new DispatchingSuspendLambda(downloadAction, bookPath, showLoaderState, null, (byte) 4);
                    composer.updateRememberedValue(cached2);
                }
                ComposerLambda.launchEffect((kotlin.jvm.functions.Function2) cached2, composer, bookPath);

                // With no keys, cached3 and cached4 are built only on the first pass and keep the
                // holders given at that time.
                Object cached3 = composer.rememberedValue();
                if (cached3 == emptyToken) {
                    cached3 = new PreferenceToggleAction(isLoadingHolder, zoomState, (byte) 3);
                    composer.updateRememberedValue(cached3);
                }
                Producer onClose = (Producer) cached3;

                Object cached4 = composer.rememberedValue();
                if (cached4 == emptyToken) {
                    cached4 = new PreferenceToggleAction(isLoadingHolder, rotationState, (byte) 5);
                    composer.updateRememberedValue(cached4);
                }
                Producer onDismiss = (Producer) cached4;

                boolean needReaderAction = composer.changed(bookPath)
                        | composer.changedInstance(downloadScope)
                        | composer.changedInstance(downloadAction);
                Object cached5 = composer.rememberedValue();
                if (needReaderAction || cached5 == emptyToken) {
                    // The tap handler is rebuilt when the path, the scope or the download action
                    // changes.
                    cached5 = new ReaderAction(dispatcher, bookPath, downloadScope, isLoadingHolder, downloadAction, (byte) 2);
                    composer.updateRememberedValue(cached5);
                }
                Callback1 onTap = (Callback1) cached5;

                boolean retryChanged = composer.changed(bookPath);
                Object cached6 = composer.rememberedValue();
                if (retryChanged || cached6 == emptyToken) {
                    cached6 = new PageActions(bookPath, isLoadingHolder, (byte) 0);
                    composer.updateRememberedValue(cached6);
                }
                Producer onRetry = (Producer) cached6;

                boolean refreshChanged = composer.changed(bookPath);
                Object cached7 = composer.rememberedValue();
                if (refreshChanged || cached7 == emptyToken) {
                    cached7 = new TaskRunner(bookPath, isLoadingHolder, selectionState, (byte) 5);
                    composer.updateRememberedValue(cached7);
                }
                Producer onRefresh = (Producer) cached7;

                boolean needSwitcher = composer.changed(showLoaderState)
                        | composer.changedInstance(downloadScope)
                        | composer.changedInstance(downloadAction)
                        | composer.changed(bookPath);
                Object cached8 = composer.rememberedValue();
                if (needSwitcher || cached8 == emptyToken) {
                    cached8 = new SelectionHandler(downloadScope, isLoadingHolder, showLoaderState, downloadAction, bookPath, (byte) 4);
                    composer.updateRememberedValue(cached8);
                }
                Producer onSwap = (Producer) cached8;

                // The loader state is read once here and passed on as a plain boolean.
                boolean showLoaderValue = (Boolean) showLoaderState.getValue();

                boolean needLoaderEffect1 = composer.changedInstance(downloadScope)
                        | composer.changedInstance(downloadAction)
                        | composer.changed(bookPath);
                Object cached9 = composer.rememberedValue();
                if (needLoaderEffect1 || cached9 == emptyToken) {
                    cached9 = new DispatchLambda(downloadScope, isLoadingHolder, downloadAction, bookPath, (byte) 3);
                    composer.updateRememberedValue(cached9);
                }
                Callback1 onLoaderChange = (Callback1) cached9;

                boolean needViewActions = composer.changedInstance(downloadScope)
                        | composer.changed(bookPath)
                        | composer.changedInstance(downloadAction);
                Object cached10 = composer.rememberedValue();
                if (needViewActions || cached10 == emptyToken) {
                    cached10 = new ViewActions(downloadScope, isLoadingHolder, bookPath, downloadAction);
                    composer.updateRememberedValue(cached10);
                }
                Producer onViewActions = (Producer) cached10;

                boolean listChanged = composer.changed(bookPath);
                Object cached11 = composer.rememberedValue();
                if (listChanged || cached11 == emptyToken) {
                    cached11 = ListUtils.listFor(bookPath);
                    composer.updateRememberedValue(cached11);
                }
                // Each branch opens a replace group with its own key, so the slot layout differs
                // between the empty and non-empty cases. optActionProducer stays null when the
                // list is empty.
                Producer optActionProducer;
                if (CollectionUtils2.isEmpty((List) cached11, composer)) {
                    // no optional action
                    composer.startReplaceGroup(1512911409);
                    composer.end(false);
                    optActionProducer = null;
                } else {
                    composer.startReplaceGroup(1512927282);
                    boolean optChanged = composer.changed(bookPath);
                    Object cached12 = composer.rememberedValue();
                    if (optChanged || cached12 == emptyToken) {
                        cached12 = new PageActions(bookPath, isLoadingHolder, (byte) 1);
                        composer.updateRememberedValue(cached12);
                    }
                    optActionProducer = (Producer) cached12;
                    composer.end(false);
                }

                boolean dismissChanged = composer.changed(bookPath);
                Object cached13 = composer.rememberedValue();
                if (dismissChanged || cached13 == emptyToken) {
                    cached13 = new PageActions(bookPath, isLoadingHolder, (byte) 2);
                    composer.updateRememberedValue(cached13);
                }

                // Ten callbacks and the loader flag go to renderControls, and optActionProducer
                // may be null.
                CollectionUtils2.renderControls(
                        onClose,
                        onDismiss,
                        onTap,
                        onRetry,
                        onRefresh,
                        onSwap,
                        showLoaderValue,
                        onLoaderChange,
                        onViewActions,
                        optActionProducer,
                        (Producer) cached13,
                        composer,
                        54,
                        0
                );

                composer.end(false);
                return unit;
            }

            // The non-loading path still opens and closes an empty group here.
            composer.startReplaceGroup(1513328918);
            composer.end(false);

            StateHolder2 selectedNotesState1 = selectedNotesState;

            // The navigation icon is drawn only when no note is selected. Its toggle action is
            // rebuilt when scrollState or lastPageState changes.
            if (((Set) selectedNotesState1.getValue()).isEmpty()) {
                composer.startReplaceGroup(-1890844165);

                IconImage anchor = (IconImage) IconSet.NAVIGATION_ICON.getValue();
                StateHolder2 scrollState1 = this.scrollState;
                boolean scrollChanged = composer.changed(scrollState1);
                StateHolder2 lastPageState1 = this.lastPageState;
                boolean togglesChanged = scrollChanged | composer.changed(lastPageState1);

                Object cached15 = composer.rememberedValue();
                if (togglesChanged || cached15 == emptyToken) {
                    cached15 = new PreferenceToggleAction(scrollState1, lastPageState1, (byte) 4);
                    composer.updateRememberedValue(cached15);
                }
                ComposeListRenderer.renderIcon(anchor, null, (Producer) cached15, composer, 0, 6);

                composer.end(false);
            } else {
                composer.startReplaceGroup(1513541206);
                composer.end(false);
            }

            // This holder is remembered once with no keys, so the FALSE-initialised state persists
            // across passes. Both menu branches below pass it to their icon action and to the
            // Badge.
            Object cached17 = composer.rememberedValue();
            if (cached17 == emptyToken) {
                cached17 = ResultUtils.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(cached17);
            }

            StateHolder2 isVisibleHolder = (StateHolder2) cached17;

            List entries;
            // Entries are built only when something is selected and a book exists; otherwise
            // EmptyItems.INSTANCE is used, and the colorState branch is shown.
            if (!((Set) selectedNotesState1.getValue()).isEmpty() && book != null) {
                composer.startReplaceGroup(1513729996);
                // Only the first element of the set, in its iteration order, is considered.
                String highlightIdstr = (String) CollectionUtils.firstOrNull((Iterable) (Set) selectedNotesState1.getValue());
                // selected keys starting with "b:" carry a bookmark id
                Number highlightId = null;
                // Example: "b:42" drops two characters to "42" and parses in radix 10 to 42.
                // "b:x", or a key without the prefix, leaves highlightId null.
                if (highlightIdstr != null && StringUtils2.startsWith(highlightIdstr, "b:", false)) {
                    highlightId = StringUtils2.toLongOrNull(10, StringUtils.drop(2, highlightIdstr));
                }

                StateHolder2 highlightIdsState1 = this.highlightsState;
                StateHolder2 pageListState1 = this.pageListState;

                boolean isResumable;
                if (highlightId != null) {
                    long id = highlightId.longValue();
                    Bookmark2 match = null;
                    // Linear search for the first record in pageListState with that id; when there
                    // is no match, isNoteTarget is null.
                    Iterator iterator = ((List) pageListState1.getValue()).iterator();
                    while (iterator.hasNext()) {
                        Bookmark2 record = (Bookmark2) iterator.next();
                        if (record.id == id) {
                            match = record;
                            break;
                        }
                    }
                    Boolean isNoteTarget;
                    if (match != null) {
                        BookItem target = Cursors.resolve(highlightIdsState1, match);
                        isNoteTarget = target != null
                                && (ObjectUtils.areEqual(target.type, "note") || ObjectUtils.areEqual(target.type, "page"));
                    } else {
                        isNoteTarget = null;
                    }
                    // isResumable is true only when a match resolves through Cursors.resolve to a
                    // non-null target of type "note" or "page". A null Boolean compares unequal to
                    // TRUE.
                    isResumable = ObjectUtils.areEqual(isNoteTarget, Boolean.TRUE);
                } else {
                    isResumable = false;
                }

                String rawTitle1 = book.title;
                // A null or blank title, such as "  ", falls back to book.fileName.
                String themeTitle = rawTitle1 != null && !StringUtils.isBlank(rawTitle1)
                        ? rawTitle1
                        : book.fileName;

                Producer onResume;
                // onResume is null unless the selection is resumable; its runner is rebuilt when
                // highlightId changes.
                if (isResumable) {
                    composer.startReplaceGroup(1514129369);
                    boolean idChanged = composer.changed(highlightId);
                    Object cached19 = composer.rememberedValue();
                    if (idChanged || cached19 == emptyToken) {
                        cached19 = new TaskRunner(highlightId, pageSelectionState, selectedNotesState1, (byte) 4);
                        composer.updateRememberedValue(cached19);
                    }
                    onResume = (Producer) cached19;
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1514317073);
                    composer.end(false);
                    onResume = null;
                }

                boolean needHighlight = composer.changed(themeTitle)
                        | composer.changed(highlightIdsState1)
                        | composer.changed(pageListState1)
                        | composer.changedInstance(book);
                Object cached20 = composer.rememberedValue();
                if (needHighlight || cached20 == emptyToken) {
                    cached20 = new SelectionHandler(themeTitle, book, selectedNotesState1, highlightIdsState1, pageListState1);
                    composer.updateRememberedValue(cached20);
                }
                Producer onSelect = (Producer) cached20;

                boolean needActionList = composer.changedInstance(book)
                        | composer.changed(highlightIdsState1)
                        | composer.changed(pageListState1);
                Object cached21 = composer.rememberedValue();
                if (needActionList || cached21 == emptyToken) {
                    cached21 = new SelectionHandler(book, selectedNotesState1, highlightIdsState1, pageListState1, dialogState, (byte) 3);
                    composer.updateRememberedValue(cached21);
                }
                Producer onActionList = (Producer) cached21;

                boolean needPreProgress = composer.changedInstance(downloadScope)
                        | composer.changedInstance(downloadAction)
                        | composer.changed(pageListState1)
                        | composer.changed(highlightIdsState1);
                Object cached22 = composer.rememberedValue();
                if (needPreProgress || cached22 == emptyToken) {
                    cached22 = new Callback4(downloadScope, selectedNotesState1, downloadAction, pageListState1, highlightIdsState1);
                    composer.updateRememberedValue(cached22);
                }

                // rememberEntries receives the four actions, with onResume possibly null. The list
                // it returns decides which menu branch below runs.
                entries = MenuEntries.rememberEntries(onResume, onSelect, onActionList, (Producer) (Callback5) cached22, composer);

                composer.end(false);
            } else {
                composer.startReplaceGroup(-1890834281);
                composer.end(false);
                entries = EmptyItems.INSTANCE;
            }

            boolean empty = entries.isEmpty();
            Modifier emptyModifier = Modifier.EMPTY;
            NodeFactory nodeFactory = NodeFactories.LAYOUT_NODE;
            // Both branches build the same box node, with ALIGN_TOP_LEFT and the empty modifier.
            // They differ only in group key and in Badge content: the entries through ListHolder,
            // or colorState and isVisibleHolder through ListHolder2.
            if (!empty) {
                composer.startReplaceGroup(-1890788421);
                BoxMeasurePolicy measurePolicy = BoxLayout.measurePolicy(alignment, false);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                LocalValues locals = composer.currentLocals();
                Modifier2 modifier = MathUtils.materializeModifier(composer, emptyModifier);

                // createNode runs only while the composer is inserting; otherwise the existing
                // node is reused. The four setters then update its measure policy, locals,
                // compound hash and modifier.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                NodeUpdater.set(setMeasurePolicy, composer, measurePolicy);
                NodeUpdater.set(setDensity, composer, locals);
                Group.setCompositeHash(hashCode, composer, updateBlock, composer);
                NodeUpdater.set(setModifier, composer, modifier);

                IconImage anchor = (IconImage) IconSet.MENU_ICON.getValue();
                Object cached23 = composer.rememberedValue();
                if (cached23 == emptyToken) {
                    cached23 = new StateUpdateAction2(isVisibleHolder, (byte) 0);
                    composer.updateRememberedValue(cached23);
                }
                ComposeListRenderer.renderIcon(anchor, null, (Producer) cached23, composer, 3072, 6);

                boolean isActive1 = (Boolean) isVisibleHolder.getValue();
                Object cached24 = composer.rememberedValue();
                if (cached24 == emptyToken) {
                    cached24 = new StateUpdateAction2(isVisibleHolder, (byte) 1);
                    composer.updateRememberedValue(cached24);
                }

                Badge.show(isActive1, (Producer) cached24,
                        ComposerLambda.composableLambda(-99040303, new ListHolder(entries, isVisibleHolder, (byte) 0), composer),
                        composer, 432);

                // end(true) closes the node started above and end(false) closes the replace group,
                // so the closes mirror the order of the opens.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1890751790);
                BoxMeasurePolicy measurePolicy = BoxLayout.measurePolicy(alignment, false);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                LocalValues locals = composer.currentLocals();
                Modifier2 modifier = MathUtils.materializeModifier(composer, emptyModifier);

                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                NodeUpdater.set(setMeasurePolicy, composer, measurePolicy);
                NodeUpdater.set(setDensity, composer, locals);
                Group.setCompositeHash(hashCode, composer, updateBlock, composer);
                NodeUpdater.set(setModifier, composer, modifier);

                IconImage anchor = (IconImage) IconSet.MENU_ICON.getValue();
                Object cached26 = composer.rememberedValue();
                if (cached26 == emptyToken) {
                    cached26 = new StateUpdateAction2(isVisibleHolder, (byte) 0);
                    composer.updateRememberedValue(cached26);
                }
                ComposeListRenderer.renderIcon(anchor, null, (Producer) cached26, composer, 3072, 6);

                boolean isActive1 = (Boolean) isVisibleHolder.getValue();
                Object cached28 = composer.rememberedValue();
                if (cached28 == emptyToken) {
                    cached28 = new StateUpdateAction2(isVisibleHolder, (byte) 1);
                    composer.updateRememberedValue(cached28);
                }

                Badge.show(isActive1, (Producer) cached28,
                        ComposerLambda.composableLambda(1953215345, new ListHolder2(colorState, isVisibleHolder, (byte) 0), composer),
                        composer, 432);

                composer.end(true);
                composer.end(false);
            }

            // The selection set is read again here, after the menu has been composed.
            boolean checkEmpty = ((Set) selectedNotesState1.getValue()).isEmpty();
            StateHolder2 visibleState1 = visibleState;

            boolean emptyAction;
            // The area shows only when nothing is selected, loading is off and a book exists. It
            // then needs started progress, or the path listed in the visible set. When that set is
            // null, book.recent decides. A NaN progress counts as not started.
            if (checkEmpty && !(Boolean) loadingState.getValue() && book != null) {
                // Because of the negated test, both 0 and NaN reach the set check. Progress 0 with
                // the set {path} gives true, with an empty set gives false, and progress 0.3 gives
                // true at once.
                if (!(book.progress() > 0.0F)) {
                    Set bookmarks = (Set) visibleState1.getValue();
                    if (bookmarks != null) {
                        emptyAction = bookmarks.contains(book.path);
                    } else {
                        emptyAction = book.recent;
                    }
                } else {
                    emptyAction = true;
                }
            } else {
                emptyAction = false;
            }

            // The area animates in with two combined enter specs and out with two combined exit
            // specs. dirty & 14 forwards the box-scope change bits, and the content lambda
            // receives book, possibly null, and visibleState.
            DefaultColors.animatedContent(boxScope, emptyAction, null,
                    ColumnUtil.enterPrimary(FiniteSpecs.wrap(AnimationSpecs.timed(150, 150, null, 4)), 2)
                            .plus(ColumnUtil.enterSecondary(FiniteSpecs.wrap(AnimationSpecs.timed(150, 150, null, 4)), 14)),
                    ColumnUtil.exitPrimary(FiniteSpecs.wrap(AnimationSpecs.timed(150, 0, null, 6)), 2)
                            .plus(ColumnUtil.exitSecondary(FiniteSpecs.wrap(AnimationSpecs.timed(150, 0, null, 6)), 14)),
                    null,
                    ComposerLambda.composableLambda(-1629790908, new ListHolder3(book, visibleState1, (byte) 0), composer),
                    composer, dirty & 14 | 1572864);
            return unit;
        }

        // Reached only when shouldExecute returns false, and the composer skips this group's
        // contents.
        composer.skipToGroupEnd();
        return unit;
    }
}
