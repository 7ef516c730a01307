/*
 * Runs one of many small deferred actions, chosen by the byte code stored in kind, on three
 * untyped argument slots captured at construction. The sole public entry is invoke, which reads
 * the slots and casts them to the types that branch expects. Each kind from 0 to 28 has its own
 * case, and any other value falls to the default branch. Most branches do side effects such as
 * setting values, launching coroutines or calling callbacks, and return Unit. A few compute and
 * return a value instead: a byte array, a pair, a rectangle, a certificate list, a state object, a
 * segment result or Boolean.TRUE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

import kotlin.ranges.IntRange;
import android.net.ConnectivityManager;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.CoroutineScope;
import okhttp3.Address;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;
import okhttp3.internal.tls.CertificateChainCleaner;

/**
 * Implements Producer, so holders of this object just call invoke and get whatever the selected
 * branch returns; the object holds no state beyond its four final fields.
 */
public final class TaskRunner implements Producer {
    /**
     * Selects the branch in invoke; callers must store arguments whose runtime types match the
     * casts of that branch, or invoke throws ClassCastException.
     */
    public final byte kind;
    /**
     * The meaning of the three argument slots depends entirely on kind, so the same slot holds a
     * releaser in one branch and a coroutine scope or string in another.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * General constructor; the argument order puts kind last, while the fields list it first.
     */
    public TaskRunner(Object firstArg, Object secondArg, Object thirdArg, byte kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Fixes kind to 12, the composition swap branch; the extra parameter is accepted but not
     * stored.
     */
    public TaskRunner(CompositionHost composer, EditWriter writer, Target statesTarget, Extra extra) {
        this.kind = (byte) 12;
        this.firstArg = composer;
        this.secondArg = writer;
        this.thirdArg = statesTarget;
    }

    @Override
    public final Object invoke() {
        // Fields are copied into locals once so each branch reads its slots without repeated field
        // access.
        byte kind = this.kind;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        Object result = null;
        // Returned by every branch that only performs side effects.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Releaser releaser = (Releaser) first;
                CounterHolder counterHolder = (CounterHolder) second;
                SlotCursor slotCursor = (SlotCursor) third;
                // Release happens before the counter update, so the counter is decremented only
                // after the resource is given back.
                releaser.release();
                AtomicInteger atomicInteger = (AtomicCounter) counterHolder.counter;
                int i = slotCursor.value;
                int i2;
                // Decrement only while the tag in bits 27..30 still matches the slot.
                do {
                    // The compare-and-set loop retries when another thread changes the value
                    // between get and set; for example a value with tag 3 in bits 27..30 and low
                    // count 5, with slot value 3, becomes the same tag with count 4, while a tag
                    // of 2 leaves the value unchanged.
                    i2 = atomicInteger.get();
                } while (!atomicInteger.compareAndSet(i2, ((i2 >>> 27) & 15) == i ? i2 - 1 : i2));
                return unit;
            case 1:
                Scheduler scheduler = (Scheduler) first;
                CoroutineScope scope = (CoroutineScope) second;
                bg4 visibleState = (bg4) third;
                // Nothing happens unless the scheduler reports ready, and only then is the
                // launched task started and the third slot set to false.
                if (scheduler.isReady()) {
                    CoroutineLauncher.launch(scope, null, null, new SuspendActionTask(scheduler, null, (byte) 1), 3);
                    visibleState.setValue(Boolean.FALSE);
                }
                return unit;
            case 2:
                BookFile bookFile = (BookFile) first;
                Callback1 loader = (Callback1) second;
                String path = (String) third;
                // A non-null book file is handed straight to the loader; otherwise
                // DiskCache.withFile supplies the file for the path and runs the loader on it.
                if (bookFile != null) {
                    result = loader.invoke(bookFile);
                } else {
                    result = DiskCache.withFile(path, loader);
                }
                // The loader result is cast to byte[], so a loader returning any other type makes
                // this branch throw.
                return (byte[]) result;
            case 3:
                String cachePath = (String) first;
                BookRepository2 bookRepository = (BookRepository2) second;
                BookFormat bookFormat = (BookFormat) third;
                // The cache file for the path is passed to a function built from the repository
                // and format, and its result is returned as a pair.
                return (Pair2) DiskCache.withFile(cachePath, new SwitchFunction1(bookRepository, bookFormat));
            case 4:
                Long time = (Long) first;
                bg4 timeState = (bg4) second;
                bg4 markerState = (bg4) third;
                // The time is stored before the marker, so anything reacting to the marker already
                // sees the new time.
                timeState.setValue(time);
                markerState.setValue(SuspendMarker.INSTANCE);
                return unit;
            case 5:
                String value = (String) first;
                bg4 clearedState = (bg4) second;
                bg4 valueState = (bg4) third;
                // The second slot is cleared before the third receives the new string.
                clearedState.setValue(null);
                valueState.setValue(value);
                return unit;
            case 6:
                ScrollRequestNode requestNode = (ScrollRequestNode) first;
                // When no rectangle is found for the layout and bounds, the branch returns null
                // without touching the queue.
                FloatRect providedRect = ScrollRequestNode.findProvidedRect(requestNode, (LayoutState) second, (Bounds) third);
                if (providedRect != null) {
                    RequestQueue requestQueue = requestNode.container;
                    // A size of -1 is treated as not yet placed, which is reported as an illegal
                    // state before any offset is computed.
                    if (LongCompare.equalsLong(requestQueue.size, -1L)) {
                        Checks.throwIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // Flipping both sign bits negates the two packed coordinates of the offset.
                    result = providedRect.translate(requestQueue.calculateOffset(requestQueue.currentPosition(), 0L, providedRect) ^ 0x8000000080000000L);
                }
                return result;
            case 7:
                // Launches the task with the index holder and third slot; nothing else happens
                // synchronously.
                CoroutineLauncher.launch((CoroutineScope) first, null, null, new LaunchedTask((IndexHolder) second, (bg4) third, null, (byte) 21), 3);
                return unit;
            case 8:
                ((Producer) first).invoke();
                ((bg4) third).setValue(((BookOrigin) second).path);
                return unit;
            case 9:
                ((Producer) first).invoke();
                String originPath = ((BookOrigin) third).path;
                PathTarget pathTarget = (PathTarget) second;
                // Forces a NullPointerException on a null path before it is registered with the
                // target's owner.
                originPath.getClass();
                WidgetUtils.registerPath(pathTarget.owner, originPath);
                return unit;
            case 10:
                CertificatePinner certificatePinner = (CertificatePinner) first;
                CertificateChainCleaner certificateChainCleaner = certificatePinner.getCertificateChainCleaner$okhttp();
                // Forces a NullPointerException if the pinner has no chain cleaner, before the
                // peer certificates are read.
                certificateChainCleaner.getClass();
                List certificates = ((Handshake) second).peerCertificates();
                try {
                    // The cleaned chain is computed for the host of the address URL, and it is
                    // this list that the branch returns.
                    return certificateChainCleaner.clean(certificates, ((Address) third).url().host());
                } catch (javax.net.ssl.SSLPeerUnverifiedException e) {
                    ObjectUtils.rethrow(e);
                    // Reached only if rethrow returns normally.
                    return null;
                }
            case 11:
                // Drains pending scroll requests from the newest end while they are satisfied,
                // then updates focus tracking and stores the new scroll result in the result
                // reference.
                RequestQueue queue = (RequestQueue) first;
                ResultRef resultRef = (ResultRef) second;
                ScrollDelta scrollDelta = (ScrollDelta) third;
                RequestStack requestStack = queue.pendingRequests;
                while (true) {
                    ItemVector items = (ItemVector) requestStack.vector;
                    int size = items.size;
                    // An empty request stack ends the drain.
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        ErrorReporter.fail(null, "MutableVector is empty.");
                        return null;
                    }
                    // The last element is the most recently added request, so requests are checked
                    // newest first.
                    PendingRequest pendingRequest = (PendingRequest) items.content[size - 1];
                    FloatRect floatRect = (FloatRect) pendingRequest.boundsProvider.invoke();
                    // A request whose bounds provider returns null is treated as already in view,
                    // so it is resumed rather than holding up the others.
                    boolean inView = floatRect == null ? true : RequestQueue.isInView(queue, floatRect, 0L, 0L, 3);
                    if (!inView) {
                        // The drain stops at the first request still out of view, leaving it and
                        // every older request pending.
                        break;
                    }
                    ItemVector lastItems = (ItemVector) requestStack.vector;
                    ((PendingRequest) lastItems.removeAt(lastItems.size - 1)).continuation.resumeWith(unit);
                }
                // The pending focus flag is cleared only once the focused bounds exist and lie
                // inside the view.
                if (queue.pendingFocus) {
                    FloatRect focusedRect = (FloatRect) queue.focusedBounds.invoke();
                    if (focusedRect != null && RequestQueue.isInView(queue, focusedRect, 0L, 0L, 3)) {
                        queue.pendingFocus = false;
                    }
                }
                resultRef.value = queue.computeScroll(scrollDelta, 0L);
                return unit;
            case 12:
                CompositionHost composer = (CompositionHost) first;
                EditWriter writer = (EditWriter) second;
                Target target = (Target) third;
                // Temporarily installs the given writer and target on the composer, runs recompose
                // with group slots and scope map cleared, then restores every value in reverse
                // order through nested finally blocks, even if recompose throws.
                EditRecorder editRecorder = composer.recorder;
                EditWriter previousWriter = editRecorder.writer;
                // Swap in the given writer and target for the duration of the run, then restore them.
                try {
                    editRecorder.writer = writer;
                    Target previousTarget = composer.target;
                    int[] previousSlots = composer.groupSlots;
                    ScopeMap previousScopes = composer.scopeMap;
                    composer.groupSlots = null;
                    composer.scopeMap = null;
                    try {
                        composer.target = target;
                        boolean wasActive = editRecorder.first;
                        try {
                            // The recorder's first flag is forced to false during this recompose
                            // and restored from wasActive afterwards.
                            editRecorder.first = false;
                            composer.recompose(null, null);
                            editRecorder.first = wasActive;
                            return unit;
                        } finally {
                            editRecorder.first = wasActive;
                        }
                    } finally {
                        composer.target = previousTarget;
                        composer.groupSlots = previousSlots;
                        composer.scopeMap = previousScopes;
                    }
                } finally {
                    editRecorder.writer = previousWriter;
                }
            case 13:
                Ref.BooleanRef flagHolder = (Ref.BooleanRef) first;
                ConnectivityManager connectivityManager = (ConnectivityManager) second;
                ConstraintNetworkCallback networkCallback = (ConstraintNetworkCallback) third;
                // The network callback is unregistered only when the flag shows it was registered,
                // which avoids unregistering a callback the manager never received.
                if (flagHolder.element) {
                    WorkLogger.get().debug(LogTags.TAG, "NetworkRequestConstraintController unregister callback");
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                }
                return unit;
            case 14:
                kotlin.Lazy lazyValue = (kotlin.Lazy) first;
                PageController pageController = (PageController) second;
                Key key = (Key) third;
                // Reading the lazy value here forces its computation on first invoke.
                PageInfo pageInfo = (PageInfo) lazyValue.getValue();
                // The index is built from the controller's current item range, so the returned
                // state reflects the range at this moment.
                PageKeyIndex scrollbarDrawer = new PageKeyIndex((IntRange) pageController.state.itemRange.getValue(), pageInfo);
                return new PageScrollState(pageController, pageInfo, key, scrollbarDrawer);
            case 15:
                Callback1 callback = (Callback1) first;
                ReaderSelection selection = (ReaderSelection) second;
                bg4 menuState = (bg4) third;
                // The selection is delivered before the third slot is set to false.
                callback.invoke(selection);
                menuState.setValue(Boolean.FALSE);
                return unit;
            case 16:
                Callback1 choiceCallback = (Callback1) first;
                Choice choice = (Choice) second;
                bg4 choiceState = (bg4) third;
                // As in kind 15, the choice callback runs before the third slot is set to false.
                choiceCallback.invoke(choice);
                choiceState.setValue(Boolean.FALSE);
                return unit;
            case 17:
                Callback1 pickCallback = (Callback1) first;
                Pick pick = (Pick) second;
                ((bg4) third).setValue(Boolean.FALSE);
                pickCallback.invoke(pick.value);
                return unit;
            case 18:
                kotlin.jvm.functions.Function2 biCallback = (kotlin.jvm.functions.Function2) first;
                SlotOwner slotOwner = (SlotOwner) ((OwnerRef) second).owner;
                SlotKey slotKey = (SlotKey) third;
                // The owner's slot map is created on first use and stored back on the owner.
                java.util.HashMap slots = slotOwner.slots;
                if (slots == null) {
                    slots = new java.util.HashMap();
                    slotOwner.slots = slots;
                }
                Slot slot = (Slot) slots.get(slotKey);
                // A missing slot for the key is created for this owner and cached, so later calls
                // with the same key reuse it.
                if (slot == null) {
                    slot = new Slot(slotOwner);
                    slots.put(slotKey, slot);
                }
                // The slot is marked inactive on every call, before the callback receives the slot
                // and key.
                slot.active = false;
                biCallback.invoke(slot, slotKey);
                return unit;
            case 19:
                // The expand action is launched only if the sheet's confirmChange accepts
                // SheetValue.Expanded; the branch returns TRUE either way.
                if (((Boolean) ((ReaderController2) first).sheetState.confirmChange.invoke(SheetValue.Expanded)).booleanValue()) {
                    CoroutineLauncher.launch((CoroutineScope) second, null, null, new ReaderActionCoroutine((ReaderController2) third, null, (byte) 6), 3);
                }
                return Boolean.TRUE;
            case 20:
                Callback1 scopeCallback = (Callback1) first;
                LayoutState layoutState = (LayoutState) second;
                Ref.BooleanRef flagHolder2 = (Ref.BooleanRef) third;
                // The callback configures the shared GRAPHICS_SCOPE, whose shape, clip and outline
                // are then compared with what the layout state last stored.
                GraphicsScope graphicsScope = LayoutState.GRAPHICS_SCOPE;
                scopeCallback.invoke(graphicsScope);
                boolean sameShape = ObjectUtils.isEqual(layoutState.shape, graphicsScope.shape);
                boolean clipChanged = layoutState.clip != graphicsScope.clip;
                ShapeOutline outline = graphicsScope.shape.createOutline(graphicsScope.size, graphicsScope.layoutDirection, graphicsScope.density);
                graphicsScope.outline = outline;
                boolean sameBounds = ObjectUtils.isEqual(layoutState.outlineBounds, outline != null ? outline.bounds() : null);
                // The flag records whether the outline bounds changed, for example from an empty
                // rectangle to a new outline's bounds.
                flagHolder2.element = !sameBounds;
                if (!sameShape || clipChanged || !sameBounds) {
                    layoutState.shape = graphicsScope.shape;
                    layoutState.clip = graphicsScope.clip;
                    ShapeOutline currentOutline = graphicsScope.outline;
                    FloatRect rect = FloatRect.EMPTY;
                    FloatRect outlineBounds;
                    // A missing outline or missing bounds falls back to FloatRect.EMPTY.
                    if (currentOutline == null || (outlineBounds = currentOutline.bounds()) == null) {
                        outlineBounds = rect;
                    }
                    layoutState.outlineBounds = outlineBounds;
                    ShapeOutline roundedOutline = graphicsScope.outline;
                    if (roundedOutline != null) {
                        FloatRect rawBounds = roundedOutline.bounds();
                        if (rawBounds != null) {
                            // roundOut widens the bounds to an integer box, which is stored again
                            // as a float rectangle in roundedBounds.
                            IntBox box = RectUtils.roundOut(rawBounds);
                            rect = new FloatRect(box.left, box.top, box.right, box.bottom);
                        }
                    }
                    layoutState.roundedBounds = rect;
                    // The layer is invalidated only for an attached state whose clip setting
                    // changed, or which clips and got a new shape; because attached is set only
                    // after this check, the first run never invalidates.
                    if (layoutState.attached && (clipChanged || (layoutState.clip && !sameShape))) {
                        layoutState.node.invalidateLayer();
                    }
                }
                layoutState.attached = true;
                return unit;
            case 21:
                OpdsCatalog opdsCatalog = (OpdsCatalog) first;
                bg4 dialogState = (bg4) second;
                bg4 selectedState = (bg4) third;
                // The catalog is removed from the registry first, so the scan below sees only the
                // remaining custom catalogs.
                CatalogRegistry.remove(opdsCatalog);
                Mutex lock = CredentialStore.lock;
                String credentialKey = CredentialStore.getHostPort(opdsCatalog.catalogUrl);
                // A catalog URL without a host-port key skips credential handling entirely.
                if (credentialKey != null) {
                    List catalogs = CatalogRegistry.custom;
                    // With no catalogs left, the credentials for the key are cleared at once.
                    if (catalogs.isEmpty()) {
                        CredentialStore.clearCredentials(credentialKey);
                        dialogState.setValue(Boolean.FALSE);
                        selectedState.setValue(null);
                        return unit;
                    }
                    // Keep the stored credentials while another catalog still uses the same key.
                    Iterator it = catalogs.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            // Reaching the end without a match means no other catalog shares the
                            // key, so its credentials are cleared.
                            CredentialStore.clearCredentials(credentialKey);
                            break;
                        }
                        OpdsCatalog other = (OpdsCatalog) it.next();
                        Mutex lock2 = CredentialStore.lock;
                        if (ObjectUtils.isEqual(CredentialStore.getHostPort(other.catalogUrl), credentialKey)) {
                            break;
                        }
                    }
                }
                // On every path through this branch the second slot ends false and the third ends
                // null.
                dialogState.setValue(Boolean.FALSE);
                selectedState.setValue(null);
                return unit;
            case 22:
                BookItem bookInfo = (BookItem) first;
                Callback1 infoCallback = (Callback1) second;
                ((bg4) third).setValue(Boolean.FALSE);
                if (!bookInfo.deleted) {
                    infoCallback.invoke(bookInfo);
                }
                return unit;
            case 23:
                Anchor anchor = (Anchor) first;
                TextPath textPath = (TextPath) second;
                Scale scale = (Scale) third;
                if (anchor != null) {
                    // The path scrolls by the distance from its current position to the anchor's
                    // offset, landing on the anchor.
                    textPath.scrollTo(textPath.offsetOf(anchor) - textPath.position);
                }
                List segments = SegmentBuilder.build(textPath, null, textPath.position, null);
                // The index of the last built segment, or null when there are no segments, decides
                // which page is loaded next.
                Segment lastSegment = (Segment) CollectionUtils.peekOrNull(segments);
                Integer num = lastSegment != null ? lastSegment.index : null;
                List following = scale.loadPage(num);
                // The first loaded segment is rebuilt with its start and the last segment's index,
                // while every other loaded segment is kept; for example index 7 and following [s1,
                // s2] gives [new segment(s1.start, index 7), s2].
                if (num != null && !following.isEmpty()) {
                    Segment firstSegment = (Segment) CollectionUtils.head(following);
                    following = CollectionUtils.concat(ListUtils.single(new Segment(firstSegment.start, null, num)), CollectionUtils.skip(following, 1));
                }
                // The result joins the built and loaded segments and carries whether the scale
                // reports ready.
                return new SegmentResult(CollectionUtils.concat(segments, following), scale.isReady());
            case 24:
                bg4 openState = (bg4) first;
                Callback1 queryCallback = (Callback1) second;
                bg4 queryState = (bg4) third;
                // Flips the open value; after closing, both the stored query and the callback
                // receive an empty string, and after opening nothing else happens.
                boolean booleanValue = ((Boolean) openState.getValue()).booleanValue();
                openState.setValue(Boolean.valueOf(!booleanValue));
                if (!((Boolean) openState.getValue()).booleanValue()) {
                    queryState.setValue("");
                    queryCallback.invoke("");
                }
                return unit;
            case 25:
                CoroutineScope listScope = (CoroutineScope) first;
                List loadList = (List) second;
                kotlin.jvm.functions.Function1 listCallback = (kotlin.jvm.functions.Function1) third;
                // Starts loading the list in the given scope; the callback is passed into the
                // coroutine rather than called here.
                CoroutineLauncher.launch(listScope, null, null, KoinLoadCoroutineKt.KoinLoadCoroutine(loadList, listCallback, (byte) 1), 3);
                return unit;
            case 26:
                ((bg4) second).setValue(Boolean.TRUE);
                IndexHolder indexHolder = (IndexHolder) third;
                indexHolder.setIndex(indexHolder.index() + 1);
                ((Producer) first).invoke();
                return unit;
            case 27:
                String currentValue = (String) first;
                String requestedValue = (String) second;
                CoroutineScope linkScope = (CoroutineScope) third;
                // A non-null current value performs the app action directly; only a null value
                // launches the link task with the requested value.
                if (currentValue != null) {
                    AppActions appActions = AppActions.INSTANCE;
                    AppActions.perform();
                } else {
                    CoroutineLauncher.launch(linkScope, null, null, new LinkTask(requestedValue, null, (byte) 6), 3);
                }
                return unit;
            case 28:
                EntryRegistry entryRegistry = (EntryRegistry) first;
                EntryValue entryValue = (EntryValue) third;
                // Fails with NullPointerException on a null key before the list is touched.
                second.getClass();
                List entries = entryRegistry.entries;
                ListIterator listIterator = entries.listIterator();
                int index = 0;
                while (true) {
                    ListIterator entryIterator = listIterator;
                    if (!entryIterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    // Keys are matched by identity, not equals, so an equal but distinct key
                    // object is appended as a new entry.
                    if (((Pair2) entryIterator.next()).first == second) {
                        break;
                    }
                    index++;
                }
                // Existing key: its pair is replaced in place, keeping its position; for example
                // entries [(a,x),(b,y)] with key b and value z become [(a,x),(b,z)], while an
                // unknown key is appended at the end.
                if (index >= 0) {
                    entries.set(index, new Pair2(second, entryValue));
                } else {
                    entries.add(new Pair2(second, entryValue));
                }
                return unit;
            default:
                String settingKey = (String) first;
                String pairFirst = (String) second;
                String pairSecond = (String) third;
                // The Koin container must be started twice over, for the settings update and again
                // for the service lookup; otherwise StateErrors.raise is called with the same
                // message.
                org.koin.core.Koin container = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
                if (container != null) {
                    BookSettings bookSettings = (BookSettings) container.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(BookSettings.class), null, null);
                    // The setting named by the first slot is updated to false before the billing
                    // connection runs the pair task.
                    bookSettings.update(settingKey, false);
                    PairTask pairTask = new PairTask(pairFirst, pairSecond, (byte) 1);
                    org.koin.core.Koin container2 = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
                    if (container2 != null) {
                        ServiceHandle serviceHandle = (ServiceHandle) container2.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(ServiceHandle.class), null, null);
                        BillingHelper.connectAndRun(new SwitchFunction1(pairTask, (byte) 14));
                        result = unit;
                    } else {
                        StateErrors.raise("KoinApplication has not been started");
                    }
                } else {
                    StateErrors.raise("KoinApplication has not been started");
                }
                // Returns Unit only when both container lookups succeed; if raise returns instead
                // of throwing, result is still null.
                return result;
        }
    }
}
