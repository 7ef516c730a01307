/*
 * Runs a zero-argument action bound to a receiver, choosing the branch by the id set at
 * construction; each branch casts the receiver to the type it needs. The branches close or release
 * resources, reset reader and connection state, recycle the cached bitmap, and deliver pending
 * focus events. Most branches return UnitResult.INSTANCE. Branches 0, 6 and 8 return a computed
 * value, and branch 2 returns null for a receiver it cannot release.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.obvivan.ComposeMainActivity;
import com.obvivan.reader.ReaderForResultActivity;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public final class BoundActionFunction extends BoundFunctionRef implements Producer {
    /**
     * Branch selector read by invoke; ids outside 0 to 20 fall through to the default branch,
     * which hides just like id 10.
     */
    public final byte id;

    public BoundActionFunction() {
        // Binds HideController.hide as a zero-argument action and selects branch 10.
        super(0, HideController.INSTANCE, HideController.class, "hide", "hide()V", 0);
        this.id = 10;
    }

    /**
     * The caller must pair id with a receiver of the type that branch casts to, or invoke throws
     * ClassCastException.
     */
    public BoundActionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                View rootView = (View) this.receiver;
                // From API 30 content capture is enabled on the view before its session is fetched
                // below.
                if (Build.VERSION.SDK_INT >= 30) {
                    ViewShims.enableContentCapture(rootView);
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentCaptureSession session = FileOpener.getContentCaptureSession(rootView);
                    // A view without a session gives null instead of a wrapper; below API 29 the
                    // branch returns null without asking for a session.
                    CaptureSessionWrapper captureWrapper = session != null ? new CaptureSessionWrapper(session, rootView) : null;
                    return captureWrapper;
                }
                return null;
            // Cases 1 and 3 do the same thing: drop the page source's file reference.
            case 1:
                ((CbzPageSource) this.receiver).releaseFileReference();
                return UnitResult.INSTANCE;
            case 2:
                AutoCloseable closeable = (ParcelDescriptor) this.receiver;
                // Picks the release call by runtime type, trying AutoCloseable first; each later
                // branch uses that type's own release method.
                boolean isCloseable = closeable instanceof AutoCloseable;
                if (isCloseable) {
                    try {
                        ((AutoCloseable) closeable).close();
                    } catch (Exception e) {
                        // A close failure propagates out of invoke unwrapped, checked or not, and
                        // no result is returned.
                        throw sneakyThrow(e);
                    }
                } else if (closeable instanceof ExecutorService) {
                    ExecutorService executorService = (ExecutorService) closeable;
                    // The common pool is never shut down, and an executor that has already
                    // terminated is left alone.
                    if (executorService != ForkJoinPool.commonPool() && !executorService.isTerminated()) {
                        executorService.shutdown();
                        boolean terminated = false;
                        boolean interrupted = false;
                        while (!terminated) {
                            try {
                                // Waits in one-day steps until termination; a timeout simply loops
                                // again, so the call blocks until every task has ended.
                                terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                // The first interrupt escalates to shutdownNow; later interrupts
                                // are swallowed and the wait goes on.
                                if (!interrupted) {
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        // Catching InterruptedException cleared the thread's flag, so it is set
                        // again here for callers to see.
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                } else if (closeable instanceof TypedArray) {
                    ((TypedArray) closeable).recycle();
                } else if (closeable instanceof MediaMetadataRetriever) {
                    try {
                        ((MediaMetadataRetriever) closeable).release();
                    } catch (java.io.IOException e) {
                        ObjectUtils.rethrow(e);
                    }
                } else if (closeable instanceof MediaDrm) {
                    ((MediaDrm) closeable).release();
                } else {
                    // If the unsupported-type report returns, the branch yields null rather than
                    // the unit result.
                    ErrorReporter.unsupportedType();
                    return null;
                }
                return UnitResult.INSTANCE;
            case 3:
                ((CbzPageSource) this.receiver).releaseFileReference();
                return UnitResult.INSTANCE;
            case 4:
                ScopedTaskHolder taskHolder = (ScopedTaskHolder) this.receiver;
                // Starts a ScopedTask for the holder inside the holder's own scope.
                AppUtils2.createStateFlowDefault(taskHolder.scope, null, null, new ScopedTask(taskHolder, null), 3);
                return UnitResult.INSTANCE;
            case 5:
                ComposeMainActivity composeMainActivity = (ComposeMainActivity) this.receiver;
                int defaultCode = ComposeMainActivity.DEFAULT_CODE;
                composeMainActivity.openPendingBook(composeMainActivity.launchedOnce);
                return UnitResult.INSTANCE;
            case 6:
                return ((ValueSource) this.receiver).compute();
            case 7:
                FocusStatus inactive = FocusStatus.Inactive;
                FocusInvalidator invalidator = (FocusInvalidator) this.receiver;
                NodeSet targetNodes = invalidator.targetNodes;
                NodeSet eventNodes = invalidator.eventNodes;
                FocusController owner = invalidator.owner;
                FocusTarget activeTarget = owner.getActiveTarget();
                // With no active target every pending listener gets Inactive; with an attached
                // target its ancestors are walked first so listeners on that path get real
                // statuses, and the rest get Inactive afterwards.
                if (activeTarget == null) {
                    // Visits every occupied slot of the set's open-addressing table.
                    Object[] elements = eventNodes.elements;
                    long[] metadata = eventNodes.metadata;
                    // Metadata holds one long per group of eight slots and lastIndex is its length
                    // minus 2, so a 3-long array gives groups 0 and 1, and a length below 2 means
                    // there is nothing to visit.
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int groupIndex = 0;
                        while (true) {
                            long group = metadata[groupIndex];
                            // Groups that fail this mask test are skipped whole without looking at
                            // their slots.
                            if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                // The shift yields 0 while groupIndex is below lastIndex and 1 at
                                // lastIndex, so full groups visit 8 slots and the last visits 7;
                                // with lastIndex 1, group 0 covers elements 0 to 7 and group 1
                                // elements 8 to 14.
                                int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A low metadata byte below 128 marks a slot whose element, at
                                    // groupIndex times 8 plus slot, gets Inactive; the shift then
                                    // brings the next slot's byte down.
                                    if ((group & 0xffL) < 128L) {
                                        ((FocusEventListener) elements[(groupIndex << 3) + slot]).onFocusEvent(inactive);
                                    }
                                    group >>= 8;
                                }
                                // Only the last group has fewer than 8 slots, so a short group
                                // ends the walk.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (groupIndex == lastIndex) {
                                break;
                            }
                            groupIndex++;
                        }
                    }
                } else if (activeTarget.isAttached) {
                    // The active target is invalidated only when it was itself queued in
                    // targetNodes.
                    if (targetNodes.contains(activeTarget)) {
                        activeTarget.invalidateFocus();
                    }
                    // The status is read once, before the walk, and reused for every listener
                    // reached before a second 0x400 node.
                    FocusStatus focusStatus = activeTarget.getFocusStatus();
                    if (!activeTarget.node.isAttached) {
                        Checks.illegalState("visitAncestors called on an unattached node");
                    }
                    UiNode node = activeTarget.node;
                    LayoutTreeNode layoutNode = Checks.requireTreeNode(activeTarget);
                    int targetCount = 0;
                    while (layoutNode != null) {
                        // Layout nodes are climbed from the target's own; a chain is scanned only
                        // when its head reports a child kind in mask 0x1400, and within it nodes
                        // are followed through parent links.
                        if ((((UiNode) layoutNode.nodeChain.head).childKindSet & 0x1400) != 0) {
                            while (node != null) {
                                int kindSet = node.kindSet;
                                if ((kindSet & 0x1400) != 0) {
                                    // targetCount counts the nodes carrying bit 0x400 passed so
                                    // far, the starting node included when it has the bit.
                                    if ((kindSet & 0x400) != 0) {
                                        targetCount++;
                                    }
                                    if (node instanceof FocusEventListener && eventNodes.contains(node)) {
                                        // A listener reached while at most one 0x400 node has been
                                        // counted takes the target's status; one met above a
                                        // second such node gets ActiveParent. For example, a
                                        // listener on a target node that carries the bit sees
                                        // count 1 and gets the real status.
                                        if (targetCount <= 1) {
                                            ((FocusEventListener) node).onFocusEvent(focusStatus);
                                        } else {
                                            ((FocusEventListener) node).onFocusEvent(FocusStatus.ActiveParent);
                                        }
                                        // Removal limits each listener to one event, so the final
                                        // scan cannot notify it a second time.
                                        eventNodes.remove(node);
                                    }
                                }
                                node = node.parent;
                            }
                        }
                        // After a layout node the walk resumes at the tail of its parent's chain;
                        // a null parent ends both loops.
                        layoutNode = layoutNode.getParentNode();
                        ModifierChain nodeChain = layoutNode == null ? null : layoutNode.nodeChain;
                        node = nodeChain == null ? null : (TailNode) nodeChain.tail;
                    }
                    // Notifies the event nodes that were not reached among the ancestors.
                    Object[] remaining = eventNodes.elements;
                    long[] remainingMetadata = eventNodes.metadata;
                    int lastGroup = remainingMetadata.length - 2;
                    if (lastGroup >= 0) {
                        int groupIndex = 0;
                        while (true) {
                            long group = remainingMetadata[groupIndex];
                            if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((group & 0xffL) < 128L) {
                                        ((FocusEventListener) remaining[(groupIndex << 3) + slot]).onFocusEvent(inactive);
                                    }
                                    group >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (groupIndex == lastGroup) {
                                break;
                            }
                            groupIndex++;
                        }
                    }
                }
                // Focus is reset when no target is active or the root reports Inactive, and this
                // is checked only after all events are sent.
                if (owner.getActiveTarget() == null || owner.rootTarget.getFocusStatus() == inactive) {
                    owner.resetFocus();
                }
                // Both sets are emptied even when an unattached target meant nobody was notified;
                // scheduled is cleared last, so it stays true while listeners run.
                targetNodes.clear();
                eventNodes.clear();
                invalidator.scheduled = false;
                return UnitResult.INSTANCE;
            case 8:
                return FocusTarget.resolveStatus(((FocusHostNode) this.receiver).target);
            case 9:
                StateHolder5 stateHolder5 = (StateHolder5) this.receiver;
                // The table state's ReentrantLock is taken inside the holder's monitor.
                synchronized (stateHolder5.lock) {
                    TableObserverState tableState = (TableObserverState) stateHolder5.tracker.tableStates;
                    ReentrantLock reentrantLock = tableState.lock;
                    reentrantLock.lock();
                    try {
                        boolean[] observed = tableState.observed;
                        // Marks every table as unobserved and sets needsSync, both under the table
                        // lock; on any throwable the lock is released before the rethrow.
                        Arrays.fill(observed, 0, observed.length, false);
                        tableState.needsSync = true;
                        reentrantLock.unlock();
                    } catch (Throwable th) {
                        reentrantLock.unlock();
                        throw th;
                    }
                }
                return UnitResult.INSTANCE;
            case 10:
                ((HideController) this.receiver).getClass();
                HideController.hide();
                return UnitResult.INSTANCE;
            case 11:
                ((PendingFlagHolder) this.receiver).getClass();
                PendingFlagHolder.pending.setValue(Boolean.TRUE);
                return UnitResult.INSTANCE;
            case 12:
                ReaderForResultActivity readerForResultActivity = (ReaderForResultActivity) this.receiver;
                int resultCode = ReaderForResultActivity.RESULT_CODE;
                // closing makes the branch act only once; later calls return the unit result and
                // do nothing else.
                if (!readerForResultActivity.closing) {
                    readerForResultActivity.closing = true;
                    ReaderState state = readerForResultActivity.readerState;
                    // The coroutine path runs only for an activity started for a result whose
                    // state is loading with at least one page; otherwise a dialog is shown with a
                    // ReaderResultCallback.
                    if (readerForResultActivity.getCallingActivity() != null && state != null && state.isLoading() && state.pageCount.getIntValue() > 0) {
                        AppUtils2.createStateFlowDefault(CoroutineScopes.scopeOf(readerForResultActivity), null, null, new SuspendTaskRunner(readerForResultActivity, state, null, (byte) 22), 3);
                    } else {
                        DialogLauncher dialogLauncher = DialogLauncher.INSTANCE;
                        DialogLauncher.show(readerForResultActivity, new ReaderResultCallback(readerForResultActivity, (byte) 0));
                    }
                }
                return UnitResult.INSTANCE;
            case 13:
                ((ReaderState) this.receiver).pageEffectLinks.clear();
                return UnitResult.INSTANCE;
            case 14:
                ((ReaderState) this.receiver).pageEffectLinks.clear();
                return UnitResult.INSTANCE;
            case 15:
                ReaderPageCache readerPageCache = (ReaderPageCache) this.receiver;
                // The cache is reset before its counter is raised by one, for example from 4 to 5.
                readerPageCache.reset();
                IndexHolder indexHolder = readerPageCache.getCounter();
                indexHolder.set(indexHolder.get() + 1);
                return UnitResult.INSTANCE;
            case 16:
                ReaderController readerController = (ReaderController) this.receiver;
                androidx.compose.runtime.MutableIntState indexHolder2 = readerController.getPageCountState();
                // Drops the web bridge and clears the animating and dragging flags before counting
                // another attempt.
                readerController.setWebBridge(null);
                readerController.setAnimating(false);
                readerController.setDragging(false);
                // pageIndex works here as an attempt counter: attempts 1 to 3 raise the page count
                // state by one, and from the fourth on only the retry-limit message is set, for
                // example 3 becomes 4 and shows the message.
                int retryCount = readerController.pageIndex + 1;
                readerController.pageIndex = retryCount;
                if (retryCount > 3) {
                    String value = StringLoader.resolve((TaggedSet) ReaderStrings.retryLimitReached.getValue());
                    readerController.statusMessage.setValue(value);
                } else {
                    indexHolder2.setIntValue(indexHolder2.getIntValue() + 1);
                }
                return UnitResult.INSTANCE;
            case 17:
                ReaderBridge readerBridge = (ReaderBridge) this.receiver;
                // An error message that is already set is kept; only a missing one gets the crash
                // text.
                if (readerBridge.errorMessage == null) {
                    readerBridge.errorMessage = "the web page process crashed";
                }
                CompletionSignal signal = readerBridge.coroutineScope;
                UnitResult result = UnitResult.INSTANCE;
                // The message is in place before the signal completes with the unit result.
                signal.complete(result);
                return result;
            case 18:
                ConnectionHolder connectionHolder = (ConnectionHolder) this.receiver;
                CoroutineScope coroutineScope3 = connectionHolder.coroutineScope;
                // The scope is checked before anything else, so when it is missing nothing is
                // cancelled or closed; if the report returns, throw null raises a
                // NullPointerException.
                if (coroutineScope3 == null) {
                    Checks.uninitializedProperty("coroutineScope");
                    throw null;
                }
                // Order matters: the scope is cancelled, tracking stops, and only then is the pool
                // closed.
                CoroutineScopes.cancel(coroutineScope3, null);
                connectionHolder.stopTracking();
                DriverConnectionManager driverConnectionManager = connectionHolder.connectionManager;
                if (driverConnectionManager != null) {
                    driverConnectionManager.connectionPool.close();
                    return UnitResult.INSTANCE;
                }
                // A missing connection manager is found only after the scope has been cancelled
                // and tracking stopped.
                Checks.uninitializedProperty("connectionManager");
                throw null;
            case 19:
                // Same shutdown as case 18, for a holder whose pool is a PoolHandle.
                ScopeProvider scopeProvider = (ScopeProvider) this.receiver;
                CoroutineScope coroutineScope32 = scopeProvider.coroutineScope;
                if (coroutineScope32 == null) {
                    Checks.uninitializedProperty("coroutineScope");
                    throw null;
                }
                CoroutineScopes.cancel(coroutineScope32, null);
                scopeProvider.stopTracking();
                PooledConnectionManager pooledManager = scopeProvider.connectionManager;
                if (pooledManager == null) {
                    Checks.uninitializedProperty("connectionManager");
                    throw null;
                }
                ((PoolHandle) pooledManager.pool).close();
                return UnitResult.INSTANCE;
            case 20:
                BitmapHolder bitmapHolder = (BitmapHolder) this.receiver;
                // The lock is the holder instance while cachedBitmap is static, so other code
                // touching the field has to lock the same object to be serialized with this.
                synchronized (bitmapHolder) {
                    Bitmap bitmap = BitmapHolder.cachedBitmap;
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                    // The slot is nulled even when it was already empty, so a recycled bitmap
                    // never stays cached.
                    BitmapHolder.cachedBitmap = null;
                }
                return UnitResult.INSTANCE;
            default:
                ((HideController) this.receiver).getClass();
                HideController.hide();
                return UnitResult.INSTANCE;
        }
    }

    // Rethrows a checked exception without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
