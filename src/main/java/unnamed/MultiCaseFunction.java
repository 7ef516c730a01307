/*
 * Holds up to three captured values and one discriminator byte, and dispatches a single-argument
 * callback to one of many unrelated behaviours chosen by that byte. The behaviours include the
 * following: showing download outcomes, clipping a canvas around an indicator, picking the crop
 * corner nearest a touch, building and opening a search URL, and zooming scrollable content.
 * Others run text-field key commands with undo and redo, build a text context menu, and apply a
 * tag filter. Each branch casts the captured values and the argument to the types that branch
 * expects, so the byte passed at construction must agree with what was captured. Several branches
 * look up services in the global Koin container and fail when it has not been started.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback whose behaviour is fixed when it is built: kind picks a branch in invoke, and first,
 * second and third are that branch's captured inputs, cast on each call.
 */
public final class MultiCaseFunction implements Callback1 {
    /**
     * Discriminator read once per call by invoke; values 0 to 22 have their own branches and any
     * other value falls to the default tag-filter branch.
     */
    public final byte kind;
    /**
     * Captured values whose real type depends on kind; for example, kind 17 expects a TimerScope,
     * a Checkpoint and a Loader here, in that order.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds the kind-17 callback, which moves the timer scope forward to the checkpoint when
     * needed and then launches the loader. The anchor argument is not stored, so only three values
     * are captured.
     */
    public MultiCaseFunction(TimerScope first, Checkpoint second, Anchor anchor, Loader third) {
        kind = 17;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Casts the argument and the captured values per kind and runs that branch. Most branches
     * return Unit; kind 15 returns an EntryRemoval and kind 19 returns the mapped span. Branches
     * that hit a failure call such as Checks.fail, Failures.emptyCollection or Errors.unreachable
     * fall through to return null if that call returns.
     */
    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        // Sentinel written by kind 8 when no crop corner is close enough to the touch.
        int notFound = -1;
        // Byte cursor for the percent-encoding loop in kind 9; kind 22 also reads it while it is
        // still 0, as its "no" value.
        int index = 0;
        // Stays null on the early-return failure paths, so callers get null instead of Unit when a
        // required container is missing.
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Each case block is self-contained and returns on its own; none falls through into the
        // next.
        switch (kind) {
            // Hands the session, both listeners and the target to Tasks.attach in one call.
            case 0:
                {
                    ListenerSession session = (ListenerSession) first;
                    Listener listener = (Listener) second;
                    Listener otherListener = (Listener) third;
                    Target target = (Target) arg;
                    // Dereferences the argument so that a null target fails with
                    // NullPointerException before attach runs.
                    target.getClass();
                    Tasks.attach(session, listener, otherListener, target);
                    return unit;
                }
            // Reports the result of a catalog download: a success message for saved or
            // source-based results, a retry path when authentication is required, and a failure
            // message for any other error.
            case 1:
                {
                    Loader entry = (Loader) first;
                    kotlin.jvm.functions.Function2 onRetry = (kotlin.jvm.functions.Function2) second;
                    CatalogModel model = (CatalogModel) third;
                    // The Outcome wraps either a DownloadResult or an OutcomeFailure, so the cast
                    // on the success path only happens after the failure check below.
                    Object value = ((Outcome) arg).value;
                    if (!(value instanceof OutcomeFailure)) {
                        String message;
                        // A saved result names the entry's title in the message; otherwise the
                        // message names the display name of the source registered as "OPDS".
                        if (((DownloadResult) value).saved) {
                            message = Strings.format((StringResource) Res.savedMessage.getValue(), entry.title);
                        } else {
                            StringResource resource = (StringResource) Res.sourceMessage.getValue();
                            CatalogSource catalogSource = CatalogSource.INSTANCE;
                            message = Strings.format(resource, Sources.Companion.byName("OPDS").info.displayName());
                        }
                        // Without a started Koin container there is no notifier to show the
                        // message, so the branch fails and returns null before the error check
                        // below.
                        Koin app = GlobalContext.INSTANCE.getOrNull();
                        if (app == null) {
                            Checks.fail("KoinApplication has not been started");
                            return result;
                        }
                        ((MessageNotifier) app.getScopeRegistry().getRootScope()
                                .get(ClassRefs.kotlinClass(MessageNotifier.class), null, null)).show(message, false);
                    }
                    // Checked after the success block; for a failure value this yields the wrapped
                    // Throwable, and for a success it does not enter the error handling.
                    Throwable error = Outcome.exceptionOrNull(value);
                    if (error != null) {
                        // An authentication error is not shown as a failure. Instead, onRetry
                        // receives the error together with a RetryAction that holds the model,
                        // entry and onRetry, so the request can be repeated after sign-in.
                        if (error instanceof AuthRequiredException) {
                            onRetry.invoke(error, new RetryAction(model, entry, onRetry, (byte) 1));
                        } else {
                            // Other errors need the container again for the notifier; a missing
                            // container again ends the call with null.
                            Koin app = GlobalContext.INSTANCE.getOrNull();
                            if (app == null) {
                                Checks.fail("KoinApplication has not been started");
                                return result;
                            }
                            // The failure message embeds the text produced by Errors.describe for
                            // the error.
                            MessageNotifier.show(
                                    (MessageNotifier) app.getScopeRegistry().getRootScope()
                                            .get(ClassRefs.kotlinClass(MessageNotifier.class), null, null),
                                    Strings.format((StringResource) Res.failedMessage.getValue(), Errors.describe(error)));
                        }
                    }
                    // Reached on success, and after either kind of error has been handled.
                    result = unit;
                    return result;
                }
            // Draws the content clipped to a horizontal band around an indicator whose size comes
            // from sizeProvider. The band is widened by a 4-unit margin on each side and clamped
            // to the canvas.
            case 2:
                {
                    SizeProvider sizeProvider = (SizeProvider) first;
                    InsetValues insets = (InsetValues) second;
                    BiasAlignment align = (BiasAlignment) third;
                    CanvasScope scope = (CanvasScope) arg;
                    // The packed size holds the width's float bits in the high 32 bits and the
                    // height's in the low 32 bits, which the following lines unpack.
                    long packedSize = ((PackedSize) sizeProvider.get()).packed;
                    float width = Float.intBitsToFloat((int) (packedSize >> 32));
                    // A zero or negative width means there is nothing to frame, so the else branch
                    // draws the content without any clip.
                    if (width > 0.0F) {
                        // Converts the 4-unit margin to pixels with the scope's density; at
                        // density 2 this gives 8 px.
                        float margin = scope.toPx(4.0F);
                        DrawContext context = scope.drawContext;
                        // Start and end insets are resolved against the layout direction, so in
                        // right-to-left layouts they swap sides before conversion to pixels.
                        float startPx = scope.toPx(insets.start(scope.getLayoutDirection()));
                        float endPx = scope.toPx(insets.end(scope.getLayoutDirection()));
                        // The alignment places the rounded indicator width inside the canvas width
                        // minus both insets, and adding startPx shifts the result back into canvas
                        // coordinates. For example, if the canvas is 400, the insets are 0 and the
                        // alignment returns 150 for a width of 100, then left is 150.
                        float left = align.align(MathUtils.roundToInt(width),
                                MathUtils.roundToInt(Float.intBitsToFloat((int) (context.size() >> 32)) - startPx - endPx),
                                scope.getLayoutDirection())
                                + startPx;
                        // Center and half-width are used to rebuild the edges, so with left 150
                        // and width 100 the center is 200.
                        float halfWidth = width / 2.0F;
                        float center = left + halfWidth;
                        // Continuing the example with an 8 px margin: the left edge is 200 − 50 −
                        // 8 = 142 and the right edge is 258. Each edge is clamped so the clip
                        // never extends past 0 or the canvas width.
                        float clipLeftRaw = center - halfWidth - margin;
                        float clipLeft = clipLeftRaw < 0.0F ? 0.0F : clipLeftRaw;
                        float clipRightRaw = center + halfWidth + margin;
                        float canvasWidth = Float.intBitsToFloat((int) (context.size() >> 32));
                        // The canvas width is read again from the draw context, so a right edge of
                        // 420 on a 400-wide canvas becomes 400.
                        float clipRight = clipRightRaw > canvasWidth ? canvasWidth : clipRightRaw;
                        // The clip is vertically centred on y = 0, spanning half the indicator
                        // height above and below; a height of 40 gives −20 to 20.
                        float height = Float.intBitsToFloat((int) (packedSize & 0xffffffffL));
                        float clipTop = -height / 2.0F;
                        float clipBottom = height / 2.0F;
                        DrawContext target = context;
                        // The size is saved together with the canvas state, so that restore can
                        // put both back after drawing.
                        long savedSize = target.currentSize();
                        target.canvas().save();
                        // The finally block restores the canvas even if drawContent throws, so the
                        // clip never leaks into later drawing.
                        try {
                            target.transform.clipRect(clipLeft, clipTop, clipRight, clipBottom, 0);
                            scope.drawContent();
                        } finally {
                            DrawUtils.restore(target, savedSize);
                        }
                    } else {
                        // Draws with no clip when the indicator has no positive width yet.
                        scope.drawContent();
                    }
                    return unit;
                }
            // Forwards a slider value after recording interaction: it marks the touched flag and
            // bumps a counter before calling onChange.
            case 3:
                {
                    Callback1 onChange = (Callback1) first;
                    MutableValue touched = (MutableValue) second;
                    IntHolder counter = (IntHolder) third;
                    Float value = (Float) arg;
                    value.getClass();
                    touched.setValue(Boolean.TRUE);
                    // Incrementing the counter on every change lets observers tell successive
                    // updates apart even when the value repeats.
                    counter.set(counter.get() + 1);
                    onChange.invoke(value);
                    return unit;
                }
            // Stores the new drag mode and seeds the value state with the initial value the first
            // time a real drag starts.
            case 4:
                {
                    Integer initial = (Integer) first;
                    MutableValue modeState = (MutableValue) second;
                    MutableValue valueState = (MutableValue) third;
                    DragMode mode = (DragMode) arg;
                    mode.getClass();
                    modeState.setValue(mode);
                    // Seeding only happens when the mode is not NONE, an initial value exists and
                    // no value has been stored yet, so a value set earlier is never overwritten.
                    if (mode != DragMode.NONE && initial != null && (Integer) valueState.getValue() == null) {
                        valueState.setValue(Boxes.box(initial));
                    }
                    return unit;
                }
            // Passes a cleared selection straight through as null; a real selection is handed to a
            // PickTask launched in the view model's scope, along with the callback and the name.
            case 5:
                {
                    Callback1 callback = (Callback1) first;
                    PickerViewModel viewModel = (PickerViewModel) second;
                    String name = (String) third;
                    Selection selection = (Selection) arg;
                    // The null path calls back synchronously, while the non-null path reports back
                    // later from the launched task.
                    if (selection == null) {
                        callback.invoke(null);
                    } else {
                        Tasks.launch(ViewModelScopes.scopeOf(viewModel), null, null,
                                new PickTask(callback, selection, viewModel, name, null, (byte) 16), 3);
                    }
                    return unit;
                }
            // Registers one lazy list entry per item, keyed by a KeyProvider and rendered by an
            // ItemRenderer bound to the items, view model and click action.
            case 6:
                {
                    List items = (List) first;
                    BaseViewModel viewModel = (BaseViewModel) second;
                    Callback0 onClick = (Callback0) third;
                    ItemListScope scope = (ItemListScope) arg;
                    scope.getClass();
                    int size = items.size();
                    // Keys come from a KeyProvider instead of positions, so entries keep their
                    // identity when the list changes.
                    KeyProvider keys = new KeyProvider((byte) 8);
                    ItemRenderer renderer = new ItemRenderer(items, viewModel, onClick);
                    // The count passed is the list size taken at this moment; the renderer
                    // receives the same list to draw each index.
                    ItemListScope.addItems(scope, size, keys, new ComposableBlock(1358743525, true, renderer), 4);
                    return unit;
                }
            // Launches a SaveTask in the captured scope that stores the received entries under the
            // key and reports through the notifier.
            case 7:
                {
                    TaskScope scope = (TaskScope) first;
                    String key = (String) second;
                    MessageNotifier notifier = (MessageNotifier) third;
                    List entries = (List) arg;
                    entries.getClass();
                    Tasks.launch(scope, null, null, new SaveTask(key, entries, notifier, null, (byte) 23), 3);
                    return unit;
                }
            // Selects which crop edge is nearest to a touch, or −1 when none is within the touch
            // slop scaled by density.
            case 8:
                {
                    // Four distances in a fixed order: 0 left, 1 right, 2 top, 3 bottom. The
                    // chosen index is the value stored in selectedCorner.
                    Float[] distances = new Float[4];
                    LayoutHandle handle = (LayoutHandle) first;
                    IntRef selectedCorner = (IntRef) second;
                    ValueSource rectState = (MutableValue) third;
                    TouchPoint point = (TouchPoint) arg;
                    List cornerList = CropHandles.corners;
                    BoundsRect rect = (BoundsRect) rectState.getValue();
                    // The rect edges are fractions of the layout size, so each edge is multiplied
                    // by the integer width (high 32 bits) before comparing with the touch x.
                    distances[0] = Math.abs(Float.intBitsToFloat((int) (point.packed >> 32))
                            - rect.left * (int) (((MeasuredLayout) handle).size >> 32));
                    long packedPoint = point.packed;
                    float x = Float.intBitsToFloat((int) (packedPoint >> 32));
                    float right = rect.right;
                    MeasuredLayout layout = (MeasuredLayout) handle;
                    // Right edge distance is computed in the same way: a right edge of 0.75 on a
                    // 400-wide layout sits at 300, so a touch at x = 310 is 10 away.
                    distances[1] = Math.abs(x - right * (int) (layout.size >> 32));
                    int yBits = (int) (packedPoint & 0xffffffffL);
                    // Top and bottom use the layout height from the low 32 bits against the touch
                    // y taken from the low 32 bits of the packed point.
                    distances[2] = Math.abs(Float.intBitsToFloat(yBits) - rect.top * (int) (layout.size & 0xffffffffL));
                    distances[3] = Math.abs(Float.intBitsToFloat(yBits) - rect.bottom * (int) (layout.size & 0xffffffffL));
                    List list = Lists.listOf(distances);
                    IndexIterator iterator = (IndexIterator) Lists.indices(list).iterator();
                    // Linear scan for the minimum distance; an empty index range goes to the
                    // emptyCollection failure instead.
                    if (iterator.hasMore) {
                        // index of the corner closest to the touch point
                        int nearest = iterator.nextInt();
                        if (iterator.hasMore) {
                            float nearestDistance = ((Number) list.get(nearest)).floatValue();
                            do {
                                int candidate = iterator.nextInt();
                                float candidateDistance = ((Number) list.get(candidate)).floatValue();
                                // The comparison is strict, so on a tie the earlier index wins;
                                // distances of 5 for right and 5 for top select right (1).
                                if (Float.compare(nearestDistance, candidateDistance) > 0) {
                                    nearest = candidate;
                                    nearestDistance = candidateDistance;
                                }
                            } while (iterator.hasMore);
                        }
                        float distance = ((Number) list.get(nearest)).floatValue();
                        float slop = CropHandles.touchSlop;
                        // The nearest index is kept only if its distance is below density × slop.
                        // For example, distances [30, 5, 12, 40] with density 2 and slop 10 give a
                        // threshold of 20, so the result is 1; if the smallest were 25, it would
                        // be −1.
                        selectedCorner.value = distance < layout.density() * slop ? nearest : notFound;
                        result = unit;
                    } else {
                        // Leaves result null when the failure call returns.
                        Failures.emptyCollection();
                    }
                    return result;
                }
            // Builds a search URL from the provider's template and the typed query, then opens it
            // through the AppInterface from the Koin container.
            case 9:
                {
                    String template = ((SearchProvider) first).urlTemplate;
                    String firstParam = (String) second;
                    String secondParam = (String) third;
                    String query = (String) arg;
                    query.getClass();
                    // A missing container skips the whole lookup and the branch returns null.
                    Koin app = GlobalContext.INSTANCE.getOrNull();
                    if (app != null) {
                        AppInterface opener = (AppInterface) app.getScopeRegistry().getRootScope()
                                .get(ClassRefs.kotlinClass(AppInterface.class), null, null);
                        List providers = SearchProviders.all;
                        // The query is trimmed before encoding, so leading and trailing spaces
                        // never reach the URL.
                        String trimmed = Text.trim(query).toString();
                        trimmed.getClass();
                        // percent-encode every byte that is not an unreserved character
                        StringBuilder builder = new StringBuilder();
                        // Encoding works on UTF-8 bytes, so a character beyond ASCII becomes
                        // several %XX groups, one for each byte.
                        byte[] bytes = TextBytes.utf8(trimmed);
                        int length = bytes.length;
                        for (; index < length; index++) {
                            byte current = bytes[index];
                            int unsigned = current & 0xff;
                            // Only ASCII letters, digits and the characters - _ . ! ~ * ' ( ) are
                            // copied as they are; every other byte, including each byte of a
                            // multi-byte character, falls through to be escaped.
                            if (unsigned < 128) {
                                char ch = (char) unsigned;
                                // Character.isLetterOrDigit is applied only to values below 128
                                // here, so non-ASCII letters never pass this test.
                                if (Character.isLetterOrDigit(ch) || Text.contains("-_.!~*'()", ch)) {
                                    builder.append(ch);
                                    continue;
                                }
                            }
                            // Escapes as % plus two uppercase hex digits; a space (0x20) becomes
                            // %20.
                            builder.append('%');
                            // The high digit comes from the unsigned value shifted right by 4, and
                            // the low digit from the low nibble of the signed byte, which is the
                            // same for both.
                            builder.append("0123456789ABCDEF".charAt(unsigned >> 4));
                            builder.append("0123456789ABCDEF".charAt(current & 0xf));
                        }
                        String encoded = builder.toString();
                        // fill the template's placeholders, the last one always takes the query
                        int placeholders = Text.split(template, new String[]{"%s"}).size() - 1;
                        if (placeholders != 0) {
                            // With one placeholder only the encoded query is inserted, and neither
                            // parameter is used.
                            if (placeholders != 1) {
                                if (placeholders != 2) {
                                    // With three or more placeholders the first three are filled
                                    // in order with firstParam, secondParam and the query; any
                                    // further "%s" stays in the URL.
                                    template = TextBytes.replaceFirst(TextBytes.replaceFirst(
                                            TextBytes.replaceFirst(template, "%s", firstParam), "%s", secondParam), "%s", encoded);
                                } else {
                                    // With exactly two placeholders firstParam is skipped:
                                    // secondParam fills the first and the query fills the second.
                                    template = TextBytes.replaceFirst(
                                            TextBytes.replaceFirst(template, "%s", secondParam), "%s", encoded);
                                }
                            } else {
                                template = TextBytes.replaceFirst(template, "%s", encoded);
                            }
                        }
                        ((AppInterface) opener).openUrl(template);
                        result = unit;
                    } else {
                        // Reports a missing Koin container; result stays null.
                        Checks.fail("KoinApplication has not been started");
                    }
                    return result;
                }
            // Closes the note editor, saves a preview through a launched task, and stores the full
            // note on the view model at the held position.
            case 10:
                {
                    ReaderState viewModel = (ReaderState) first;
                    MutableValue editing = (MutableValue) second;
                    IntHolder position = (IntHolder) third;
                    String note = (String) arg;
                    note.getClass();
                    // Editing is switched off before the save work starts, so the editor closes
                    // even while the save is still pending.
                    editing.setValue(Boolean.FALSE);
                    // Only the first 120 characters go to the save task, while the full note is
                    // saved on the selection in the colour picked (position).
                    String preview = Text.take(120, note);
                    Tasks.launch(viewModel.scope, null, null, new SaveNoteTask(viewModel, preview, null, (byte) 10), 3);
                    viewModel.saveNote(position.get(), "note", note);
                    return unit;
                }
            // Scrolls the runner to the item at the offset the axis computes for the current
            // scale, minus the axis offset clamped to the scaled content size.
            case 11:
                {
                    ScrollItem item = (ScrollItem) first;
                    ZoomAxis axis = (ZoomAxis) second;
                    BaseViewModel viewModel = (ViewerViewModel) third;
                    ScrollRunner runner = (ScrollRunner) arg;
                    runner.getClass();
                    FloatHolder scale = viewModel.scale;
                    // Both the scroll position and the clamp range depend on the scale, so both
                    // read the same current value.
                    float position = axis.scrollPosition(scale.get());
                    float currentScale = scale.get();
                    // The pixel offset is rounded to an int for scrollToItem; a position of 120.6
                    // with a clamped offset of 20 gives 101.
                    runner.scrollToItem(item,
                            MathUtils.roundToInt(position - axis.clamp(axis.offset.get(), axis.contentSize * currentScale)), 0, 0.0F);
                    return unit;
                }
            // Applies a new zoom to a lazy list. It recentres the axis on the viewport middle,
            // scales the list around half its viewport height, and stores the new scale.
            case 12:
                {
                    BaseViewModel viewModel = (ViewerViewModel) first;
                    LazyListState content = (LazyListState) second;
                    ZoomAxis axis = (ZoomAxis) third;
                    float newScale = (Float) arg;
                    // The old scale must be read before setScale runs, because the ratio newScale
                    // / oldScale depends on it; going from 1.5 to 3.0 scales the content by 2.
                    float oldScale = viewModel.scale.get();
                    // The pivot is half the viewport's height (low 32 bits) and is used for both
                    // pivot coordinates passed to scaleAround.
                    float pivot = (int) (content.layoutInfo().viewportSize() & 0xffffffffL) / 2.0F;
                    float center = axis.viewportSize / 2.0F;
                    // The axis pivots on its own viewport centre, so with a viewport of 800 the
                    // zoom keeps position 400 fixed.
                    axis.update(center, center, oldScale, newScale);
                    Zoom.scaleAround(content, pivot, pivot, newScale / oldScale);
                    // Stored last, so that the axis update and the list scaling above still see
                    // the old scale.
                    viewModel.setScale(newScale);
                    return unit;
                }
            // Same zoom update as kind 12 for a two-axis view: each axis pivots on its own
            // viewport centre, and then the new scale is stored.
            case 13:
                {
                    BaseViewModel viewModel = (ViewerViewModel) first;
                    ZoomAxis horizontal = (ZoomAxis) second;
                    ZoomAxis vertical = (ZoomAxis) third;
                    float newScale = (Float) arg;
                    float oldScale = viewModel.scale.get();
                    float horizontalCenter = horizontal.viewportSize / 2.0F;
                    horizontal.update(horizontalCenter, horizontalCenter, oldScale, newScale);
                    float verticalCenter = vertical.viewportSize / 2.0F;
                    vertical.update(verticalCenter, verticalCenter, oldScale, newScale);
                    viewModel.setScale(newScale);
                    return unit;
                }
            // Records the picked item, makes its view visible and asks the view model to refresh.
            case 14:
                {
                    BaseViewModel viewModel = (BaseViewModel) first;
                    MutableValue selected = (MutableValue) second;
                    MutableValue visible = (MutableValue) third;
                    PickedItem item = (PickedItem) arg;
                    item.getClass();
                    selected.setValue(item);
                    visible.setValue(Boolean.TRUE);
                    viewModel.refresh();
                    return unit;
                }
            // Registers a state entry under the key held in second and returns an EntryRemoval
            // that the effect can use to unregister it.
            case 15:
                {
                    StateRegistry registry = (StateRegistry) first;
                    StateEntry entry = (StateEntry) third;
                    EffectScope effectScope = (EffectScope) arg;
                    KeyMap entries = registry.entries;
                    // A key may be registered only once at a time; a second registration under a
                    // live key goes to failDuplicateKey.
                    if (!entries.contains(second)) {
                        // Any pending restored value for this key is dropped, so it is not applied
                        // on top of the newly registered entry.
                        registry.pendingRestore.remove(second);
                        entries.set(second, entry);
                        // The removal object captures the registry, key and entry, so it can
                        // remove exactly this registration later.
                        result = new EntryRemoval(registry, second, entry, (byte) 4);
                    } else {
                        Preconditions.failDuplicateKey(second, " was used multiple times ", "Key ");
                    }
                    return result;
                }
            // Consumes a pointer change whose position falls inside the area, and records that in
            // the shared flag.
            case 16:
                {
                    HitTester tester = (HitTester) first;
                    Area area = (Area) second;
                    BooleanRef consumed = (BooleanRef) third;
                    InputChange change = (InputChange) arg;
                    if (tester.hits(change.position, area)) {
                        change.consume();
                        // The flag is set only when there is a hit and is never cleared here, so
                        // it stays true across the changes of one pass once any change has hit.
                        consumed.value = true;
                    }
                    return unit;
                }
            // Catches the timer scope up to the checkpoint before starting the load, so the scope
            // never runs the load at a time earlier than the checkpoint.
            case 17:
                {
                    TimerScope scope = (TimerScope) first;
                    Checkpoint checkpoint = (Checkpoint) second;
                    Loader loader = (Loader) third;
                    // Moves only forward: if the current time is already equal to or past the
                    // checkpoint, it is left alone.
                    if (Comparisons.compare(scope.current(), checkpoint.value) < 0) {
                        scope.moveTo(checkpoint.value);
                    }
                    // The LoadTask is launched in the same scope after the time adjustment.
                    Tasks.launch(scope, null, null, new LoadTask(loader, null, (byte) 1), 3);
                    return unit;
                }
            // On failure, it notifies the handler, closes the buffered queue with the error, and
            // passes every element still queued to the drop handler.
            case 18:
                {
                    FailureHandler handler = (FailureHandler) first;
                    ObjectHolder holder = (ObjectHolder) second;
                    DropHandler onDropped = (DropHandler) third;
                    Throwable error = (Throwable) arg;
                    // The handler runs before the queue is closed, so it sees the error while
                    // elements are still buffered.
                    handler.invoke(error);
                    BufferQueue queue = (BufferQueue) holder.value;
                    // Closing first means that no new elements can join while the loop drains what
                    // is already there.
                    queue.close(error, false);
                    // hand every element still buffered to the drop handler
                    while (true) {
                        // Polling stops at the first null value, which also ends the call with
                        // Unit.
                        Object element = PollResults.valueOrNull(queue.poll());
                        if (element == null) {
                            return unit;
                        }
                        onDropped.invoke(element, error);
                    }
                }
            // Maps one span in a sequence: a style span directly after the reference span and
            // covering the same range gets the given style. The flag carries that "previous
            // matched" state from one span to the next.
            case 19:
                {
                    BooleanRef previousMatched = (BooleanRef) first;
                    Span reference = (Span) second;
                    TextStyle2 style = (TextStyle2) third;
                    Span span = (Span) arg;
                    Span mapped;
                    // The flag reflects the previous span, so on the first span of a sequence it
                    // holds whatever the caller set beforehand.
                    if (previousMatched.value) {
                        Object item = span.item;
                        int end = span.end;
                        int start = span.start;
                        if (item instanceof TextStyle2 && start == reference.start && end == reference.end) {
                            // A style span that follows a match and covers exactly the reference
                            // range gets the given style. If style is null it gets a default
                            // TextStyle2. All other spans pass through unchanged.
                            mapped = new Span(style == null
                                    ? new TextStyle2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                    null, 65535) : style, start, end);
                        } else {
                            mapped = span;
                        }
                    } else {
                        mapped = span;
                    }
                    // Updated after mapping, so this span's match affects only the next span. For
                    // spans [reference, style over the same range], the second one is replaced.
                    previousMatched.value = reference.equals(span);
                    // Returns the span itself rather than Unit, so the caller can collect the
                    // mapped sequence.
                    return mapped;
                }
            // Applies a batch of edit commands, pushes the resulting value to the input session if
            // one is active, and then notifies the listener.
            case 20:
                {
                    EditApplier applier = (EditApplier) first;
                    ValueListener listener = (ValueListener) second;
                    ObjectRef sessionRef = (ObjectRef) third;
                    List commands = (List) arg;
                    ImeSession session = (ImeSession) sessionRef.value;
                    EditValue value = applier.apply(commands);
                    // The session is read from the shared reference at call time, so edits made
                    // while no session is open only reach the listener.
                    if (session != null) {
                        session.update(null, value);
                    }
                    listener.invoke(value);
                    return unit;
                }
            case 21:
                {
                    KeyAction action = (KeyAction) first;
                    KeyCommandHandler handler = (KeyCommandHandler) second;
                    BooleanRef handled = (BooleanRef) third;
                    SelectionEditor editor = (SelectionEditor) arg;
                    // Dispatches on the key action's ordinal. Ordinals 0–16 move the cursor, 17–25
                    // handle clipboard and deletion, 26 selects all, and 27–42 repeat the
                    // movements followed by commitSelection. Ordinals 43–47 cover collapse,
                    // newline or IME action, tab, undo and redo.
                    switch (action.ordinal()) {
                        // Many branches clear the remembered column first, so the next vertical
                        // move starts from the new position.
                        case 0:
                            editor.column.value = null;
                            // Every cursor branch checks for non-empty text, so movement keys on
                            // an empty field do nothing.
                            if (editor.richText.text.length() > 0) {
                                // A collapsed cursor moves one step left; a range selection
                                // instead collapses to its visual left edge, which is the smaller
                                // offset in left-to-right text and the larger in right-to-left
                                // text.
                                if (Ranges.isCollapsed(editor.selection)) {
                                    editor.moveLeft();
                                    break;
                                }
                                boolean ltr = editor.isLtr();
                                long selection = editor.selection;
                                if (ltr) {
                                    int start = Ranges.min(selection);
                                    editor.select(start, start);
                                    break;
                                }
                                int end = Ranges.max(selection);
                                editor.select(end, end);
                            }
                            break;
                        // Mirror of ordinal 0: a range collapses to its visual right edge, which
                        // is the larger offset in left-to-right text.
                        case 1:
                            editor.column.value = null;
                            if (editor.richText.text.length() > 0) {
                                if (Ranges.isCollapsed(editor.selection)) {
                                    editor.moveRight();
                                    break;
                                }
                                boolean ltr = editor.isLtr();
                                long selection = editor.selection;
                                if (ltr) {
                                    int end = Ranges.max(selection);
                                    editor.select(end, end);
                                    break;
                                }
                                int start = Ranges.min(selection);
                                editor.select(start, start);
                            }
                            break;
                        // Word step toward the visual left: previousWord in left-to-right text,
                        // nextWord in right-to-left. No movement happens when the word lookup
                        // returns null.
                        case 2:
                            {
                                ColumnMemory column = editor.column;
                                column.value = null;
                                RichText richText = editor.richText;
                                String currentText = richText.text;
                                String checkedText = richText.text;
                                if (currentText.length() > 0) {
                                    if (editor.isLtr()) {
                                        column.value = null;
                                        if (checkedText.length() > 0) {
                                            Number offset = editor.previousWord();
                                            if (offset != null) {
                                                int position = offset.intValue();
                                                editor.select(position, position);
                                            }
                                        }
                                        break;
                                    }
                                    column.value = null;
                                    if (checkedText.length() > 0) {
                                        Number offset = editor.nextWord();
                                        if (offset != null) {
                                            int position = offset.intValue();
                                            editor.select(position, position);
                                        }
                                    }
                                }
                                break;
                            }
                        // Word step toward the visual right, the mirror of ordinal 2.
                        case 3:
                            {
                                ColumnMemory column = editor.column;
                                column.value = null;
                                RichText richText = editor.richText;
                                String currentText = richText.text;
                                String checkedText = richText.text;
                                if (currentText.length() > 0) {
                                    if (editor.isLtr()) {
                                        column.value = null;
                                        if (checkedText.length() > 0) {
                                            Number offset = editor.nextWord();
                                            if (offset != null) {
                                                int position = offset.intValue();
                                                editor.select(position, position);
                                            }
                                        }
                                        break;
                                    }
                                    column.value = null;
                                    if (checkedText.length() > 0) {
                                        Number offset = editor.previousWord();
                                        if (offset != null) {
                                            int position = offset.intValue();
                                            editor.select(position, position);
                                        }
                                    }
                                }
                                break;
                            }
                        // Paragraph and line moves are passed to the editor without an empty-text
                        // check in this branch.
                        case 4:
                            editor.moveParagraphDown();
                            break;
                        case 5:
                            editor.moveParagraphUp();
                            break;
                        case 6:
                            editor.moveLineStart();
                            break;
                        case 7:
                            editor.moveLineEnd();
                            break;
                        // Line start or end chosen by direction, so the visual left end is the
                        // start in left-to-right text and the end in right-to-left text.
                        case 8:
                            editor.column.value = null;
                            if (editor.richText.text.length() > 0) {
                                if (editor.isLtr()) {
                                    editor.moveLineStart();
                                    break;
                                }
                                editor.moveLineEnd();
                            }
                            break;
                        case 9:
                            editor.column.value = null;
                            if (editor.richText.text.length() > 0) {
                                if (editor.isLtr()) {
                                    editor.moveLineEnd();
                                    break;
                                }
                                editor.moveLineStart();
                            }
                            break;
                        // Moves one line up via the text layout; it is skipped while no layout has
                        // been measured yet.
                        case 10:
                            if (editor.richText.text.length() > 0) {
                                TextLayout layout = editor.layout;
                                if (layout != null) {
                                    int offset = editor.lineOffset(layout, -1);
                                    editor.select(offset, offset);
                                }
                            }
                            break;
                        case 11:
                            if (editor.richText.text.length() > 0) {
                                TextLayout layout = editor.layout;
                                if (layout != null) {
                                    int offset = editor.lineOffset(layout, 1);
                                    editor.select(offset, offset);
                                }
                            }
                            break;
                        // These ordinals perform no action, but they still reach the Unit result
                        // after the switch.
                        case 12:
                        case 48:
                            break;
                        // Page moves need a page layout and are skipped while it is null.
                        case 13:
                            if (editor.richText.text.length() > 0) {
                                PageLayout pageLayout = editor.pageLayout;
                                if (pageLayout != null) {
                                    int offset = editor.pageOffset(pageLayout, -1);
                                    editor.select(offset, offset);
                                }
                            }
                            break;
                        case 14:
                            if (editor.richText.text.length() > 0) {
                                PageLayout pageLayout = editor.pageLayout;
                                if (pageLayout != null) {
                                    int offset = editor.pageOffset(pageLayout, 1);
                                    editor.select(offset, offset);
                                }
                            }
                            break;
                        // Jumps to the start of the text (offset 0).
                        case 15:
                            editor.column.value = null;
                            if (editor.richText.text.length() > 0) {
                                editor.select(0, 0);
                            }
                            break;
                        // Jumps to the end of the text; for a text of length 12 the cursor goes to
                        // 12.
                        case 16:
                            {
                                editor.column.value = null;
                                RichText richText = editor.richText;
                                if (richText.text.length() > 0) {
                                    int length = richText.text.length();
                                    editor.select(length, length);
                                }
                                break;
                            }
                        // Clipboard actions go to the handler's clipboard, not the editor.
                        case 17:
                            {
                                handler.clipboard.copy(false);
                                break;
                            }
                        case 18:
                            handler.clipboard.paste();
                            break;
                        case 19:
                            handler.clipboard.cut();
                            break;
                        // Each delete ordinal passes its own DeleteCommand variant to the editor;
                        // a null command list means there is nothing to delete, so nothing is
                        // applied.
                        case 20:
                            {
                                List commands = editor.delete(new DeleteCommand((byte) 20));
                                if (commands != null) {
                                    handler.apply(commands);
                                }
                                break;
                            }
                        case 21:
                            {
                                List commands = editor.delete(new DeleteCommand((byte) 21));
                                if (commands != null) {
                                    handler.apply(commands);
                                }
                                break;
                            }
                        case 22:
                            {
                                List commands = editor.delete(new DeleteCommand((byte) 22));
                                if (commands != null) {
                                    handler.apply(commands);
                                }
                                break;
                            }
                        case 23:
                            {
                                List commands = editor.delete(new DeleteCommand((byte) 23));
                                if (commands != null) {
                                    handler.apply(commands);
                                }
                                break;
                            }
                        case 24:
                            {
                                List commands = editor.delete(new DeleteCommand((byte) 24));
                                if (commands != null) {
                                    handler.apply(commands);
                                }
                                break;
                            }
                        case 25:
                            {
                                List commands = editor.delete(new DeleteCommand((byte) 25));
                                if (commands != null) {
                                    handler.apply(commands);
                                }
                                break;
                            }
                        // Selects from 0 to the text length, so for a 12-character text the range
                        // is 0 to 12.
                        case 26:
                            {
                                editor.column.value = null;
                                RichText richText = editor.richText;
                                if (richText.text.length() > 0) {
                                    editor.select(0, richText.text.length());
                                }
                                break;
                            }
                        // Ordinals 27 to 42 repeat the moves above and then call commitSelection
                        // afterwards.
                        case 27:
                            editor.moveLeft();
                            editor.commitSelection();
                            break;
                        case 28:
                            editor.moveRight();
                            editor.commitSelection();
                            break;
                        case 29:
                            if (editor.richText.text.length() > 0) {
                                TextLayout layout = editor.layout;
                                if (layout != null) {
                                    int offset = editor.lineOffset(layout, -1);
                                    editor.select(offset, offset);
                                }
                            }
                            editor.commitSelection();
                            break;
                        case 30:
                            if (editor.richText.text.length() > 0) {
                                TextLayout layout = editor.layout;
                                if (layout != null) {
                                    int offset = editor.lineOffset(layout, 1);
                                    editor.select(offset, offset);
                                }
                            }
                            editor.commitSelection();
                            break;
                        // Page moves with commit run commitSelection even when the layout is
                        // missing or the text is empty.
                        case 31:
                            if (editor.richText.text.length() > 0) {
                                PageLayout pageLayout = editor.pageLayout;
                                if (pageLayout != null) {
                                    int offset = editor.pageOffset(pageLayout, -1);
                                    editor.select(offset, offset);
                                }
                            }
                            editor.commitSelection();
                            break;
                        case 32:
                            if (editor.richText.text.length() > 0) {
                                PageLayout pageLayout = editor.pageLayout;
                                if (pageLayout != null) {
                                    int offset = editor.pageOffset(pageLayout, 1);
                                    editor.select(offset, offset);
                                }
                            }
                            editor.commitSelection();
                            break;
                        case 33:
                            editor.column.value = null;
                            if (editor.richText.text.length() > 0) {
                                editor.select(0, 0);
                            }
                            editor.commitSelection();
                            break;
                        case 34:
                            {
                                editor.column.value = null;
                                RichText richText = editor.richText;
                                if (richText.text.length() > 0) {
                                    int length = richText.text.length();
                                    editor.select(length, length);
                                }
                                editor.commitSelection();
                                break;
                            }
                        // Word step toward the visual right, followed by commit, as in ordinal 3.
                        case 35:
                            {
                                ColumnMemory column = editor.column;
                                column.value = null;
                                RichText richText = editor.richText;
                                String currentText = richText.text;
                                String checkedText = richText.text;
                                if (currentText.length() > 0) {
                                    if (editor.isLtr()) {
                                        column.value = null;
                                        if (checkedText.length() > 0) {
                                            Number offset = editor.nextWord();
                                            if (offset != null) {
                                                int position = offset.intValue();
                                                editor.select(position, position);
                                            }
                                        }
                                    } else {
                                        column.value = null;
                                        if (checkedText.length() > 0) {
                                            Number offset = editor.previousWord();
                                            if (offset != null) {
                                                int position = offset.intValue();
                                                editor.select(position, position);
                                            }
                                        }
                                    }
                                }
                                editor.commitSelection();
                                break;
                            }
                        // Word step toward the visual left, followed by commit, as in ordinal 2.
                        case 36:
                            {
                                ColumnMemory column = editor.column;
                                column.value = null;
                                RichText richText = editor.richText;
                                String currentText = richText.text;
                                String checkedText = richText.text;
                                if (currentText.length() > 0) {
                                    if (editor.isLtr()) {
                                        column.value = null;
                                        if (checkedText.length() > 0) {
                                            Number offset = editor.previousWord();
                                            if (offset != null) {
                                                int position = offset.intValue();
                                                editor.select(position, position);
                                            }
                                        }
                                    } else {
                                        column.value = null;
                                        if (checkedText.length() > 0) {
                                            Number offset = editor.nextWord();
                                            if (offset != null) {
                                                int position = offset.intValue();
                                                editor.select(position, position);
                                            }
                                        }
                                    }
                                }
                                editor.commitSelection();
                                break;
                            }
                        case 37:
                            editor.moveParagraphDown();
                            editor.commitSelection();
                            break;
                        case 38:
                            editor.moveParagraphUp();
                            editor.commitSelection();
                            break;
                        case 39:
                            editor.moveLineStart();
                            editor.commitSelection();
                            break;
                        case 40:
                            editor.moveLineEnd();
                            editor.commitSelection();
                            break;
                        case 41:
                            editor.column.value = null;
                            if (editor.richText.text.length() > 0) {
                                if (editor.isLtr()) {
                                    editor.moveLineStart();
                                } else {
                                    editor.moveLineEnd();
                                }
                            }
                            editor.commitSelection();
                            break;
                        case 42:
                            editor.column.value = null;
                            if (editor.richText.text.length() > 0) {
                                if (editor.isLtr()) {
                                    editor.moveLineEnd();
                                } else {
                                    editor.moveLineStart();
                                }
                            }
                            editor.commitSelection();
                            break;
                        // Collapses the selection onto the offset stored in the low 32 bits of the
                        // packed range. It does not commit.
                        case 43:
                            editor.column.value = null;
                            if (editor.richText.text.length() > 0) {
                                long selection = editor.selection;
                                int empty = Ranges.EMPTY;
                                int end = (int) (selection & 0xffffffffL);
                                editor.select(end, end);
                            }
                            break;
                        // Enter: a multi-line field inserts a newline, while a single-line field
                        // runs its IME action and reports through handled whether that action ran.
                        case 44:
                            {
                                if (!handler.singleLine) {
                                    handler.apply(Lists.singletonList(new InsertText("\n", 1)));
                                    break;
                                }
                                ValueListener imeListener = handler.state.onImeAction;
                                int imeAction = handler.imeAction;
                                handled.value = imeListener.target.keyboardActions.runAction(imeAction);
                                break;
                            }
                        // Tab: a multi-line field inserts a tab character; a single-line field
                        // marks the key as not handled, so it can move focus elsewhere.
                        case 45:
                            if (!handler.singleLine) {
                                handler.apply(Lists.singletonList(new InsertText("\t", 1)));
                                break;
                            }
                            handled.value = false;
                            break;
                        // Undo: the current value is pushed onto history first, so it can become
                        // the redo target; undo then steps back past it.
                        case 46:
                            {
                                handler.history.record(EditValue.create(editor.original, editor.richText, editor.selection, 4));
                                UndoHistory history = handler.history;
                                // Undo needs at least two entries: the top one just recorded and
                                // the one before it. With a single entry nothing changes and no
                                // callback runs.
                                Node top = history.undo;
                                if (top != null) {
                                    Node previous = (Node) top.next;
                                    if (previous != null) {
                                        history.undo = previous;
                                        // The tracked history size drops by the popped value's
                                        // text length, so popping a 30-character value lowers it
                                        // by 30.
                                        history.size -= ((EditValue) top.value).annotatedText.text.length();
                                        EditValue undone = (EditValue) top.value;
                                        Node redo = history.redo;
                                        // The popped value is pushed onto the redo stack, making
                                        // it the next redo target.
                                        history.redo = new Node(redo, undone, (byte) 23);
                                        result = (EditValue) previous.value;
                                    }
                                }
                                // Only a successful step notifies onValueChange, with the value
                                // restored from history.
                                if (result != null) {
                                    handler.onValueChange.invoke(result);
                                }
                                break;
                            }
                        // Redo pops the top redo value, pushes it back onto undo, adds its text
                        // length to the size, and reports it.
                        case 47:
                            {
                                UndoHistory history = handler.history;
                                Node redo = history.redo;
                                if (redo != null) {
                                    history.redo = (Node) redo.next;
                                    EditValue redone = (EditValue) redo.value;
                                    Node undo = history.undo;
                                    history.undo = new Node(undo, redone, (byte) 23);
                                    int size = history.size;
                                    history.size = redone.annotatedText.text.length() + size;
                                    result = (EditValue) redo.value;
                                }
                                if (result != null) {
                                    handler.onValueChange.invoke(result);
                                }
                                break;
                            }
                        // Ordinals outside 0 to 48 are treated as unreachable.
                        default:
                            Errors.unreachable();
                            return result;
                    }
                    // Every handled ordinal, including the no-op ones, returns Unit.
                    result = unit;
                    return result;
                }
            // Builds the text selection context menu between two separators. Cut, copy, paste and
            // select-all are added only when their conditions hold, and autofill is added only on
            // API 26 and above.
            case 22:
                {
                    SelectionManager manager = (SelectionManager) first;
                    TaskScope scope = (TaskScope) second;
                    Context context = (Context) third;
                    ContextMenuScope menu = (ContextMenuScope) arg;
                    menu.separator();
                    ItemList items = menu.items;
                    TextMenuItem autofillForCut = TextMenuItem.Autofill;
                    // Cut requires a non-empty selection, an editable field, no password masking
                    // and a clipboard; a collapsed cursor gives 0.
                    int canCut = !Ranges.isCollapsed(manager.value().selection) && manager.isEditable()
                            && !(manager.visualTransformation instanceof PasswordMask) && manager.clipboard != null ? 1 : 0;
                    // The click objects are created before the check, so they also exist when the
                    // entry is not added; each one launches a clipboard task in the captured
                    // scope.
                    ClipboardTask cutTask = new ClipboardTask(manager, null, (byte) 1);
                    ScopeLaunchAction cutLaunch = new ScopeLaunchAction(scope, cutTask, (byte) 2);
                    Resources cutResources = context.getResources();
                    MenuClick cutClick = new MenuClick(cutLaunch, null, (byte) 25);
                    if (canCut != 0) {
                        Object key = MenuKeys.CUT;
                        String label = cutResources.getString(android.R.string.cut);
                        items.add(new MenuEntry(key, label, android.R.attr.actionModeCutDrawable, cutClick));
                    }
                    TextMenuItem autofillForCopy = TextMenuItem.Autofill;
                    // Copy has the same conditions as cut, except that the field need not be
                    // editable.
                    int canCopy = !Ranges.isCollapsed(manager.value().selection)
                            && !(manager.visualTransformation instanceof PasswordMask) && manager.clipboard != null ? 1 : 0;
                    ClipboardTask copyTask = new ClipboardTask(manager, null, (byte) 2);
                    ScopeLaunchAction copyLaunch = new ScopeLaunchAction(scope, copyTask, (byte) 2);
                    Resources copyResources = context.getResources();
                    MenuClick copyClick = new MenuClick(copyLaunch, null, (byte) 25);
                    if (canCopy != 0) {
                        Object key = MenuKeys.COPY;
                        String label = copyResources.getString(android.R.string.copy);
                        items.add(new MenuEntry(key, label, android.R.attr.actionModeCopyDrawable, copyClick));
                    }
                    TextMenuItem autofillForPaste = TextMenuItem.Autofill;
                    // Paste requires an editable field, a clip reported on the clipboard, and a
                    // clipboard instance.
                    int canPaste = manager.isEditable() && ((Boolean) manager.hasClip.getValue()).booleanValue()
                            && manager.clipboard != null ? 1 : 0;
                    ClipboardTask pasteTask = new ClipboardTask(manager, null, (byte) 3);
                    ScopeLaunchAction pasteLaunch = new ScopeLaunchAction(scope, pasteTask, (byte) 2);
                    Resources pasteResources = context.getResources();
                    MenuClick pasteClick = new MenuClick(pasteLaunch, null, (byte) 25);
                    if (canPaste != 0) {
                        Object key = MenuKeys.PASTE;
                        String label = pasteResources.getString(android.R.string.paste);
                        items.add(new MenuEntry(key, label, android.R.attr.actionModePasteDrawable, pasteClick));
                    }
                    TextMenuItem autofillForSelectAll = TextMenuItem.Autofill;
                    // Select all is shown only when the selection does not already span the whole
                    // text; selecting 0 to 12 of a 12-character text hides it.
                    int canSelectAll = Ranges.length(manager.value().selection) != manager.value().annotatedText.text.length() ? 1 : 0;
                    // The select-all click runs the select command, and the dismiss action is
                    // passed as the second part.
                    SelectionCommand selectAllDismiss = new SelectionCommand(manager, (byte) 0);
                    SelectionCommand selectAllCommand = new SelectionCommand(manager, (byte) 1);
                    Resources selectAllResources = context.getResources();
                    MenuClick selectAllClick = new MenuClick(selectAllCommand, selectAllDismiss, (byte) 25);
                    if (canSelectAll != 0) {
                        Object key = MenuKeys.SELECT_ALL;
                        String label = selectAllResources.getString(android.R.string.selectAll);
                        items.add(new MenuEntry(key, label, android.R.attr.actionModeSelectAllDrawable, selectAllClick));
                    }
                    // Autofill is offered only on Android 8.0 (API 26) or later.
                    if (Build.VERSION.SDK_INT >= 26) {
                        TextMenuItem autofill = TextMenuItem.Autofill;
                        // Autofill needs an editable field with a collapsed cursor; otherwise
                        // index supplies 0, because no earlier branch has advanced it.
                        int canAutofill = manager.isEditable() && Ranges.isCollapsed(manager.value().selection) ? 1 : index;
                        SelectionCommand autofillCommand = new SelectionCommand(manager, (byte) 2);
                        Resources autofillResources = context.getResources();
                        MenuClick autofillClick = new MenuClick(autofillCommand, null, (byte) 25);
                        if (canAutofill != 0) {
                            Object key = autofill.key;
                            String label = autofillResources.getString(autofill.labelRes);
                            int icon = autofill.icon;
                            items.add(new MenuEntry(key, label, icon, autofillClick));
                        }
                    }
                    // A closing separator sets this group apart from items added after it.
                    menu.separator();
                    return unit;
                }
            // Tag filter: looks up the tag at the same position as the received name and, if it
            // exists and has a name, switches the widget settings to filter by that tag.
            default:
                {
                    ArrayList tagNames = (ArrayList) first;
                    ValueSource tagsState = (MutableValue) second;
                    MutableValue filterState = (MutableValue) third;
                    String tagName = (String) arg;
                    tagName.getClass();
                    List tags = (List) tagsState.getValue();
                    // indexOf returns −1 for an unknown name, and getOrNull then yields null, so
                    // unknown names change nothing.
                    MetaGroup tag = (MetaGroup) CollectionUtils.getOrNull(tagNames.indexOf(tagName), tags);
                    // Positions in tagNames must line up with the current tags list, since the
                    // lookup goes only by index.
                    if (tag != null) {
                        String name = tag.name;
                        if (name != null) {
                            // The settings are copied with the source set to TAG and the tag's
                            // name; the remaining arguments are passed through to copy.
                            filterState.setValue(WidgetSettings.copy((WidgetSettings) filterState.getValue(), WidgetSource.TAG, name,
                                    null, 0, 0, false, 0, 0, 508));
                        }
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor used for every kind; the captured values must match the casts that the
     * chosen kind's branch performs in invoke.
     */
    public MultiCaseFunction(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
