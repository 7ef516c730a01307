/*
 * A single Producer whose invoke runs one of many unrelated UI, reader, speech and background-work
 * actions, picked by the kind byte. The four untyped slots are filled by a constructor and cast
 * back inside invoke, and their meaning changes with each kind. So the types passed in must match
 * what the chosen case casts to, or invoke fails with a ClassCastException. Cases 0 through 19
 * return Unit.INSTANCE and the default case returns null. Many cases only reset some state and
 * hand a new task object to AppUtils2.createStateFlowDefault with the captured CoroutineScope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.text.StringsKt;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.PowerManager;
import android.speech.tts.TextToSpeech;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Set;
import java.util.UUID;

public final class DeferredAction3 implements Producer {

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final byte kind;

    /**
     * Generic constructor: the caller picks kind and must place each argument in the slot that
     * case of invoke reads.
     */
    public DeferredAction3(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Kind 3: the string goes to the third slot and the producer to the second, matching the casts
     * in case 3.
     */
    public DeferredAction3(CoroutineScope coroutineScope3, String str, Producer producer, BookRepository2 bookRepository2) {
        this.kind = (byte) 3;
        this.first = coroutineScope3;
        this.third = str;
        this.second = producer;
        this.fourth = bookRepository2;
    }

    /**
     * Kind 8: the scope sits in the third slot, the collector in the fourth and the producer in
     * the second.
     */
    public DeferredAction3(ReaderController2 readerController2, CoroutineScope coroutineScope3, FlowCollector3 flowCollector3, Producer producer) {
        this.kind = (byte) 8;
        this.first = readerController2;
        this.third = coroutineScope3;
        this.fourth = flowCollector3;
        this.second = producer;
    }

    /**
     * Kind 13: the producer is run first by invoke, and the two states pick between the confirm
     * branch and the selectAll branch.
     */
    public DeferredAction3(Producer onDetach, MenuDefaults menuDefaults, MutableState confirmState, MutableState selectionState) {
        this.kind = (byte) 13;
        this.second = onDetach;
        this.first = menuDefaults;
        this.third = confirmState;
        this.fourth = selectionState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((ReaderHost) this.first).dispatch((Producer) this.second, (Payload) this.third, (LayoutDirection) this.fourth);
                return Unit.INSTANCE;
            case 1:
                // Slots are engine, engine package name, dispatcher and callbacks; the name
                // becomes the third TextToSpeech constructor argument, the engine package to use.
                final SpeechEngine speechEngine = (SpeechEngine) this.first;
                final String str = (String) this.second;
                final TaggedDispatcher taggedDispatcher = (TaggedDispatcher) this.third;
                final SpeechCallbacks speechCallbacks = (SpeechCallbacks) this.fourth;
                // The package-change receiver is registered only once per engine; the registered
                // flag keeps later calls from registering it again.
                if (!speechEngine.registered) {
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("android.intent.action.PACKAGE_ADDED");
                    intentFilter.addAction("android.intent.action.PACKAGE_REMOVED");
                    intentFilter.addAction("android.intent.action.PACKAGE_REPLACED");
                    intentFilter.addAction("android.intent.action.PACKAGE_CHANGED");
                    intentFilter.addDataScheme("package");
                    FileOpener.registerReceiver(speechEngine.context, speechEngine.receiver, intentFilter, null, 4);
                    speechEngine.registered = true;
                }
                // The voice list is emptied before a new engine starts, so no voices from an
                // earlier engine stay visible while this one initialises.
                speechEngine.voices = EmptyList.INSTANCE;
                final Column column = new Column();
                // The init listener gets the Column holder, not the engine itself; the holder is
                // filled in once the constructor returns, so the listener can reach the same
                // TextToSpeech instance that is also stored in tts.
                column.value = new TextToSpeech(speechEngine.context, new SpeechInitListener(speechEngine, column, taggedDispatcher, str, speechCallbacks), str);
                speechEngine.tts = (TextToSpeech) column.value;
                return Unit.INSTANCE;
            case 2:
                CoroutineScope coroutineScope3 = (CoroutineScope) this.first;
                final BookRepository2 bookRepository2 = (BookRepository2) this.second;
                final MutableState mutableState = (MutableState) this.third;
                final MutableState mutableState2 = (MutableState) this.fourth;
                // Both states go to the task together with the repository; nothing here changes
                // them before the hand-off.
                AppUtils2.createStateFlowDefault(coroutineScope3, null, null, new ResumableTask(bookRepository2, mutableState, mutableState2, null, (byte) 16), 3);
                return Unit.INSTANCE;
            case 3:
                CoroutineScope coroutineScope32 = (CoroutineScope) this.first;
                Producer info = (Producer) this.second;
                BookRepository2 repository = (BookRepository2) this.fourth;
                String text = (String) this.third;
                AppUtils2.createStateFlowDefault(coroutineScope32, null, null, new BookRegisterTask(text, info, repository, null, (byte) 11), 3);
                return Unit.INSTANCE;
            case 4:
                final ConfigRepository configRepository = (ConfigRepository) this.first;
                MutableState mutableState3 = (MutableState) this.second;
                MutableState mutableState4 = (MutableState) this.third;
                IndexHolder indexHolder = (IndexHolder) this.fourth;
                // When both sets are empty, the index moves to the page before the current one. It is
                // clamped so that page 0 gives 0, not -1. Otherwise both sets are reset and
                // the index is left as it is.
                if (((Set) mutableState3.getValue()).isEmpty() && ((Set) mutableState4.getValue()).isEmpty()) {
                    // With count() returning 0 the value becomes -1 and is clamped to 0 just
                    // below.
                    int count = configRepository.count() - 1;
                    if (count < 0) {
                        count = 0;
                    }
                    indexHolder.set(count);
                    return Unit.INSTANCE;
                }
                // Both sets are replaced with the same shared marker instance.
                SuspendMarker suspendMarker = SuspendMarker.INSTANCE;
                mutableState3.setValue(suspendMarker);
                mutableState4.setValue(suspendMarker);
                return Unit.INSTANCE;
            case 5:
                Float f = (Float) this.first;
                RangeState rangeState = (RangeState) this.second;
                Float f2 = (Float) this.third;
                UpdateScope updateScope = (UpdateScope) this.fourth;
                // Float.equals compares boxed values, so NaN equals NaN but 0.0f and -0.0f differ;
                // an unchanged range leaves the job and drag state untouched.
                if (!f.equals(rangeState.start) || !f2.equals(rangeState.end)) {
                    rangeState.start = f;
                    rangeState.end = f2;
                    // A fresh job is built for the new bounds; settled is cleared and pending is
                    // set so the new range is picked up as not yet applied.
                    rangeState.job = new RangeJob(updateScope, WidgetUtils.pairOne, f, f2, null);
                    rangeState.dragState.dragging.setValue(true);
                    rangeState.settled = false;
                    rangeState.pending = true;
                }
                return Unit.INSTANCE;
            case 6:
                CoroutineScope coroutineScope33 = (CoroutineScope) this.first;
                MutableState mutableState5 = (MutableState) this.second;
                BookRepository2 repository2 = (BookRepository2) this.third;
                IndexHolder latestCachePage = (IndexHolder) this.fourth;
                // The current set is read before the state is reset, so the task gets the old
                // contents while the state already holds the marker.
                Set dataLoadError = (Set) mutableState5.getValue();
                SuspendMarker suspendMarker2 = SuspendMarker.INSTANCE;
                mutableState5.setValue(suspendMarker2);
                AppUtils2.createStateFlowDefault(coroutineScope33, null, null, new MultiStateSuspendLambda(dataLoadError, repository2, latestCachePage, null, (byte) 6), 3);
                return Unit.INSTANCE;
            case 7:
                final ReaderController2 readerController2 = (ReaderController2) this.first;
                ImageSizeProvider imageSizeProvider = (ImageSizeProvider) this.second;
                ImageSizeProvider imageSizeProvider2 = (ImageSizeProvider) this.third;
                ImageSizeProvider imageSizeProvider3 = (ImageSizeProvider) this.fourth;
                // The three size providers are written together, so the controller never mixes
                // left, right and overall sizes from different calls.
                readerController2.leftSize = imageSizeProvider;
                readerController2.rightSize = imageSizeProvider2;
                readerController2.size = imageSizeProvider3;
                return Unit.INSTANCE;
            case 8:
                final ReaderController2 readerController22 = (ReaderController2) this.first;
                CoroutineScope scope = (CoroutineScope) this.third;
                FlowCollector3 collector = (FlowCollector3) this.fourth;
                Producer producer = (Producer) this.second;
                // Only an expanded sheet that also has a partially expanded anchor takes the
                // two-task path; otherwise a single task runs and the producer is called when it
                // completes.
                if (((SheetValue) ((MutableState) readerController22.sheetState.currentValue).getValue()) == SheetValue.Expanded && readerController22.sheetState.anchors().anchors.containsKey(SheetValue.PartiallyExpanded)) {
                    AppUtils2.createStateFlowDefault(scope, null, null, new CoroutineStage(collector, null, (byte) 21), 3);
                    AppUtils2.createStateFlowDefault(scope, null, null, new ReaderActionCoroutine(readerController22, null, (byte) 0), 3);
                    return Unit.INSTANCE;
                }
                // The CompletionHandler runs the producer once the job finishes, whether it
                // completed or was cancelled.
                AppUtils2.createStateFlowDefault(scope, null, null, new ReaderActionCoroutine(readerController22, null, (byte) 1), 3).invokeOnCompletion(new CompletionHandler(producer, (byte) 1));
                return Unit.INSTANCE;
            case 9: {
                androidx.compose.runtime.snapshots.SnapshotStateList pathSegments = (androidx.compose.runtime.snapshots.SnapshotStateList) this.first;
                MutableState pendingJob = (MutableState) this.second;
                MutableState menuExpanded = (MutableState) this.third;
                MutableState dialogVisible = (MutableState) this.fourth;
                // Steps are tried in priority order and only the first that applies runs: cancel a
                // pending job, else close the menu, else drop the last path segment, else hide the
                // dialog.
                if ((kotlinx.coroutines.Job) pendingJob.getValue() != null) {
                    kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) pendingJob.getValue();
                    if (job != null) {
                        job.cancel(null);
                    }
                } else if ((Boolean) menuExpanded.getValue()) {
                    menuExpanded.setValue(Boolean.FALSE);
                } else if (!pathSegments.isEmpty()) {
                    // Removes only the deepest segment, e.g. [a, b, c] becomes [a, b].
                    pathSegments.remove(pathSegments.size() - 1);
                } else {
                    dialogVisible.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                androidx.compose.runtime.snapshots.SnapshotStateList pathSegments = (androidx.compose.runtime.snapshots.SnapshotStateList) this.first;
                MutableState queryState = (MutableState) this.second;
                MutableState menuExpanded = (MutableState) this.third;
                MutableState pendingJob = (MutableState) this.fourth;
                // Query and menu are reset before the path is examined, whether or not anything is
                // removed later.
                queryState.setValue("");
                menuExpanded.setValue(Boolean.FALSE);
                PathEntry target = NavigationState.pendingEntry;
                // The pending entry is consumed here, so a second call finds null and leaves the
                // path alone unless the list holds a null entry.
                NavigationState.pendingEntry = null;
                int index = 0;
                ListIterator iterator = pathSegments.listIterator();
                // position of the pending entry, or -1 when it is not in the list
                while (true) {
                    ListIterator stateIterator = iterator;
                    if (!stateIterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    // Entries are matched by identity, not equals, so an equal but distinct entry
                    // does not count.
                    if ((PathEntry) stateIterator.next() == target) {
                        break;
                    }
                    index++;
                }
                if (index >= 0) {
                    int size = pathSegments.size();
                    // Example: path [a, b, c, d] with target b gives index 1 and keep 2, so d and
                    // then c are removed, leaving [a, b].
                    int keep = index + 1;
                    if (size > keep) {
                        // The pending job is cancelled only when entries are actually dropped; a
                        // target that is already last leaves the job running.
                        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) pendingJob.getValue();
                        if (job != null) {
                            job.cancel(null);
                        }
                        // drop every entry after the pending one
                        while (pathSegments.size() > keep) {
                            pathSegments.remove(pathSegments.size() - 1);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                androidx.compose.runtime.snapshots.SnapshotStateList pathSegments = (androidx.compose.runtime.snapshots.SnapshotStateList) this.first;
                Producer onClose = (Producer) this.second;
                MutableState pendingJob = (MutableState) this.third;
                MutableState menuExpanded = (MutableState) this.fourth;
                // With no path segments the close callback runs; otherwise the path is reset to
                // its root, cancelling any pending job and closing the menu first.
                if (pathSegments.isEmpty()) {
                    onClose.invoke();
                } else {
                    kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) pendingJob.getValue();
                    if (job != null) {
                        job.cancel(null);
                    }
                    menuExpanded.setValue(Boolean.FALSE);
                    pathSegments.clear();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                EntryEditor editor = (EntryEditor) this.first;
                Producer onDismiss = (Producer) this.second;
                MutableState nameState = (MutableState) this.third;
                MutableState valueState = (MutableState) this.fourth;
                StoreConfig storeConfig = EntryStore.defaults;
                // The name is trimmed before storing, while the value is stored exactly as typed.
                EntryStore.update(editor.entry, StringsKt.trim((CharSequence) (String) nameState.getValue()).toString(), (String) valueState.getValue());
                // The dismiss callback runs before the change callback, and onChanged is skipped
                // when the name is blank, e.g. "   " stores an empty name and reports no change.
                onDismiss.invoke();
                if (!StringsKt.isBlank((String) nameState.getValue())) {
                    editor.onChanged.invoke();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Producer onDetach = (Producer) this.second;
                MenuDefaults menuDefaults = (MenuDefaults) this.first;
                MutableState showQualityConfirmDialog = (MutableState) this.third;
                MutableState filterByCachedState = (MutableState) this.fourth;
                // onDetach runs in both branches, before either of them.
                onDetach.invoke();
                // When the confirm dialog is showing, the defaults are applied and the dialog
                // hidden; otherwise selectAll is handed both states.
                if (((Boolean) showQualityConfirmDialog.getValue()).booleanValue()) {
                    MenuDefaults.apply(menuDefaults);
                    showQualityConfirmDialog.setValue(Boolean.FALSE);
                } else {
                    QuoteCardKt.selectAll(filterByCachedState, showQualityConfirmDialog);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                MutableState textState = (MutableState) this.first;
                MutableState itemIds = (MutableState) this.second;
                ArrayList langCode = (ArrayList) this.third;
                MutableState langCode2 = (MutableState) this.fourth;
                // The labels resolved from the ids and language inputs are joined with a blank
                // line between entries and written to the text state, after which the id state is
                // reset to the marker.
                ArrayList formats = ColorPalettes.resolveLabels(itemIds, langCode, langCode2);
                CharStyle charStyle = QuoteCardKt.defaultCharStyle;
                textState.setValue(CollectionUtils.joinToString(formats, "\n\n", null, null, new ProgressListener((byte) 25), 30));
                itemIds.setValue(SuspendMarker.INSTANCE);
                return Unit.INSTANCE;
            }
            case 15:
                CoroutineScope coroutineScope4 = (CoroutineScope) this.first;
                androidx.compose.runtime.snapshots.SnapshotStateList playlist = (androidx.compose.runtime.snapshots.SnapshotStateList) this.second;
                SortOption sortOption = (SortOption) this.third;
                androidx.compose.runtime.snapshots.SnapshotStateList playlist2 = (androidx.compose.runtime.snapshots.SnapshotStateList) this.fourth;
                // Both playlists and the sort option go to the task unchanged; this case only
                // starts it.
                AppUtils2.createStateFlowDefault(coroutineScope4, null, null, new SuspendTask(playlist, sortOption, playlist2, null, (byte) 13), 3);
                return Unit.INSTANCE;
            case 16: {
                String path = (String) this.first;
                Producer onBookSelected = (Producer) this.second;
                MutableState showInputDialog = (MutableState) this.third;
                MutableState pendingGameDir = (MutableState) this.fourth;
                // The dialog is hidden in every branch; the path "file" calls onBookSelected and
                // is not stored, and any other path is kept as the pending directory.
                showInputDialog.setValue(Boolean.FALSE);
                if (ObjectUtils.areEqual(path, "file")) {
                    onBookSelected.invoke();
                    return Unit.INSTANCE;
                }
                pendingGameDir.setValue(path);
                return Unit.INSTANCE;
            }
            case 17:
                ReaderState readerState = (ReaderState) this.first;
                CoroutineScope coroutineScope34 = (CoroutineScope) this.second;
                final MutableState snackbarHostState = (MutableState) this.third;
                final String str2 = (String) this.fourth;
                // The flag state is set to true before the task is created, and the same state
                // object is passed into the task.
                snackbarHostState.setValue(Boolean.TRUE);
                // Page, status message and progress are read now, so the task gets their values at
                // the moment of the call, not later ones.
                AppUtils2.createStateFlowDefault(coroutineScope34, null, null, new WidgetUpdateAction(readerState, str2, readerState.currentPage.getIntValue(), (String) readerState.statusMessage.getValue(), readerState.getProgress(), (StateHolder2) snackbarHostState, null), 3);
                return Unit.INSTANCE;
            case 18:
                final String str3 = (String) this.first;
                CoroutineScope coroutineScope35 = (CoroutineScope) this.second;
                ReaderState readerState2 = (ReaderState) this.third;
                DataSource dataSource = (DataSource) this.fourth;
                // The sync task is handed off first; the status message and layout are then
                // updated right away, without waiting for it.
                AppUtils2.createStateFlowDefault(coroutineScope35, null, null, new SyncTask(dataSource, str3, null, (byte) 1), 3);
                readerState2.statusMessage.setValue(Strings.resolve((TaggedSet) ErrorStrings.messages.getValue()));
                readerState2.layout();
                return Unit.INSTANCE;
            case 19:
                CoroutineScope coroutineScope5 = (CoroutineScope) this.first;
                MutableState confirmAction = (MutableState) this.second;
                ThemeSource themeSource = (ThemeSource) this.third;
                String pendingRemoveKey = (String) this.fourth;
                // The confirm state is cleared before the write task is created, so the
                // confirmation disappears at once.
                confirmAction.setValue(null);
                AppUtils2.createStateFlowDefault(coroutineScope5, null, null, new WriteTask(themeSource, pendingRemoveKey, null), 3);
                return Unit.INSTANCE;
            default: {
                WorkManagerContext workManagerContext = (WorkManagerContext) this.first;
                UUID uuid = (UUID) this.second;
                final ForegroundInfo foregroundInfo = (ForegroundInfo) this.third;
                final Context context = (Context) this.fourth;
                // The WorkSpec is looked up by the string form of the UUID, which also serves as
                // the key for the tracker's maps.
                String uuidString = uuid.toString();
                WorkSpecRecord workSpecRecord = workManagerContext.database.getWorkSpec(uuidString);
                // Only an existing, unfinished WorkSpec is moved to the foreground and notified; a
                // missing or finished one only logs the warning below.
                if (workSpecRecord != null && !workSpecRecord.lifecycle.isFinished()) {
                    ForegroundTracker foregroundTracker = workManagerContext.tracker;
                    // Moving the work from pending to active, creating the wake lock and starting
                    // the service all happen under the tracker lock, so concurrent calls cannot
                    // both move the same entry.
                    synchronized (foregroundTracker.lock) {
                        WorkLogger.get().info(ForegroundTracker.TAG, "Moving WorkSpec (" + uuidString + ") to the foreground");
                        // remove makes the move happen at most once per id; a later call finds
                        // nothing pending and skips the service start.
                        ActiveWork activeWork = (ActiveWork) foregroundTracker.pending.remove(uuidString);
                        if (activeWork != null) {
                            // A single wake lock is created lazily and acquired on first use, then
                            // reused for later work.
                            if (foregroundTracker.wakeLock == null) {
                                PowerManager.WakeLock newWakeLock = WakeLocks.newWakeLock(foregroundTracker.context);
                                foregroundTracker.wakeLock = newWakeLock;
                                newWakeLock.acquire();
                            }
                            foregroundTracker.active.put(uuidString, activeWork);
                            Context context2 = foregroundTracker.context;
                            Intent intent = ForegroundIntents.createIntent(context2, ComposeUtils2.toBounds(activeWork.workSpec), foregroundInfo);
                            // From API 26 the service is started through the foreground-start
                            // compatibility helper; older versions use a plain startService.
                            if (Build.VERSION.SDK_INT >= 26) {
                                PlatformCompat.startForegroundCompat(context2, intent);
                            } else {
                                context2.startService(intent);
                            }
                        }
                    }
                    WorkSpecKey workSpecKey = ComposeUtils2.toBounds(workSpecRecord);
                    String notifyTag = ForegroundIntents.TAG;
                    // The notify intent is sent whenever the WorkSpec is unfinished, even if
                    // nothing was pending in the tracker, carrying the notification, its id,
                    // service type and the WorkSpec id and generation.
                    Intent notifyIntent = new Intent(context, SystemForegroundService.class);
                    notifyIntent.setAction("ACTION_NOTIFY");
                    notifyIntent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId);
                    notifyIntent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType);
                    notifyIntent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification);
                    notifyIntent.putExtra("KEY_WORKSPEC_ID", workSpecKey.workSpecId);
                    notifyIntent.putExtra("KEY_GENERATION", workSpecKey.generation);
                    context.startService(notifyIntent);
                    return null;
                }
                Logger2.warning("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                return null;
            }
        }
    }
}
