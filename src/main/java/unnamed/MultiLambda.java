/*
 * Runs one of many small callbacks chosen by kind, on a captured target and the single invoke
 * argument. Each case casts target and the argument to the types it needs, so a kind paired with
 * the wrong target throws ClassCastException. Most cases forward to one call and return
 * UnitResult.INSTANCE, and the rest return a computed value. Kinds 15 and 17 work together: kind
 * 15 builds a kind 17 callback over the same canvas scope for layer recording.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

// Runs one of several small callbacks on the captured target, selected by kind.
public final class MultiLambda implements Callback1 {
    public final Object target;
    public final byte kind;

    /**
     * kind selects the case in invoke, and any value not listed falls to the default case.
     */
    public MultiLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    public MultiLambda(Object target, Object extra, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Fixes kind to 2, so invoke treats the reader as a MobiReader.
     */
    public MultiLambda(MobiReader reader) {
        this.kind = 2;
        Set types = MobiBook.TYPES;
        this.target = reader;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            // Opacity fades linearly with distance from the current position. With position 2.3,
            // page 2 gives 0.7, and page 4 gives -0.7, which is clamped to 0.
            case 0:
                IntState intState = (IntState) target;
                final int page = (Integer) p;

                final float pos = ((Number) intState.getValue()).floatValue();
                float diff = pos - page;
                float opacity = 1.0f - Math.abs(diff);
                return MathUtils.clamp(opacity, 0.0f, 1.0f);
            case 1:
                final IndexLookup instance = (IndexLookup) target;
                final Integer index = (Integer) p;

                return instance.lookup(index.intValue());
            // Tells whether the reader's entry at the given index is an image.
            case 2:
                final MobiReader mobiReader = (MobiReader) target;
                final Integer idx = (Integer) p;

                Set loadedTypes = MobiBook.TYPES;
                return MobiBook.isImage(mobiReader.getEntry(idx.intValue()));
            // Shows the dialog and returns a kind 10 DisposeCallback over it for the effect's
            // cleanup.
            case 3:
                final Dialog showState = (PopupDialog) target;
                final EffectScope effectScope = (EffectScope) p;

                showState.show();
                return new DisposeCallback(showState, (byte) 10);
            case 4:
                // Unlocks the mutex with a null owner.
                final kotlinx.coroutines.sync.Mutex suspendLock = (kotlinx.coroutines.sync.Mutex) target;
                suspendLock.unlock(null);
                return UnitResult.INSTANCE;
            case 5:
                final BitmapCache bitmapCache = (BitmapCache) target;
                final Integer currentKey = (Integer) p;

                return bitmapCache.getBitmap(currentKey.intValue());
            case 6:
                final PreviewViewModel vm = (PreviewViewModel) target;
                final PreviewData previewData = (PreviewData) p;

                vm.previewState.setValue(previewData);
                return UnitResult.INSTANCE;
            // Always returns TRUE, whatever add did.
            case 7:
                final ObjectBucket bucket = (ObjectBucket) target;
                final Lensable obj = (Lensable) p;

                bucket.add(obj);
                return Boolean.TRUE;
            // The cache key is the href of the captured BookInfo4.
            case 8:
                final String caseId = ((BookInfo4) target).href;
                final Throwable cause = (Throwable) p;

                final kotlinx.coroutines.Job job;
                SyncLock lock = CacheLoader.INSTANCE.getMutex();
                // The job is removed under CacheLoader's mutex so that two callers for the same key
                // cannot both take it.
                lock.lock();
                try {
                   job = CacheLoader.INSTANCE.getCache().remove(caseId);
                } finally {
                    lock.unlock();
                }

                final kotlinx.coroutines.flow.MutableStateFlow entries = CacheLoader.INSTANCE.getStateFlow();
                Object expected;
                LinkedHashMap copy;
                // Copy, remove and compare-and-set, retried while another writer replaced the map
                // in between, so concurrent removals are not lost.
                do {
                    expected = entries.getValue();
                    Map currentMap = (Map) expected;
                    currentMap.getClass();
                    copy = new LinkedHashMap(currentMap);
                    copy.remove(caseId);
                } while (!entries.compareAndSet(expected, MapFactory.copyOf(copy)));
                return UnitResult.INSTANCE;
            case 9:
                final ValueState titleState = (ValueState) target;
                final String text = (String) p;

                titleState.setValue(text);
                return UnitResult.INSTANCE;
            // The listener count is read once, so listeners added during dispatch are not called
            // in this pass. Each listener receives the argument together with its own tag.
            case 10:
                final ListenerGroup group = (ListenerGroup) target;
                final ArrayList listeners = group.listeners;
                final int listenerCount = listeners.size();
                int listenerIndex = 0;
                while (listenerIndex < listenerCount) {
                    ListenerEntry listenerEntry = (ListenerEntry) listeners.get(listenerIndex);
                    listenerIndex++;
                    listenerEntry.listener.dispatch(p, listenerEntry.tag);
                }
                return UnitResult.INSTANCE;
            // bounds is read as left, top, right, bottom. With bounds {0,0,100,100}, a rect 10,10
            // to 90,120 fails only because its bottom is 120.
            case 11:
                final int[] bounds = (int[]) target;
                final android.graphics.Rect segment = (android.graphics.Rect) p;

                return segment.left >= bounds[0] &&
                        segment.right <= bounds[2] &&
                        segment.top >= bounds[1] &&
                        segment.bottom <= bounds[3];
            // Turns a scroll distance into a page jump. With page size 100 and distance 230,
            // pageDelta is 2.3 and rounds to 2, so the target becomes clampPage(current + 2).
            case 12:
                final ScrollHost host = (ScrollHost) target;
                final float scrollValue = (Float) p;

                PageState pageState = host.state;

                // Scroll distance in pages; zero when the page size is unknown
                final float pageDelta;
                if (pageState.pageSize() != 0) {
                    pageDelta = scrollValue / pageState.pageSize();
                } else {
                    pageDelta = 0;
                }

                int pages = SharedHelpers.roundToInt(pageDelta);

                final int newPage;
                int currentPage = pageState.currentPage();
                newPage = pageState.clampPage(currentPage + pages);

                // Only the target page is set; the current page is left as is.
                pageState.targetPage.setInt(newPage);
                return UnitResult.INSTANCE;
            case 13:
                final NamedEntries kv = (NamedEntries) target;
                final int mapIndex = (Integer) p;

                // Produces text such as "name: description" for the entry at that index.
                return kv.nameAt(mapIndex) + ": " + kv.entryAt(mapIndex).describe();
            case 14:
                // The handler is fetched on each event rather than captured, so replacing it takes
                // effect at once.
                final TouchHandlerHolder touchHolder = (TouchHandlerHolder) target;
                final MotionEvent event = (MotionEvent) p;

                ((TouchCallback) touchHolder.getHandler()).invoke(event);
                return UnitResult.INSTANCE;
            // The layer is recorded first with a kind 17 callback that draws the scope's content,
            // and then drawn. Reversing the two calls would draw the layer before its content is
            // recorded.
            case 15:
                final LayerRecorder recorder = (LayerRecorder) target;
                final CanvasScope scope = (CanvasScope) p;

                final MultiLambda callback = new MultiLambda(scope, (byte) 17);

                final long size = scope.drawContext.getSize();
                // Truncates both packed float halves of the size to ints and packs them again
                final long intSize = (long) (int) Float.intBitsToFloat((int) (size >> 32)) << 32
                        | (int) Float.intBitsToFloat((int) (size & 0xffffffffL)) & 0xffffffffL;

                final Density density = scope.density;
                recorder.record(scope, scope.getLayoutDirection(), intSize,
                        new DrawLambda(scope, density, callback, (byte) 18));

                UiFunctions.drawLayer(scope, recorder);
                return UnitResult.INSTANCE;
            case 16:
                final Integer op = (Integer) target;
                final CharStyle options = (CharStyle) p;

                // Returns a new CharStyle with op set and the four flags kept (mask 15); the
                // original is left as is.
                return CharStyle.copy(options, false, false, false, false, op, 15);
            // Draws the scope's own content and ignores the layer scope argument.
            case 17:
                final CanvasScope canvasScope = (CanvasScope) target;
                final LayerDrawScope layerScope = (LayerDrawScope) p;

                canvasScope.drawContent();
                return UnitResult.INSTANCE;
            // Adds the source id to the active set when the flag is true, and removes it
            // otherwise.
            case 18:
                final RadioSource src = (RadioSource) target;
                final boolean setOrder = (Boolean) p;

                RadioSources radioSources = RadioSources.INSTANCE;
                final String sourceId = src.id;
                final androidx.compose.runtime.MutableState selectedState = RadioSources.INSTANCE.getActiveSources();
                final LinkedHashSet updated;
                if (setOrder) {
                    updated = SetUtils.plus((Set) selectedState.getValue(), sourceId);
                } else {
                    updated = SetUtils.minus((Set) selectedState.getValue(), sourceId);
                }

                // The in-memory set is updated before settings are checked, so it changes even
                // when settings is null and the call throws.
                selectedState.setValue(updated);
                final Preferences store = AppSettings.settings;
                if (store != null) {
                    MultiTypeHolder editor = new MultiTypeHolder(store);
                    // Stores the updated set as one comma-joined string under the radioSources
                    // key.
                    final String joined = CollectionUtils.join(updated, ",", null, null, null, 62);
                    final LinkedHashMap values = (LinkedHashMap) editor.primary;
                    values.put("radioSources", joined);
                    editor.applyUpdate(null);
                    return UnitResult.INSTANCE;
                }
                Checks.throwUninitialized("sp");
                throw null;
            // Enables or disables the playlist for this preference item's URL.
            case 19:
                final PreferenceItem item = (PreferenceItem) target;
                final boolean enabled = (Boolean) p;

                RadioSources instanceRef = RadioSources.INSTANCE;
                instanceRef.setPlaylistEnabled(item.url, enabled);
                return UnitResult.INSTANCE;
            // A null cause does nothing. A CancellationException is passed on as is, and any other
            // failure is wrapped with its message, or a fixed text when it has none.
            case 20:
                final ChannelJob channelJob = (ChannelJob) target;
                final Throwable failure = (Throwable) p;

                if (failure != null) {
                    Object cancellation;
                    if (failure instanceof CancellationException) {
                        cancellation = (CancellationException) failure;
                    } else {
                         cancellation = null;
                    }

                    if (cancellation == null) {
                        String reason;
                        final String failureMessage = failure.getMessage();
                        if (failureMessage == null) {
                            reason = "Channel was cancelled";
                        } else {
                            reason = failureMessage;
                        }
                        cancellation = Cancellations.create(reason, failure);
                    }

                    channelJob.cancel((CancellationException) cancellation);
                }
                return UnitResult.INSTANCE;
            // Needs a started Koin context, and fails through Errors.illegalState without one.
            case 21:
                final ShareTarget lookupTarget = (ShareTarget) target;
                final String word = (String) p;

                org.koin.core.Koin app = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
                if (app != null) {
                    final ShareTargets launcher = (ShareTargets) app.getScopeRegistry().getRootScope().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(ShareTargets.class), null, null);

                    final TargetKind lookupType = lookupTarget.getKind();
                    final Intent intent = launcher.buildIntent(lookupType, word);
                    // For CAN_DICT targets, the extra height is three quarters of the screen
                    // height in pixels; 2400 gives 1800.
                    if (lookupType == TargetKind.CAN_DICT) {
                        intent.putExtra("EXTRA_HEIGHT",
                                launcher.currentContext().getResources().getDisplayMetrics().heightPixels * 3 / 4);
                        intent.addFlags(1073807360);
                    }

                    // Sends the intent to the exact package and activity named by the target.
                    intent.setClassName(lookupTarget.getPackageName(), lookupTarget.getActivityName());

                    // Any failure to start the activity is dropped, and the call still returns
                    // normally.
                    try {
                        launcher.currentContext().startActivity(intent);
                    } catch (Throwable ignored) {
                    }

                    return UnitResult.INSTANCE;
                }

                Errors.illegalState("KoinApplication has not been started");
                return null;
            // Clears the selection before setting the new query text and refreshing.
            case 22:
                final LinkViewModel viewModel = (LinkViewModel) target;
                final String link = (String) p;

                viewModel.selectionState.setValue(null);
                viewModel.query.text = link;
                viewModel.refresh();
                return UnitResult.INSTANCE;
            // Returns a kind 13 DisposeCallback over the owner; the effect scope is not used.
            case 23:
                final EffectOwner owner = (EffectOwner) target;
                final EffectScope disposeScope = (EffectScope) p;

                return new DisposeCallback(owner, (byte) 13);
            case 24:
                final ResultSink sink = (ResultSink) target;
                final Object value = p;

                sink.accept(value);
                return UnitResult.INSTANCE;
            // Builds one cancellation cause from the job's failure and uses it on both branches.
            case 25:
                final RecomposerCore recomposer = (RecomposerCore) target;
                final Throwable jobCause = (Throwable) p;

                final String completionMessage = "Recomposer effect job completed";
                final CancellationException shutdownCause = Cancellations.create(completionMessage, jobCause);

                PhaseCell recomposerState;
                // Holding stateLock keeps the state change, the cancel and the pending-work reset
                // together. If a runner job exists, the state moves to ShuttingDown, and a
                // completion callback is left to finish the shutdown. Otherwise the cause is
                // stored and the state goes straight to ShutDown.
                synchronized (recomposer.stateLock) {
                    final kotlinx.coroutines.Job runner = recomposer.runnerJob;
                    if (runner != null) {
                        recomposerState = recomposer.state;
                        ComposerPhase shuttingDown = ComposerPhase.ShuttingDown;
                        recomposerState.getClass();
                        recomposerState.updateState(null, shuttingDown);
                        runner.cancel(shutdownCause);
                        recomposer.pendingWork = null;
                        runner.invokeOnCompletion(new CompletionLambda(recomposer, jobCause, (byte) 9));
                    } else {
                        recomposer.closeCause = shutdownCause;
                        recomposerState = recomposer.state;
                        ComposerPhase shutDown = ComposerPhase.ShutDown;
                        recomposerState.getClass();
                        recomposerState.updateState(null, shutDown);
                    }
                }

                return UnitResult.INSTANCE;
            case 26:
                final EventHandler eventHandler = (EventHandler) target;
                final InputEvent inputEvent = (InputEvent) p;

                eventHandler.handle(inputEvent);
                return UnitResult.INSTANCE;
            // A null entry throws before the blocking task runs.
            case 27:
                final StateOwner stateOwner = (StateOwner) target;
                final StateEntry stateEntry = (StateEntry) p;

                stateEntry.getClass();
                SharedHelpers.runBlockingTask(new BlockingTask(stateOwner, stateEntry, null, (byte) 5));
                return UnitResult.INSTANCE;
            // Replaces any earlier listener; a null listener throws.
            case 28:
                final ChangeListenerHolder callbackRegistry = (ChangeListenerHolder) target;
                final ChangeListener changeListener = (ChangeListener) p;

                changeListener.getClass();
                callbackRegistry.listener = changeListener;
                return UnitResult.INSTANCE;
            // Wraps the raw event and forwards it; a null event throws first.
            default:
                final EventConsumer consumer = (EventConsumer) target;
                final RawEvent rawEvent = (RawEvent) p;

                rawEvent.getClass();
                consumer.invoke(new EventWrapper(rawEvent));
                return UnitResult.INSTANCE;
        }
    }
}
