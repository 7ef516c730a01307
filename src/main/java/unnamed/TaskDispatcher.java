/*
 * Holds three untyped objects and a kind byte; invoke runs the one action the kind picks and casts
 * the objects to that action's types. Most branches update UI state holders, call callbacks or
 * start coroutines on a reader state, then return the unit value. Branch 17 returns a resolved
 * layout value, and the default branch writes worker progress to the WorkManager database and
 * returns null. Callers must pair each kind with objects of the types its branch expects.
 */
package unnamed;

import android.view.View;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class TaskDispatcher implements Producer {

    /**
     * Chooses the branch that invoke runs.
     */
    public final byte kind;

    public final Object first;

    public final Object third;

    public final Object second;

    /**
     * The argument order differs from the other constructor: the second argument is stored as
     * third, and the StateHolder2 third argument is stored as second.
     */
    public TaskDispatcher(Object first, Object third, StateHolder2 second, byte task) {
        this.kind = task;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    @Override // unnamed.Producer
    public final Object invoke() {
        UnitValue task = UnitValue.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                DocLoader docLoader = (DocLoader) first;
                StateHolder2 state = (StateHolder2) second;
                StateHolder2 holder2 = (StateHolder2) third;
                // Publishes the loader to one holder, then resets the other holder's flag to
                // false.
                state.setValue(docLoader);
                holder2.setValue(Boolean.FALSE);
                return task;
            case 1:
                Callback1 callback1 = (Callback1) first;
                Evaluator evaluator = (Evaluator) third;
                ((StateHolder2) second).setValue(Boolean.FALSE);
                // The flag is cleared before the callback runs, so the callback already sees it as
                // false.
                callback1.invoke(evaluator);
                return task;
            case 2:
                Callback1 callback12 = (Callback1) first;
                Replacement state2 = (Replacement) second;
                Set fontTags = ColorPalettes.parseFontTags(state2);
                String label = (String) third;
                // Toggles the label: it is removed if present, otherwise added. The result follows
                // the order of LineSpacingOptions and drops tags not listed there. For example, tags {a},
                // label b and LineSpacingOptions [b, a, c] give "b,a".
                Set old = fontTags.contains(label) ? SetOps.minus(fontTags, label) : SetOps.plus(fontTags, label);
                Iterable tags = ColorPalettes.LineSpacingOptions;
                List matching = new ArrayList();
                for (Object element : tags) {
                    Object it = element;
                    if (old.contains((String) it)) {
                        matching.add(element);
                    }
                }
                List names = matching;
                // When no listed tag is left and the color is non-zero, a copy is made with its
                // fifth field reset to "text". When the color is 0, the replacement is passed on
                // as it is.
                if (names.isEmpty()) {
                    if (state2.color != 0) {
                        state2 = state2.copy(state2.pattern, state2.replacement, state2.isRegex, state2.enabled, "text", state2.scope, state2.color, state2.textColor);
                    }
                    callback12.invoke(state2);
                } else {
                    // Otherwise the kept tags, in LineSpacingOptions order, are joined with commas
                    // into the fifth field.
                    callback12.invoke(state2.copy(state2.pattern, state2.replacement, state2.isRegex, state2.enabled,
                            CollectionUtils.joinToString(names, ",", null, null, null, 62), state2.scope, state2.color, state2.textColor));
                }
                return task;
            case 3:
                Integer idx = (Integer) first;
                Producer callback2 = (Producer) second;
                ReaderState state3 = (ReaderState) third;
                // A null index only runs the callback; otherwise the reader first jumps to that
                // page.
                if (idx != null) {
                    state3.goToPageIndex(idx.intValue());
                    callback2.invoke();
                } else {
                    callback2.invoke();
                }
                return task;
            case 4:
                Producer callback3 = (Producer) first;
                ReaderViewModel state4 = (ReaderViewModel) third;
                StateHolder2 searchQuery$delegate = (StateHolder2) second;
                // Runs the callback, then clears both the stored query and the view model's search
                // with an empty string.
                callback3.invoke();
                searchQuery$delegate.setValue("");
                state4.search("");
                return task;
            case 5:
                Bookmark2 editStateOf2 = (Bookmark2) first;
                StateHolder2 mainHolder2 = (StateHolder2) second;
                StateHolder2 editStateOf22 = (StateHolder2) third;
                // Copies the bookmark text into the edit holder and marks the edit state with
                // SuspendMarker.
                mainHolder2.setValue(editStateOf2.text);
                editStateOf22.setValue(SuspendMarker.INSTANCE);
                return task;
            case 6:
                Producer callback4 = (Producer) first;
                Set next = (Set) third;
                StateHolder2 pending$delegate = (StateHolder2) second;
                // Runs the callback before storing the new set as pending.
                callback4.invoke();
                pending$delegate.setValue(next);
                return task;
            case 7:
                ReaderState state5 = (ReaderState) first;
                LinkTarget scope = (LinkTarget) second;
                // Seeks to the link target, then runs the callback.
                state5.seekTo(scope);
                Producer callback5 = (Producer) third;
                callback5.invoke();
                return task;
            case 8:
                ReaderState state6 = (ReaderState) first;
                ReaderOrientation dialogs = (ReaderOrientation) third;
                StateHolder2 visibleDialogs$delegate = (StateHolder2) second;
                // Hides the dialog before applying the chosen orientation. The page-effect branch
                // below uses the same order.
                visibleDialogs$delegate.setValue(Boolean.FALSE);
                state6.setReaderOrientation(dialogs);
                return task;
            case 9:
                ReaderState state7 = (ReaderState) first;
                PageEffect effect = (PageEffect) third;
                StateHolder2 visibleDialogs$delegate2 = (StateHolder2) second;
                visibleDialogs$delegate2.setValue(Boolean.FALSE);
                state7.selectPageEffect(effect);
                return task;
            case 10:
                Producer callback6 = (Producer) first;
                List allowed = (List) third;
                StateHolder2 shownHosts$delegate = (StateHolder2) second;
                // The set is read back from the holder and persisted, so the settings get exactly
                // the filtered value that was stored.
                shownHosts$delegate.setValue(ChatMenuComponents.filterAllowedUrls(allowed));
                AppSettings appSettings = AppSettings.INSTANCE;
                AppSettings.setShownTextApps((Set) shownHosts$delegate.getValue());
                callback6.invoke();
                return task;
            case 11:
                MetaGroup row = (MetaGroup) first;
                StateHolder2 selectedShelfRow$delegate = (StateHolder2) second;
                StateHolder2 shownShelfRow$delegate = (StateHolder2) third;
                String shelf = row.name;
                selectedShelfRow$delegate.setValue(shelf);
                // Resets the filter to ALL. It then persists shelf 0 with the row's name as the
                // tag, alongside the in-memory selection.
                shownShelfRow$delegate.setValue(FilterType.ALL);
                AppSettings appSettings2 = AppSettings.INSTANCE;
                AppSettings.setReaderShelf(0);
                AppSettings.setReaderTag(shelf);
                return task;
            case 12:
                Callback1 saveNote = (Callback1) first;
                String status = (String) second;
                IndexHolder selectedText = (IndexHolder) third;
                // Builds a new Replacement with the text as the pattern and the selected index in
                // the slot that copy fills from color. Every other field is empty, false or 0.
                saveNote.invoke(new Replacement(status, "", false, false, "", "", selectedText.getInt(), 0));
                return task;
            case 13:
                ReaderState readerState = (ReaderState) first;
                String status2 = (String) second;
                IndexHolder selectedText2 = (IndexHolder) third;
                // The name is cut to at most 120 characters, so a 200-character text keeps its
                // first 120. The name goes to a coroutine on the reader's scope, and then a
                // "bookmark" note is saved at the selected index.
                String name = Text.take(120, status2);
                CoroutineLauncher.launch(readerState.scope, null, null, new ResumableTask(readerState, name, null, (byte) 10), 3);
                readerState.saveNote(selectedText2.getInt(), "bookmark", null);
                return task;
            case 14:
                BookItem book = (BookItem) first;
                String id = (String) second;
                ReaderState manager = (ReaderState) third;
                // The coroutine is launched only when the book's id differs from the given id, so
                // choosing the current value does nothing.
                if (!NullSafe.areEqual(book.id, id)) {
                    CoroutineLauncher.launch(manager.scope, null, null, new ResumableTask(manager, book, id, null, (byte) 11), 3);
                }
                return task;
            case 15:
                kotlin.jvm.functions.Function2 onSelectLabel = (kotlin.jvm.functions.Function2) first;
                // Passes the text, plus the label found for the reader state, to the two-argument
                // callback.
                onSelectLabel.invoke((String) second, ChatMenuComponents.findLabel((ReaderState) third));
                return task;
            case 16:
                ReaderState manager2 = (ReaderState) first;
                LaunchScope launchScope = (LaunchScope) third;
                StateHolder2 pageState = (StateHolder2) second;
                List menuItems = ChatMenuComponents.items;
                // The page index is read now, when invoke runs, and handed to the coroutine
                // launched on the given scope.
                int pageIndex = manager2.currentPage.getIntValue();
                CoroutineLauncher.launch(launchScope, null, null, new PageLoadContinuation(manager2, pageIndex, pageState, null, (byte) 9), 3);
                return task;
            case 17:
                ShelfStyle viewerPadding = (ShelfStyle) first;
                StoreResponse viewerPadding2 = (StoreResponse) second;
                PageController pagePadding = (PageController) third;
                // Returns the response state's resolved value for the LIST style, and the page
                // controller's layout value for any other style.
                return viewerPadding == ShelfStyle.LIST ? viewerPadding2.state.resolve() : pagePadding.layout.resolve();
            case 18:
                Set viewedBooks = (Set) first;
                Callback1 callback7 = (Callback1) second;
                String search = (String) third;
                // When viewed books exist, the search text goes to the callback. When there are
                // none, the shared search state is set, but only for non-blank text, so blank
                // input keeps the old query.
                if (!((Collection) viewedBooks).isEmpty()) {
                    callback7.invoke(search);
                } else {
                    SearchStateHolder mutableState = SearchHolder.searchState;
                    if (!StringHelpers.isBlank(search)) {
                        SearchHolder.searchState.setValue(search);
                    }
                }
                return task;
            case 19:
                View host = (View) first;
                View.OnAttachStateChangeListener listener = (View.OnAttachStateChangeListener) second;
                ContainerListener predicate = (ContainerListener) third;
                // Detaches the attach-state listener from the view and removes the container
                // listener from the view's pooling listener set.
                host.removeOnAttachStateChangeListener(listener);
                ReaderUtils.getPoolingContainerListener(host).listeners.remove(predicate);
                return task;
            default:
                ProgressUpdater updater = (ProgressUpdater) first;
                UUID uuid = (UUID) second;
                ProgressData progressData = (ProgressData) third;
                String id2 = uuid.toString();
                WorkLogger logger = WorkLogger.get();
                String TAG = ProgressUpdater.TAG;
                logger.debug(TAG, "Updating progress for " + uuid + " (" + progressData + ")");
                final WorkDatabase workDatabase = updater.database;
                // All reads and writes run in one transaction. endTransaction in the finally block
                // commits only if setTransactionSuccessful was reached.
                workDatabase.beginTransaction();
                try {
                    WorkSpecRecord workSpec = workDatabase.workSpecDao().getWorkSpec(id2);
                    if (workSpec != null) {
                        // Progress is written only for RUNNING work, inside its own transaction on
                        // the progress DAO's database. Any other state logs a warning and still
                        // marks the outer transaction successful.
                        if (workSpec.state == WorkState.RUNNING) {
                            final ProgressUpdate progress = new ProgressUpdate(id2, progressData);
                            ProgressDao progressDao = workDatabase.workProgressDao();
                            RuntimeHelpers.runInTransaction(progressDao.database, false, true, new DaoTask(progressDao, progress, (byte) 8));
                        } else {
                            WorkLogger.get().warning(TAG, "Ignoring setProgressAsync(...). WorkSpec (" + id2 + ") is not in a RUNNING state.");
                        }
                        workDatabase.setTransactionSuccessful();
                        return null;
                    }
                    // A missing WorkSpec throws here. The catch logs and rethrows it, and the
                    // finally block ends the transaction without success.
                    throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                } catch (Throwable e) {
                    WorkLogger.get().error(TAG, "Error updating Worker progress", e);
                    throw e;
                } finally {
                    workDatabase.endTransaction();
                }
        }
    }

    /**
     * Stores the arguments in the same order as the fields, unlike the first constructor.
     */
    public TaskDispatcher(Object first, Object second, Object third, byte task) {
        this.kind = task;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
