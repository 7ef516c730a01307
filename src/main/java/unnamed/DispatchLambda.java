/*
 * A single callback object runs one of many unrelated small actions, chosen by the mode byte fixed
 * at construction, over up to four captured objects. Each constructor stores its arguments into
 * captureB to captureE in its own slot order and sets the mode. invoke(Object) switches on that
 * mode, casts the slots back to the types the chosen case expects, and works on the incoming
 * argument. A mode must therefore be paired with a constructor whose slot layout fits it, or a
 * cast fails with ClassCastException. Most cases return Unit.INSTANCE, while modes 0, 7 and 12
 * return an object that the caller keeps. The no-argument invoke() ignores mode and applies
 * captureB to captureC.
 */
package unnamed;

import kotlin.Result;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CancellationSignal;
import android.widget.Toast;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;

import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Callback1 supplies the one-argument invoke that dispatches on mode, and Producer supplies the
 * no-argument invoke; which entry point a caller uses decides whether mode matters at all.
 */
public final class DispatchLambda implements Callback1, Producer {
    /**
     * Values 0 to 27 have explicit cases; any other value falls to the default branch, which
     * writes the skipNoMedia preference and starts a library scan.
     */
    public final byte mode;
    /**
     * The meaning of each capture slot depends only on mode, and constructors fill the slots in
     * different orders, so the same slot holds a view model in one mode and a callback in another.
     */
    public final Object captureC;
    public final Object captureB;
    public final Object captureD;
    public final Object captureE;

    /**
     * Slot layout for mode 25: the placeable goes in captureB, the view model in captureC, and the
     * horizontal and vertical axes in captureD and captureE.
     */
    public DispatchLambda(AlignedPlaceable placeable, ZoomAxis horizontal, PdfViewModel viewModel, ZoomAxis vertical) {
        this.mode = 25;
        this.captureB = placeable;
        this.captureD = horizontal;
        this.captureC = viewModel;
        this.captureE = vertical;
    }

    @Override
    public Object invoke(Object obj) {
        // The whole switch is wrapped so that any Throwable, checked or not, leaves through
        // sneakyThrow unchanged.
        try {
            switch(this.mode) {
                // The view model receives the page-navigation callback and a fresh PageAction
                // built from the controller and scope. A PageActionsRelease over the same view
                // model is returned to the caller instead of Unit.
                case 0: {
                    PdfViewModel pdfViewModel = (PdfViewModel)this.captureC;
                    pdfViewModel.moveToPageNumbers = (Callback1)this.captureB;
                    pdfViewModel.pageActions = new PageAction((PageController)this.captureD, (CoroutineScope) this.captureE, (byte) 0);
                    return new PageActionsRelease(pdfViewModel, (byte) 0);
                }
                case 1: {
                    // Runs once per animation frame: it copies the frame state into the
                    // animatable, then clamps the current value to the animatable's bounds.
                    AnimationScope animationScope = (AnimationScope)obj;
                    AnimatableValue flowCollector = (AnimatableValue) this.captureC;
                    ReaderUtils.copyAnimationState(animationScope, flowCollector.internalState);
                    AnimationValueState valueState = animationScope.valueState;
                    Object valueInValueClass = flowCollector.clampToBounds(valueState.getValue());
                    // An unchanged value means the frame stayed inside the bounds, so only the
                    // callback runs. For example, with bounds 0..100 a value of 120 clamps to 100,
                    // the values are not equal, and the bounded path below is taken.
                    boolean unchanged = ObjectUtils.areEqual(valueInValueClass, valueState.getValue());
                    Callback1 callback1 = (Callback1) this.captureB;
                    if (unchanged) {
                        if (callback1 == null) {
                            return Unit.INSTANCE;
                        }
                        callback1.invoke(flowCollector);
                        return Unit.INSTANCE;
                    }
                    // The clamped value is written both to the animatable's own state and to the
                    // holder in captureD, so both agree before the animation is stopped.
                    flowCollector.internalState.valueState.setValue(valueInValueClass);
                    ((AnimationStateHolder) this.captureD).valueState.setValue(valueInValueClass);
                    if (callback1 != null) {
                        callback1.invoke(flowCollector);
                    }
                    // Once the value has hit a bound, the running animation is cancelled and the
                    // flag in captureE is set to true, so a caller can tell a bounded stop from a
                    // normal end.
                    animationScope.cancelAnimation();
                    ((FlagHolder) this.captureE).setValue(true);
                    return Unit.INSTANCE;

                }
                case 2: {
                    // The list is joined with ", " separators, so ["A", "B"] becomes "A, B".
                    List list = (List)obj;
                    String joined = CollectionUtils.joinToString(list, ", ", null, null, null, 62);
                    ((TrackNameMap)this.captureC).put(((Book) this.captureB).path, joined);
                    // The save runs as a coroutine in the scope held in captureE, so this callback
                    // returns without waiting for it.
                    AppUtils2.launch((CoroutineScope) this.captureE, null, null, new SaveTitleLambda((BookRepository2) this.captureD, (Book) this.captureB, joined, null, (byte) 0), 3);
                    return Unit.INSTANCE;
                }
                case 3: {
                    // The state in captureC is reset before the flag write is launched with
                    // SetFlagLambda variant 0, using the key string in captureD and the incoming
                    // boolean.
                    boolean bgFlag = ((Boolean)obj).booleanValue();
                    ValueEmitterHolder.reset((MutableState)this.captureC);
                    AppUtils2.launch((CoroutineScope) this.captureE, null, null, new SetFlagLambda((byte) 0, (BookRepository2) this.captureB, null, (String) this.captureD, bgFlag), 3);
                    return Unit.INSTANCE;

                }
                case 4: {
                    // The boolean is forwarded to the callback first, so the UI updates at once,
                    // and then persisted through SetFlagLambda variant 1. Unlike mode 3, this mode
                    // reads the repository from captureC.
                    boolean result = ((Boolean)obj).booleanValue();
                    ((Callback1) this.captureB).invoke(Boolean.valueOf(result));
                    AppUtils2.launch((CoroutineScope) this.captureE, null, null, new SetFlagLambda((byte) 1, (BookRepository2) this.captureC, null, (String) this.captureD, result), 3);
                    return Unit.INSTANCE;

                }
                case 5: {
                    // Joins the list the same way as mode 2, but stores the result in a
                    // MutableState and saves it through SaveTitleLambda variant 1. The repository
                    // is read from captureB and the book from captureD.
                    List list = (List)obj;
                    String joined = CollectionUtils.joinToString(list, ", ", null, null, null, 62);
                    ((MutableState)this.captureC).setValue(joined);
                    AppUtils2.launch((CoroutineScope) this.captureE, null, null, new SaveTitleLambda((BookRepository2) this.captureB, (Book) this.captureD, joined, null, (byte) 1), 3);
                    return Unit.INSTANCE;

                }
                case 6: {
                    LazyItems LazyVerticalGrid2 = (LazyItems) obj;
                    // The grid works on a copy of the captured list, and the same copy feeds the
                    // item count, the key mapper, the content-type mapper and the item composable,
                    // so all four stay consistent.
                    List chunked = CollectionUtils.toList((List)this.captureC);
                    LazyVerticalGrid2.items(chunked.size(), new ArrayMapper(new GridKeyLambda((byte) 27), chunked, (byte) 4), null, new ArrayMapper(chunked, (byte) 5), new ComposableLambda(-1117249557, true, new BookGridItem(chunked, (Callback1) this.captureB, (Book) this.captureD, (MutableState) this.captureE)));
                    return Unit.INSTANCE;
                }
                case 7: {
                    LegacyFieldState LazyVerticalGrid2 = (LegacyFieldState) this.captureC;
                    // A session is started only when the field state is attached; otherwise
                    // nothing is started, but a Signal is still returned.
                    if (LazyVerticalGrid2.isAttached()) {
                        EditApplier target = LazyVerticalGrid2.target;
                        ValueListener editCallback = LazyVerticalGrid2.editCallback;
                        Callback1 actionCallback = LazyVerticalGrid2.actionCallback;
                        // The reference starts empty and is filled only after the ImeSession
                        // exists. This lets the command handler, which must be built before
                        // sink.onStart, reach the session later through the reference.
                        ObjectRef observer = new ObjectRef(null);
                        MultiCaseFunction commandHandler = new MultiCaseFunction(target, editCallback, observer, (byte) 20);
                        SessionEventSink sink = ((SessionTarget) this.captureB).sink;
                        sink.onStart((ValueHolder2) this.captureD, (ImeOptions) this.captureE, commandHandler, actionCallback);
                        ImeSession singleEventSession = new ImeSession();
                        ((SessionTarget) this.captureB).current.set(singleEventSession);
                        observer.value = singleEventSession;
                        LazyVerticalGrid2.session = singleEventSession;
                    }
                    return new Signal((byte) 1);
                }
                case 8: {
                    // Rewrites a zip archive: every entry except the one named "mimetype" is
                    // either copied raw, replaced with new text, or re-read and written again.
                    Callback1 entryInfoLookup = (Callback1)obj;

                    for (ZipEntry2 zipEntry : (List<ZipEntry2>) ((ZipArchive) (this.captureC)).entries()) {
                        String filename = zipEntry.name;
                        if (ObjectUtils.areEqual(filename, "mimetype")) {
                            continue;
                        }

                        ZipEntryInfo invoke;
                        // The entry named by captureB skips the lookup, so its old data is never
                        // copied raw; its content is replaced by the UTF-8 bytes of captureE
                        // further down.
                        if (ObjectUtils.areEqual(filename, (String) this.captureB)) {
                            invoke = null;
                        } else {
                            invoke = (ZipEntryInfo) entryInfoLookup.invoke(filename);
                        }

                        // When the lookup returns info, the entry is copied as stored: its method,
                        // DOS time, CRC, sizes and data offset are taken from the lookup, and its
                        // bytes are never decompressed or read here.
                        if (invoke != null) {
                            ZipEntryInfo uncompressedEntryInfo = invoke;

                            byte[] bytesUTF8 = StringUtils2.encodeUtf8(filename);
                            ((ZipWriter) this.captureD).writeStoredEntry(bytesUTF8, 2048, uncompressedEntryInfo.method, uncompressedEntryInfo.dosTime, uncompressedEntryInfo.crc, uncompressedEntryInfo.compressedSize, uncompressedEntryInfo.size, uncompressedEntryInfo.dataOffset);
                            continue;
                        }

                        byte[] bytes;
                        if (ObjectUtils.areEqual(filename, (String) this.captureB)) {
                            bytes = StringUtils2.encodeUtf8((String) this.captureE);
                        } else {
                            // Entries with no raw info are read fully and written again with their
                            // original compression method. A null read aborts the whole rewrite
                            // with an IllegalStateException naming the file.
                            bytes = ((ZipArchive) (this.captureC)).readBytes(filename);
                            if (bytes == null) {
                                throw new IllegalStateException(filename.concat(" could not be read").toString());
                            }
                        }

                        ((ZipWriter) this.captureD).putEntry(filename, bytes, zipEntry.method);
                    }

                    return Unit.INSTANCE;
                }
                case 9: {
                    CancellationSignal cancellationSignal = (CancellationSignal) this.captureC;
                    Holder9 request = (Holder9) this.captureB;
                    Context applicationContext = request.context;
                    Executor executor = (Executor) this.captureD;
                    Callback1Holder callbackHolder = (Callback1Holder) this.captureE;
                    Result9 signInResult = (Result9) obj;
                    CredentialProviderPlayServicesImpl.Companion.getClass();
                    // Cancellation is checked before the hidden activity is launched and again
                    // after a launch failure, because the signal may be cancelled in between.
                    if (!Checker9.isCancelled(cancellationSignal)) {
                        Intent intent = new Intent(applicationContext, HiddenActivity.class);
                        // The result receiver is attached under the "BEGIN_SIGN_IN" key, and the
                        // pending intent from the sign-in result travels as an extra.
                        // HiddenActivity receives both from this Intent.
                        Helper9.attachReceiver(request.resultReceiver, intent, "BEGIN_SIGN_IN");
                        intent.putExtra("EXTRA_FLOW_PENDING_INTENT", signInResult.pendingIntent);
                        try {
                            applicationContext.startActivity(intent);
                        } catch (Exception e) {
                            CredentialProviderPlayServicesImpl.Companion.getClass();
                            if (!Checker9.isCancelled(cancellationSignal)) {
                                // A failed launch is reported on the captured executor through
                                // Runner9 variant 7, not on the calling thread, and only when the
                                // request is still live.
                                executor.execute(new Runner9(callbackHolder, (byte) 7));
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    State state = (State) this.captureC;
                    Holder10 transition = (Holder10) this.captureB;
                    MutableFloat scale = (MutableFloat) this.captureD;
                    CoroutineScope scope = (CoroutineScope) this.captureE;

                    // The frame time in nanoseconds arrives as the argument. The time actually
                    // used below is the value inside the nested state when that state is present,
                    // and otherwise this frame time.
                    long playTimeNanos = ((Number)obj).longValue();

                    State longState = (State) state.getValue();
                    long durationNanos = longState != null ? ((Number) longState.getValue()).longValue() : playTimeNanos;
                    NodeVector items = transition.animations;
                    // Restart every animation when the transition is new or the duration scale changed
                    if (transition.startTimeNanos == Long.MIN_VALUE || scale.value != ReaderUtils.getDurationScale(scope.getCoroutineContext())) {
                        // Long.MIN_VALUE marks a transition that has not started yet. Recording
                        // the current time here and flagging every item for reset makes each
                        // animation restart from this frame.
                        transition.startTimeNanos = playTimeNanos;
                        Object[] array = items.content;
                        int size = items.size;
                        for (int i = 0; i < size; i++) {
                            ((Item10) array[i]).needsReset = true;
                        }
                        scale.value = ReaderUtils.getDurationScale(scope.getCoroutineContext());
                    }
                    float speed = scale.value;
                    // A duration scale of zero snaps every item straight to its target value. The
                    // items stay flagged for reset, so they restart cleanly if the scale becomes
                    // non-zero.
                    if (speed == 0.0f) {
                        Object[] array3 = items.content;
                        int size3 = items.size;
                        for (int i3 = 0; i3 < size3; i3++) {
                            Item10 item = (Item10) array3[i3];
                            Object target = item.animation.targetValue();
                            item.valueState.setValue(target);
                            item.needsReset = true;
                        }
                    } else {
                        // The elapsed time is divided by the scale, and the float result is
                        // truncated back to a long. For example, 2,000,000 ns at scale 2.0 gives
                        // 1,000,000 ns, so animations run at half speed.
                        long playTimeNanos2 = (long) ((durationNanos - transition.startTimeNanos) / speed);
                        Object[] array4 = items.content;
                        int size4 = items.size;
                        boolean allFinished = true;
                        for (int i4 = 0; i4 < size4; i4++) {
                            Item10 item = (Item10) array4[i4];
                            boolean isFinished = item.finished;
                            if (!isFinished) {
                                item.runningFlag.state.setValue(Boolean.FALSE);
                                if (item.needsReset) {
                                    item.needsReset = false;
                                    // An item flagged for reset takes the current scaled time as
                                    // its own start, so its elapsed time below begins at zero.
                                    item.startOffset = playTimeNanos2;
                                }
                                long elapsed = playTimeNanos2 - item.startOffset;
                                Object value = item.animation.valueAt(elapsed);
                                item.valueState.setValue(value);
                                isFinished = item.animation.isFinishedAt(elapsed);
                                item.finished = isFinished;
                            }
                            // Items that finished on earlier frames are skipped but still counted.
                            // runningState stays true while any item is unfinished.
                            if (!isFinished) {
                                allFinished = false;
                            }
                        }
                        transition.runningState.setValue(Boolean.valueOf(!allFinished));
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    Cursor2 counter = (Cursor2) this.captureB;
                    List list = (List) this.captureD;
                    PagerLayout layout = (PagerLayout) this.captureE;
                    LayoutResult layoutResult = (LayoutResult) obj;
                    PlaceableList placeables = layoutResult.placeables;
                    // A missing placeable list counts as zero pages, so a total of 0 is still
                    // appended.
                    final int pageCount = placeables != null ? placeables.count() : 0;
                    int end;
                    int total = end = 0;
                    while (end < pageCount) {
                        boolean orientation = layout.orientation == ScrollAxis.Vertical;
                        PlaceableList pageInfo = layoutResult.placeables;
                        long offset;
                        if (pageInfo != null) {
                            offset = pageInfo.packedSizeAt(end);
                        } else {
                            offset = 0L;
                        }
                        // The packed size holds the width in the high and the height in the low 32 bits
                        if (orientation) {
                            // For example, a packed value of 0x0000006400000032 has width 100 and
                            // height 50; a vertical layout adds 50, a horizontal one adds 100.
                            total += (int) (offset & 4294967295L);
                        } else {
                            total += (int) (offset >> 32);
                        }
                        end++;
                    }
                    List getFileName = (ArrayList) this.captureC;
                    if (getFileName != null) {
                        getFileName.add(Integer.valueOf(total));
                    }
                    // The counter stops advancing once it equals the page list size, so it never
                    // goes past pages.size().
                    if (counter.value == list.size()) {
                        return Unit.INSTANCE;
                    }
                    counter.value++;
                    return Unit.INSTANCE;

                }
                case 12: {
                    ((ScrollController) this.captureC).observer = new ScrollObserver((ScrollSource) this.captureB, (ScrollTarget) this.captureD, (ScrollCallback) this.captureE);
                    return new DisposeHandle((ScrollController) this.captureC, (byte) 8);
                }
                case 13: {
                    String portName = (String)obj;
                    // The previous text is read from whichever field the flag in captureC selects,
                    // before that same field is overwritten with the new text.
                    String port = ((Boolean) ((State) this.captureC).getValue()).booleanValue() ? ((String) ((MutableState) this.captureB).getValue()) : (String) ((MutableState) this.captureD).getValue();
                    if (((Boolean) ((State) this.captureC).getValue()).booleanValue()) {
                        ((MutableState) this.captureB).setValue(portName);
                    } else {
                        ((MutableState) this.captureD).setValue(portName);
                    }

                    // The index in captureE moves forward by one only when the field is cleared
                    // from a longer value. For example, "12" to "" advances the index, while "1"
                    // to "" does not.
                    if (portName.length() == 0 && port.length() > 1) {
                        EnumUtils.advance(((IndexHolder) this.captureE), 1);
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    String selectedColorName = (String)obj;
                    // An unknown name gives indexOf -1, which falls back to index 0, the first
                    // style in captureC.
                    int index = ((ArrayList)this.captureB).indexOf(selectedColorName);

                    ShelfStyle selectedColor = (ShelfStyle) ((List) this.captureC).get(index >= 0 ? index : 0);
                    ((MutableState) this.captureE).setValue(selectedColor);
                    AppSettings t = AppSettings.INSTANCE;
                    // Only the ordinal is stored, so reordering the ShelfStyle constants changes
                    // which style a saved setting restores.
                    AppSettings.setDisplay(selectedColor.ordinal());
                    ((Producer) this.captureD).invoke();
                    return Unit.INSTANCE;
                }
                case 15: {
                    // All work is delegated to showPicker with the sheet state, producer, state
                    // and string captured at construction.
                    StringUtils.showPicker((SheetState) this.captureC, (Producer) this.captureB, (MutableState) this.captureD, (String) this.captureE);
                    return Unit.INSTANCE;
                }
                case 16: {
                    MutableFloat state = (MutableFloat) this.captureC;
                    ScrollScope decayAnimationAlpha = (ScrollScope) this.captureB;
                    ScrollDirection abstractDragAnimationEasing = (ScrollDirection) this.captureD;
                    FloatPredicate finishAnimation = (FloatPredicate) this.captureE;
                    AnimationScope parcelableSnapshotMutableState = (AnimationScope) obj;
                    // The delta is the animation's current value minus the amount already
                    // consumed, which is kept in captureC across frames.
                    float f2 = ((Number) parcelableSnapshotMutableState.valueState.getValue()).floatValue() - state.value;
                    if (!FloatUtils.isNearZero(f2)) {
                        // Stop when the scroll could not consume the whole delta
                        if (!FloatUtils.isNearZero(f2 - decayAnimationAlpha.scrollBy(abstractDragAnimationEasing, f2))) {
                            parcelableSnapshotMutableState.cancelAnimation();
                            return Unit.INSTANCE;
                        }
                        state.value += f2;
                    }
                    // The finish predicate is checked on every frame against the total consumed so
                    // far, even when this frame's delta was near zero.
                    if (((Boolean) finishAnimation.invoke(state.value)).booleanValue()) {
                        parcelableSnapshotMutableState.cancelAnimation();
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    Cursor2 counter = (Cursor2) this.captureC;
                    ReadableByteChannel channel = (ReadableByteChannel) this.captureB;
                    io.ktor.client.request.HttpRequestData request = (io.ktor.client.request.HttpRequestData) this.captureD;
                    kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) this.captureE;

                    ByteBuffer buffer = ((ByteBuffer) obj);
                    int read;
                    try {
                        // The byte count, which ReadableByteChannel reports as -1 at end of
                        // stream, is stored in the counter for the caller to read after invoke
                        // returns.
                        read = channel.read(buffer);
                    } catch (Throwable readError) {
                        Object cancellation;
                        try {
                            cancellation = ObjectUtils.getJob(context).getCancellationException();
                        } catch (Throwable lookupError) {
                            // Result.Failure here marks that the cancellation lookup itself threw.
                            // The selection below then falls back to the original read error.
                            cancellation = new Result.Failure(lookupError);
                        }
                        // Prefer the job's cancellation cause, else rethrow the read error
                        Throwable error = (Throwable) (!(cancellation instanceof Result.Failure) ? cancellation : readError);
                        // A socket timeout is replaced by Ktor's timeout exception built with the
                        // request; any other error is thrown as is.
                        throw error instanceof SocketTimeoutException ? io.ktor.client.plugins.HttpTimeoutKt.SocketTimeoutException(request, error) : error;
                    }
                    counter.value = read;
                    return Unit.INSTANCE;
                }
                case 18: {
                    LazyItems dataManager = (LazyItems) obj;

                    HashSet distinctById = new HashSet<>();
                    ArrayList result = new ArrayList<>();
                    Iterable entries = (List) this.captureC;
                    String selectedIndex = (String) this.captureD;
                    Iterator iterator = entries.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        // HashSet.add returns false for a repeated first value, so only the first
                        // pair with each id is kept, in input order. For example, [(a,1), (b,2),
                        // (a,3)] keeps (a,1) and (b,2).
                        if (distinctById.add((String) ((Pair2) item).first)) {
                            result.add(item);
                        }
                    }
                    List selectedItems = result;
                    DestinationRow action = new DestinationRow(selectedItems, selectedIndex, (Callback1) this.captureB, (Map) this.captureE, (byte) 2);
                    // The item count, the key and content-type mappers and the row composable all
                    // use the deduplicated list, so keys stay unique within the lazy list.
                    dataManager.items(
                        selectedItems.size(),
                        new ArrayMapper(new PairKeyLambda((byte) 4), selectedItems, (byte) 13),
                        new ArrayMapper(selectedItems, (byte) 6),
                        new ComposableLambda(802480018, true, action
                    ));
                    return Unit.INSTANCE;
                }
                case 19: {
                    TapEvent tap = (TapEvent) obj;
                    MutableState selection = (MutableState) this.captureD;
                    MutableState selecting = (MutableState) this.captureE;
                    Value19 value19 = (Value19) ((State) this.captureC).getValue();
                    if (value19 != null) {
                        // In INLINE layout both ends of the word range are shifted left by one
                        // character; in other layouts the shift is zero.
                        int inlineShift = 1;
                        if ((LayoutMode) ((State) this.captureB).getValue() != LayoutMode.INLINE) {
                            inlineShift = 0;
                        }
                        // The word boundary holds the start in the high and the end in the low 32 bits
                        long coordinates = value19.wordBoundary(value19.paragraph.offsetAt(tap.position));
                        // The start is clamped to [0, length] and the end to [start, length], so
                        // the range is never inverted. For example, a word range 5..9 in INLINE
                        // mode becomes 4..8.
                        int clamp = MathUtils.clamp((int) (coordinates >> 32) - inlineShift, 0, ((TextFieldValue) selection.getValue()).getText().length());
                        int clamp2 = MathUtils.clamp((int) (coordinates & 4294967295L) - inlineShift, clamp, ((TextFieldValue) selection.getValue()).getText().length());
                        selection.setValue(TextFieldValue.copyWith((TextFieldValue) selection.getValue(), null, androidx.compose.ui.text.TextRangeKt.TextRange(clamp, clamp2), 5));
                        selecting.setValue(Boolean.TRUE);
                    } else {
                        // When no text layout is available, the tap clears the selection and the
                        // selecting flag instead of selecting a word.
                        QuoteCardKt.clearSelection(selection, selecting);
                    }
                    return Unit.INSTANCE;
                }
                case 20: {
                    Activity activity = (HostActivity) this.captureC;
                    Intent intent = (Intent) this.captureD;
                    Callback1 Action = (Callback1) this.captureB;

                    ResultValue resultUtils = (ResultValue) obj;
                    // Reference equality drops results that belong to an older intent: once the
                    // activity's intent is replaced, a late result is ignored.
                    if (activity.getIntent() == intent) {
                        Object userResult = resultUtils.value;
                        if (!(userResult instanceof Result.Failure)) {
                            Action.invoke(new OpenRequest((HostActivity) activity, intent, ((Result20) userResult).data));
                        }
                        // On failure the toast shows the exception message, or the fallback string
                        // in captureE when the message is null, and the action is then invoked
                        // with null.
                        Throwable error = ResultUtils.exceptionOrNull(userResult);
                        if (error != null) {
                            StringResource voziday = (StringResource) OpdsStrings.errorMessage.getValue();
                            String updateAppContext = error.getMessage();
                            Toast.makeText(activity, StringUtils.format(voziday, updateAppContext != null ? updateAppContext : (String) this.captureE), 1).show();
                            Action.invoke(null);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    float delta = ((Number)obj).floatValue();
                    ((FloatState) this.captureB).setFloatValue(((FloatState) this.captureB).getFloatValue() + delta);

                    Integer index = (Integer) ((MutableState) this.captureD).getValue();
                    int selectedIndex = ((IndexHolder) this.captureE).getIntValue();

                    // Nothing moves while no item is being dragged or the item size is not
                    // positive, which also keeps the half-size thresholds meaningful.
                    if (index != null && selectedIndex > 0) {
                        // The halves use integer division, so a size of 101 gives thresholds of 50
                        // and -50. With a size of 100 and an offset of 60, the item moves down one
                        // place and the offset becomes -40.
                        if (((FloatState) this.captureB).getFloatValue() > selectedIndex / 2 && ((int) index) < Lists.lastIndex(((ReaderState) this.captureC).getItems())) {
                            List list = ((ReaderState) this.captureC).getItems();
                            ((ReaderState) this.captureC).setItems(ListUtils.move(index, 1, list));
                            ((MutableState) this.captureD).setValue(Integer.valueOf(index + 1));
                            ((FloatState) this.captureB).setFloatValue(((FloatState) this.captureB).getFloatValue() - selectedIndex);
                        } else if (((FloatState) this.captureB).getFloatValue() < -selectedIndex / 2 && ((int) index) > 0) {
                            List list = ((ReaderState) this.captureC).getItems();
                            ((ReaderState) this.captureC).setItems(ListUtils.move(index, -1, list));
                            ((MutableState) this.captureD).setValue(Integer.valueOf(index - 1));
                            ((FloatState) this.captureB).setFloatValue(((FloatState) this.captureB).getFloatValue() + selectedIndex);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 22: {
                    FontInfo match = (FontInfo)obj;
                    String match2 = (String) this.captureB;
                    ((MutableState) this.captureD).setValue(null);
                    Iterator iterator = ((Iterable) (List) this.captureC).iterator();
                    while (iterator.hasNext()) {
                        Pair2 next = (Pair2) iterator.next();
                        // Only the first pair whose key equals the slot name in captureB is used;
                        // its second value becomes the label of the CSS comment.
                        if (ObjectUtils.areEqual(next.first, match2)) {
                            String s = (String) next.second;
                            String description = match.family;

                            String cssSelector = Strings.wrap("font-family: \"", description, "\"");
                            String signature = null;
                            // The firstLetter rule is produced even for an empty family, just
                            // without the font-family line. The other slots produce a rule only
                            // for a non-empty family.
                            if (match2.equals("firstLetter")) {
                                signature = "h1 + p::first-letter, h2 + p::first-letter, .title + p::first-letter {\n  font-size: 3em;\n  float: left;\n  line-height: 0.8;\n  padding-right: 0.08em;\n".concat(description.length() > 0 ? "  " + cssSelector + ";\n" : "") + "  font-weight: normal;\n  font-style: normal;\n}";
                            } else if (description.length() != 0) {
                                if (match2.equals("headings")) {
                                    // Headings get the family with bold weight on h1, h2, h3 and
                                    // .title; every other slot targets p with normal weight.
                                    signature = ListUtils.fontRule(cssSelector, "h1, h2, h3, .title", "bold");
                                } else {
                                    signature = ListUtils.fontRule(cssSelector, "p", "normal");
                                }
                            }

                            if (signature != null) {
                                String log = "/* " + s + " */\n" + signature;
                                ReaderController readerController = (ReaderController)this.captureE;
                                ListUtils.appendCss(readerController, log);
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    // No pair matching the slot name is treated as an error.
                    ErrorReporter.fail("Collection contains no element matching the predicate.");
                    return null;
                }
                case 23: {
                    List htmlFiles = (List)obj;
                    // The HTML file list is passed with the string, repository and set to
                    // TagBooksTask, which runs in the scope held in captureE.
                    AppUtils2.launch((CoroutineScope) this.captureE, null, null, new TagBooksTask((String) this.captureC, (BookRepository2) this.captureB, htmlFiles, (Set) this.captureD, null), 3);
                    return Unit.INSTANCE;
                }
                case 24: {
                    String deleteAll = (String)obj;
                    ReaderState readerState = (ReaderState) this.captureC;
                    BookItem bookItem = (BookItem) this.captureB;
                    ((MutableState) this.captureD).setValue(Boolean.FALSE);
                    Iterator iterator = ((List) ((State) this.captureE).getValue()).iterator();
                    Bookmark2 existing = null;
                    while (iterator.hasNext()) {
                        Bookmark2 item = (Bookmark2) iterator.next();
                        // Bookmarks are matched on the first 120 characters of the item text, so
                        // two items that share those characters resolve to the same bookmark.
                        if (ObjectUtils.areEqual(item.text, Text.take(120, bookItem.text))) {
                            existing = item;
                            break;
                        }
                    }

                    Long existingBookmarkId = null;
                    if (existing != null) {
                        existingBookmarkId = Long.valueOf(existing.id);
                    }
                    // The id of the matching bookmark, or null when none matched, is passed to
                    // BookmarkLambda variant 3 in the reader's own scope along with the incoming
                    // string.
                    AppUtils2.launch(readerState.scope, null, null, new BookmarkLambda(bookItem, readerState, deleteAll, existingBookmarkId, null, (byte) 3), 3);
                    return Unit.INSTANCE;
                }
                case 25: {
                    AlignedPlaceable placeable = (AlignedPlaceable) this.captureB;
                    ZoomAxis horizontal = (ZoomAxis) this.captureD;
                    ReaderState readerState = (PdfViewModel) this.captureC;
                    ZoomAxis vertical = (ZoomAxis) this.captureE;
                    PlacingScope placementScope = (PlacingScope) obj;
                    ZoomLevel zoom = readerState.zoomLevel;
                    float scaledX = horizontal.scrollPosition(zoom.getFloatValue());
                    float zoomX = zoom.getFloatValue();
                    // Each axis subtracts the clamped offset from the zoomed scroll position and
                    // rounds the result. For example, a position of 40.4 with a clamped offset of
                    // 10 places the content at 30.
                    int x = MathKt.roundToInt(scaledX - horizontal.clamp(horizontal.offset.get(), horizontal.contentSize * zoomX));
                    float scaledY = vertical.scrollPosition(zoom.getFloatValue());
                    float zoomY = zoom.getFloatValue();
                    PlacingScope.placeAt(placementScope, placeable, x, MathKt.roundToInt(scaledY - vertical.clamp(vertical.offset.get(), vertical.contentSize * zoomY)));
                    return Unit.INSTANCE;
                }
                default: {
                    Boolean enabled = (Boolean)obj;

                    ((MutableState) this.captureB).setValue(enabled);
                    // The settings object must be initialised before this runs; when it is null,
                    // throwUninitialized reports the name "sp".
                    Preferences sp = AppSettings.settings;
                    if (sp == null) {
                        ObjectUtils.throwUninitialized("sp");
                        throw null;
                    }
                    MultiTypeHolder preferenceBuilder = new MultiTypeHolder(sp);
                    ((LinkedHashMap) preferenceBuilder.primary).put("skipNoMedia", enabled);
                    // The new skipNoMedia value is written through the builder's map and applied
                    // in one update.
                    preferenceBuilder.applyUpdate(null);
                    ((MutableState) this.captureD).setValue(MarkerHolder.INSTANCE);
                    // Turning the option off empties both the list state and the library cache
                    // right away, before the rescan enqueued below runs.
                    if (!enabled.booleanValue()) {
                        EmptyList items = EmptyList.INSTANCE;
                        ((MutableState) this.captureE).setValue(items);
                        LibraryCache.update(items);
                    }
                    LibraryScanner LibraryScanner2 = LibraryScanner.INSTANCE;
                    LibraryScanner.enqueueScan((BookRepository2) this.captureC);
                    return Unit.INSTANCE;
                }
                case 26: {
                    Book LibraryState6 = (Book)obj;
                    // The flag in captureC is a one-shot guard: it is read and cleared, and a set
                    // flag swallows exactly one click.
                    boolean consumed = ((FlagHolder) this.captureC).getValue();
                    ((FlagHolder) this.captureC).setValue(false);
                    if (!consumed) {
                        // A non-empty collection sends the click to the callback in captureB;
                        // otherwise the optional callback in captureE is used, and only when that
                        // is null is the book's file opened directly.
                        if (!((Collection) this.captureD).isEmpty()) {
                            ((Callback1) this.captureB).invoke(LibraryState6);
                        } else if (((Callback1) this.captureE) != null) {
                            ((Callback1) this.captureE).invoke(LibraryState6);
                        } else {
                            FileOpener.INSTANCE.open(LibraryState6.path);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 27: {
                    PdfViewModel pdfViewModel2 = (PdfViewModel)this.captureC;
                    CanvasScope caniduhanlamv = (CanvasScope) obj;
                    float lineWidth = PageRenderer.borderWidth;
                    // The page content is drawn first, so every overlay below paints on top of it.
                    caniduhanlamv.drawContent();
                    // Offsets and sizes are packed as two float bit patterns in one long
                    for (Object highlight : (Iterable) (List) this.captureB) {
                        Pair2 pair = (Pair2) highlight;
                        BookItem item = (BookItem) pair.first;
                        Iterable entry = (List) pair.second;
                        long visibleColor = ComposeUtils.toColor(item.color);
                        Iterator iterator6 = entry.iterator();
                        while (iterator6.hasNext()) {
                            BoundsRect rect = (BoundsRect) iterator6.next();
                            if (ObjectUtils.areEqual(item.type, "underline")) {
                                // An underline is a band one line width high that ends at the
                                // rectangle's bottom edge.
                                float step = rect.bottom - caniduhanlamv.toPx(lineWidth);
                                DrawScope.drawRect(caniduhanlamv, visibleColor, (long)Float.floatToRawIntBits(rect.left) << 32 | ((long)((int)Float.floatToRawIntBits(step)) & 4294967295L), (long)Float.floatToRawIntBits(rect.width()) << 32 | ((long)((int)Float.floatToRawIntBits(caniduhanlamv.toPx(lineWidth))) & 4294967295L), 0.0f, null, 0, 120);
                            } else if (ObjectUtils.areEqual(item.type, "strike")) {
                                // A strike is a band centred vertically. For example, top 10 and
                                // bottom 30 with a 2 px line give a band from y 19 that is 2 px
                                // high.
                                float centerY = (rect.top + rect.bottom) / 2.0f;
                                float step2 = centerY - caniduhanlamv.toPx(lineWidth) / 2.0f;
                                DrawScope.drawRect(caniduhanlamv, visibleColor, (long)Float.floatToRawIntBits(rect.left) << 32 | ((long)((int)Float.floatToRawIntBits(step2)) & 4294967295L), (long)Float.floatToRawIntBits(rect.width()) << 32 | ((long)((int)Float.floatToRawIntBits(caniduhanlamv.toPx(lineWidth))) & 4294967295L), 0.0f, null, 0, 120);
                            } else {
                                // Other highlight types fill the whole rectangle with the item
                                // color at 40% alpha.
                                long highlightColor = ColorUtils.withAlpha(0.4f, visibleColor);
                                DrawScope.drawRect(caniduhanlamv, highlightColor, (long)Float.floatToRawIntBits(rect.left) << 32 | ((long)((int)Float.floatToRawIntBits(rect.top)) & 4294967295L), (long)Float.floatToRawIntBits(rect.width()) << 32 | ((long)((int)Float.floatToRawIntBits(rect.height())) & 4294967295L), 0.0f, null, 0, 120);
                            }
                        }
                    }

                    // Search results are drawn after highlights at 40% of the view model's search
                    // highlight color, so they paint over the highlights.
                    for (Object selected : (Iterable) (List) this.captureD) {
                        BoundsRect selectedBounds = (BoundsRect) selected;
                        long selectionColor = ColorUtils.withAlpha(0.4f, ComposeUtils.toColor(pdfViewModel2.searchHighlightColor.getIntValue()));
                        DrawScope.drawRect(caniduhanlamv, selectionColor, (long)Float.floatToRawIntBits(selectedBounds.left) << 32 | ((long)((int)Float.floatToRawIntBits(selectedBounds.top)) & 4294967295L), (long)Float.floatToRawIntBits(selectedBounds.width()) << 32 | ((long)((int)Float.floatToRawIntBits(selectedBounds.height())) & 4294967295L), 0.0f, null, 0, 120);
                    }

                    // Text selections are drawn last at 35% of the accent color, above both
                    // highlights and search results.
                    for (Object textSelection : (Iterable) (List) this.captureE) {
                        BoundsRect textSelectionBounds = (BoundsRect) textSelection;
                        long textSelectionColor = ColorUtils.withAlpha(0.35f, ReaderPrefs.getAccentColor());
                        DrawScope.drawRect(caniduhanlamv, textSelectionColor, (long)Float.floatToRawIntBits(textSelectionBounds.left) << 32 | ((long)((int)Float.floatToRawIntBits(textSelectionBounds.top)) & 4294967295L), (long)Float.floatToRawIntBits(textSelectionBounds.width()) << 32 | ((long)((int)Float.floatToRawIntBits(textSelectionBounds.height())) & 4294967295L), 0.0f, null, 0, 120);
                    }

                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // The call never returns normally. The leading throw only gives the compiler an exit,
            // and T is inferred as an unchecked type, so no throws clause is needed.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Slot layout for mode 4: the callback goes in captureB, the repository in captureC, the key
     * in captureD and the scope in captureE.
     */
    public DispatchLambda(Callback1 callback, CoroutineScope scope, BookRepository2 repository, String key) {
        this.mode = 4;
        this.captureB = callback;
        this.captureE = scope;
        this.captureC = repository;
        this.captureD = key;
    }

    /**
     * The repository goes in captureB and the scope in captureE, which matches the layout read by
     * modes 3, 5 and 23.
     */
    public DispatchLambda(CoroutineScope scope, Object first, BookRepository2 repository, Object second, byte mode) {
        this.mode = mode;
        this.captureE = scope;
        this.captureC = first;
        this.captureB = repository;
        this.captureD = second;
    }

    /**
     * Slot layout for mode 17: the counter goes in captureC, the channel in captureB, the request
     * in captureD and the coroutine context in captureE.
     */
    public DispatchLambda(Cursor2 counter, ReadableByteChannel channel, Object session, io.ktor.client.request.HttpRequestData request, kotlin.coroutines.CoroutineContext context) {
        this.mode = 17;
        this.captureC = counter;
        this.captureB = channel;
        this.captureD = request;
        this.captureE = context;
    }

    /**
     * Slot layout for mode 2: the map goes in captureC, the book in captureB, the repository in
     * captureD and the scope in captureE.
     */
    public DispatchLambda(TrackNameMap names, Book book, CoroutineScope scope, BookRepository2 repository) {
        this.mode = 2;
        this.captureC = names;
        this.captureB = book;
        this.captureE = scope;
        this.captureD = repository;
    }

    /**
     * The callback goes in captureB, which matches modes such as 0, 1, 6, 18, 20 and 26.
     */
    public DispatchLambda(Object first, Object second, Callback1 callback, Object third, byte mode) {
        this.mode = mode;
        this.captureC = first;
        this.captureD = second;
        this.captureB = callback;
        this.captureE = third;
    }

    /** A shelf chip's click (ContentLambda6's chip row, modes 0 to 2): hands the chip's item to onSelect. */
    public DispatchLambda(kotlin.jvm.functions.Function1 onSelect, ItemSpec item, byte mode) {
        // captureD and captureE are left null because the no-argument invoke reads only captureB
        // and captureC.
        this.mode = mode;
        this.captureB = onSelect;
        this.captureC = item;
        this.captureD = null;
        this.captureE = null;
    }

    /**
     * The mode is ignored here: captureC is passed as the single argument to the function in
     * captureB, and its result is returned unchanged.
     */
    @Override
    public Object invoke() {
        return ((kotlin.jvm.functions.Function1) captureB).invoke(captureC);
    }

    /**
     * General layout in which the first argument goes in captureC and the second in captureB; the
     * caller supplies the mode.
     */
    public DispatchLambda(Object first, Object second, Object third, Object fourth, byte mode) {
        this.mode = mode;
        this.captureC = first;
        this.captureB = second;
        this.captureD = third;
        this.captureE = fourth;
    }

    /**
     * Slot layout for mode 11: the size list goes in captureC, the counter in captureB, the page
     * list in captureD and the layout in captureE.
     */
    public DispatchLambda(ArrayList sizes, Cursor2 counter, List pages, int index, PagerLayout layout) {
        this.mode = 11;
        this.captureC = sizes;
        this.captureB = counter;
        this.captureD = pages;
        this.captureE = layout;
    }

    /**
     * Slot layout for mode 27: highlights go in captureB, search results in captureD, selections
     * in captureE and the view model in captureC.
     */
    public DispatchLambda(List highlights, List searchResults, List selections, PdfViewModel viewModel) {
        this.mode = 27;
        this.captureB = highlights;
        this.captureD = searchResults;
        this.captureE = selections;
        this.captureC = viewModel;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable, including a checked
        // exception, propagates unchanged.
        throw (T) thrown;
    }
}
