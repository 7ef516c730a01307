/*
 * Packs many small single-argument callbacks into one class. A constructor stores a variant byte
 * and up to three captured objects. invoke then casts those captures and the receiver to the types
 * that variant expects and runs its body. The bodies cover widget action serialization,
 * hosted-view and text drawing, scroll and drag offsets, theme and preference updates, lazy list
 * content, listener registration that returns a handle, and a hash-slot scan. A capture set that
 * does not match its variant fails at the first cast, and that failure leaves through
 * rethrowUnchecked like any other throwable.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;

import androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Callback whose body is chosen by {@code variant}; first, second and third hold the captured values.
@SuppressWarnings("all")
public final class DispatchLambda3 implements Callback1 {
    /**
     * Selects the case that invoke runs. Each constructor assigns it exactly once, so a given
     * instance always runs the same body.
     */
    public final byte variant;
    /**
     * Captured values whose meaning and required type depend on variant; invoke casts them with no
     * prior type check.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds variant 16, the scene-name preference update. It stores the scene name, the key to
     * keep and the key of the scene-name set; the count and last-scene keys are read from
     * PreferenceKeys statics when the case runs.
     */
    public DispatchLambda3(PreferenceKeys keys, String sceneName, String keepKey, PreferenceKey sceneNameKey) {
        this.variant = 16;
        this.first = sceneName;
        this.second = keepKey;
        this.third = sceneNameKey;
    }

    /**
     * Runs the body chosen by variant against the receiver. Most cases return UnitResult.INSTANCE;
     * variant 13 returns a Boolean or null, variant 19 a Float, variants 14, 21, 24, 25, 26 and
     * the default return a handle object, and variant 16 returns null.
     */
    @Override
    public final Object invoke(Object receiver) {
        // Any Throwable raised in a case body, checked or not, reaches the caller as the same
        // object with the same type.
        try {
            switch (this.variant) {
                // Variant 0 fills the receiver widget-config builder with an action message. The
                // message carries the action name, the target id, and the payload parameters
                // serialized to bytes through a Parcel.
                case 0: {
                    String name = (String) first;
                    ActionTarget target = (ActionTarget) second;
                    ActionPayload payload = (ActionPayload) third;
                    ProtoBuilder widgetConfigBuilder = (ConfigHolder) receiver;
                    int receiverCode = ActionCallbackBroadcastReceiver.a;
                    ProtoBuilder configBuilder = ActionMessage.newBuilder();
                    // Every write to configBuilder.instance here is preceded by ensureMutable.
                    // Keep that pairing for any field added to the message.
                    configBuilder.ensureMutable();
                    ((ActionMessage) configBuilder.instance).setName(name);
                    int id = target.id;
                    configBuilder.ensureMutable();
                    ((ActionMessage) configBuilder.instance).setId(id);
                    // Each payload entry becomes a Pair2 of its key's name and its value. A
                    // payload of {count key → 3} yields one Pair2("count", 3), and an empty
                    // payload yields an empty parameters bundle.
                    Map params = Collections.unmodifiableMap(payload.params);
                    ArrayList pairs = new ArrayList<>(params.size());
                    for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                        ParamKey key = (ParamKey) entry.getKey();
                        Object value = entry.getValue();
                        String keyName = key.name;
                        pairs.add(new Pair2(keyName, value));
                    }
                    // The parameters bundle is nested under one fixed key, so the outer bundle
                    // always holds exactly one entry.
                    Pair2[] wrapped = new Pair2[1];
                    Pair2[] pairArray = (Pair2[]) pairs.toArray(new Pair2[0]);
                    Bundle parameters = IdentityUtils.toBundle(Arrays.copyOf(pairArray, pairArray.length));
                    wrapped[0] = new Pair2("ActionCallbackBroadcastReceiver:parameters", parameters);
                    Bundle bundle = IdentityUtils.toBundle(wrapped);
                    // The outer bundle is flattened into the parcel and marshalled to a byte
                    // array. The parcel is recycled right after marshall, so it must not be used
                    // past that point.
                    Parcel parcel = Parcel.obtain();
                    bundle.writeToParcel(parcel, 0);
                    byte[] bytes = parcel.marshall();
                    parcel.recycle();
                    // Offset 0 with length bytes.length copies the whole marshalled array into the
                    // message field.
                    ProtoBytes serializedParams = ProtoBytes.copyFrom(bytes, 0, bytes.length);
                    configBuilder.ensureMutable();
                    ((ActionMessage) configBuilder.instance).setParameters(serializedParams);
                    ActionMessage config = (ActionMessage) configBuilder.build();
                    // The finished action message is attached to the receiver builder, after its
                    // own ensureMutable call.
                    widgetConfigBuilder.ensureMutable();
                    ((WidgetConfig) widgetConfigBuilder.instance).setConfig(config);
                    return UnitResult.INSTANCE;
                }
                // Variant 1 draws a hosted Android view onto the receiver's current canvas. Views
                // whose visibility is GONE are skipped entirely.
                case 1: {
                    HostHolder holder = (HostView) first;
                    ComposeUiNode node = (ComposeUiNode) second;
                    View view = (HostView) third;
                    CanvasDrawing canvas = ((DrawingScope) receiver).getSurface().getDrawing();
                    if (holder.host.getVisibility() != View.GONE) {
                        // isDrawing is raised just before and lowered just after the draw attempt,
                        // whether or not the node has an owner.
                        holder.isDrawing = true;
                        InvalidatableView owner = node.androidView;
                        if (owner == null) {
                            owner = null;
                        }
                        // The view is drawn only when the node has an androidView owner.
                        // CanvasHolder.wrap supplies the platform Canvas that view.draw needs.
                        if (owner != null) {
                            Canvas androidCanvas = CanvasHolder.wrap(canvas);
                            owner.getAndroidViewsHandler$ui().getClass();
                            view.draw(androidCanvas);
                        }
                        holder.isDrawing = false;
                    }
                    return UnitResult.INSTANCE;
                }
                // Variant 2 passes the SQL text to the writer in ASYNC mode, together with a
                // SchedulerTask built from the scope and the scheduler.
                case 2: {
                    String sql = (String) first;
                    CoroutineScope scope = (CoroutineScope) second;
                    WorkScheduler scheduler = (WorkScheduler) third;
                    SQLiteWriter writer = (SQLiteWriter) receiver;
                    SchedulerTask block = new SchedulerTask(scope, scheduler, (byte) 10);
                    Token[] tokens = TokenTable.tokens;
                    writer.set(WriteMode.ASYNC, new AccessibilityAction(sql, block));
                    return UnitResult.INSTANCE;
                }
                // Variant 3 emits one lazy-list item per element of the current entries list. The
                // count is taken once from that list, before any provider is built.
                case 3: {
                    IntState entriesState = (StateHolder2) first;
                    ConfigRepository repository = (ConfigRepository) second;
                    CoroutineScope scope = (CoroutineScope) third;
                    LazyItems lazyColumn = (LazyItems) receiver;
                    lazyColumn.getClass();
                    List items = (List) entriesState.getValue();
                    OpDispatcher key = new OpDispatcher((byte) 11);
                    int count = items.size();
                    // The key provider, the content-type provider and the content block all
                    // capture the same items list, so they index the snapshot that count came
                    // from.
                    ItemBlock itemKey = new ItemBlock(key, items, (byte) 6);
                    KeyProvider contentType = new KeyProvider(items, (byte) 3);
                    PlacementBlock content = new PlacementBlock(items, repository, scope);
                    lazyColumn.items(count, itemKey, contentType, new ComposableContent2(2039820996, true, content));
                    return UnitResult.INSTANCE;
                }
                // Variant 4 applies a theme choice identified by its title string.
                case 4: {
                    String mainTitle = (String) first;
                    String surfaceTitle = (String) second;
                    String inkTitle = (String) third;
                    String choice = (String) receiver;
                    choice.getClass();
                    // Choosing anything other than the main title first turns night mode off if it
                    // is on. The main title then turns night mode on.
                    if (!choice.equals(mainTitle) && Platform.isNightMode()) {
                        Platform.setNightMode(false);
                    }
                    if (choice.equals(mainTitle)) {
                        Platform.setNightMode(true);
                    } else if (choice.equals(surfaceTitle)) {
                        // For the surface title, the custom theme becomes OLED and the reader
                        // theme named Black is selected for night. If no reader theme has that
                        // name, an error is reported and null is returned instead of UnitResult.
                        ThemeSettings.setCustomTheme(ThemeSettings.getCustomTheme().withThemeType(ThemeType.OLED));
                        ReaderPrefs.setPageAnimation(true);
                        ThemeSettings.setTheme(ThemeOption.CUSTOM);
                        for (Iterator themes = ReaderThemes.themes.iterator(); themes.hasNext(); ) {
                            ReaderTheme entry = (ReaderTheme) themes.next();
                            if (ObjectUtils.equal(entry.name, "Black")) {
                                ThemeSettings.selectDay(entry, ThemeMode.NIGHT);
                                return UnitResult.INSTANCE;
                            }
                        }
                        ErrorReporter.report("Collection contains no element matching the predicate.");
                        return null;
                    } else if (choice.equals(inkTitle)) {
                        // For the ink title, the theme switches to the e-ink day theme.
                        ThemeSettings.switchToEinkDay();
                    } else {
                        ThemeType type = ThemeSettings.getCustomTheme().getThemeType();
                        if (type != ThemeType.OLED && type != ThemeType.EINK) {
                            ThemeSettings.setTheme(ThemeOption.CUSTOM);
                        } else {
                            ThemeSettings.setCustomTheme(ThemeSettings.getCustomTheme().withThemeType(ThemeType.DARK));
                            ReaderPrefs.setPageAnimation(true);
                            ThemeSettings.setTheme(ThemeOption.CUSTOM);
                        }
                    }
                    return UnitResult.INSTANCE;
                }
                // Variant 5 runs a scroll delta through the decay and the spec's animation. If
                // less than the whole delta was consumed, it cancels the job.
                case 5: {
                    ScrollHandler state = (ScrollHandler) first;
                    kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) second;
                    ScrollSpec spec = (ScrollSpec) third;
                    float delta = (Float) receiver;
                    // sign is -1 unless reverse is set. With delta 10 and reverse false, scaled is
                    // -10, and the animated result is multiplied by -1 again to return to the
                    // delta's direction.
                    float sign = -1.0F;
                    if (state.reverse) {
                        sign = 1.0F;
                    }
                    float scaled = sign * delta;
                    ScrollDecay decay = state.decay;
                    long target = decay.toBits(decay.coerce(scaled));
                    ScrollDecay animation = spec.animation;
                    float consumed = decay.fromBits(decay.toBits(animation.animate(animation.initial, target, 1))) * sign;
                    // The comparison uses magnitudes. Consuming 4 of a delta of 10 cancels the job
                    // with a message naming both numbers; consuming all 10 leaves the job running.
                    if (Math.abs(consumed) < Math.abs(delta)) {
                        job.cancel(Cancellations.create("Scroll animation cancelled because scroll was not consumed ("
                                + consumed + " < " + delta + ")", null));
                    }
                    return UnitResult.INSTANCE;
                }
                // Variant 6 paints a text field when a layout exists: at most one highlight first,
                // then the text itself.
                case 6: {
                    SelectionState selection = (SelectionState) first;
                    ValueHolder2 preview = (ValueHolder2) second;
                    Converter offsets = (Converter) third;
                    DrawingScope scope = (DrawingScope) receiver;
                    LayoutResult layout = selection.getLayout();
                    if (layout != null) {
                        CanvasDrawing canvas = scope.getSurface().getDrawing();
                        long start = ((TextRange2) selection.startState.getValue()).value;
                        long end = ((TextRange2) selection.endState.getValue()).value;
                        LayoutData layoutData = layout.data;
                        TextBlockPainter text = layoutData.painter;
                        TextLayoutBase textLayout = layoutData.textLayout;
                        PaintHolder paint = selection.paint;
                        long color = selection.highlightColor;
                        // Highlight priority is fixed. A non-collapsed start range uses
                        // highlightColor; otherwise a non-collapsed end range uses the span color;
                        // otherwise a non-collapsed preview range uses highlightColor.
                        if (!TextRange2.isCollapsed(start)) {
                            paint.setColor(color);
                            // Both ends of the range are mapped back through offsets before the
                            // selection path is built. If the mapped range is empty, nothing is
                            // drawn.
                            int from = offsets.convertBack(TextRange2.getStart(start));
                            int to = offsets.convertBack(TextRange2.getEnd(start));
                            if (from != to) {
                                canvas.drawImage(layoutData.getSelectionPath(from, to), paint);
                            }
                        } else if (!TextRange2.isCollapsed(end)) {
                            // The value 16 means unspecified, and an unspecified span color falls
                            // back to black.
                            long spanColor = textLayout.span.getColor();
                            ComposeColor boxed = new ComposeColor(spanColor);
                            // 16 marks an unspecified color.
                            if (spanColor == 16L) {
                                boxed = null;
                            }
                            long baseColor;
                            if (boxed != null) {
                                baseColor = boxed.value;
                            } else {
                                baseColor = ComposeColor.Black;
                            }
                            // The highlight keeps the base color at a fifth of its alpha. An
                            // opaque base (alpha 1.0) gives 0.2, and a base alpha of 0.5 gives
                            // 0.1.
                            paint.setColor(ComposeColor.copy(ComposeColor.getAlpha(baseColor) * 0.2F, baseColor));
                            int from = offsets.convertBack(TextRange2.getStart(end));
                            int to = offsets.convertBack(TextRange2.getEnd(end));
                            if (from != to) {
                                canvas.drawImage(layoutData.getSelectionPath(from, to), paint);
                            }
                        } else if (!TextRange2.isCollapsed(preview.value)) {
                            // The preview range is used only when neither the start nor the end
                            // range has any extent.
                            paint.setColor(color);
                            long range = preview.value;
                            int from = offsets.convertBack(TextRange2.getStart(range));
                            int to = offsets.convertBack(TextRange2.getEnd(range));
                            if (from != to) {
                                canvas.drawImage(layoutData.getSelectionPath(from, to), paint);
                            }
                        }
                        // When the layout needs a layer and the mode is not 3, the canvas is saved
                        // and clipped to the layout size. The matching restore sits in the finally
                        // block, so it also runs if text drawing throws.
                        boolean hasLayerUsage = layoutData.needsLayer() && textLayout.mode != 3;
                        if (hasLayerUsage) {
                            long size = layoutData.size;
                            // Each half of size is converted to a float, and the two results are
                            // repacked into one long, high half then low half, to form the
                            // rectangle's far corner. The rectangle starts at origin 0.
                            FloatRect clip = IdentityUtils.rectOf(0L,
                                    (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                                    | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL);
                            canvas.save();
                            CanvasDrawing.drawRectWithDefaults(canvas, clip);
                        }
                        TextStyle2 style = textLayout.span.style;
                        TextDecoration textDecoration = style.textDecoration;
                        TextForeground brush = style.spanStyle;
                        // A missing decoration, shadow or draw style falls back to NONE, NONE or
                        // fill, so the painter never receives null for them.
                        TextDecoration decoration = textDecoration == null ? TextDecoration.NONE : textDecoration;
                        Shadow shadow = style.shadow;
                        Shadow effectiveShadow = shadow == null ? Shadow.NONE : shadow;
                        DrawStyle drawStyle = style.drawStyle;
                        DrawStyle effectiveDrawStyle = drawStyle == null ? FillStyle.INSTANCE : drawStyle;
                        try {
                            ShaderSource shader = brush.getShader();
                            TextForeground none = UnspecifiedForeground.INSTANCE;
                            // A brush with a shader draws through that shader, with alpha 1.0 when
                            // the brush is the unspecified foreground. Otherwise the text draws in
                            // the brush color, or in black when the brush is unspecified.
                            if (shader != null) {
                                ShaderTextPainting.drawWithShader(text, canvas, shader, brush != none ? brush.getAlpha() : 1.0F,
                                        effectiveShadow, decoration, effectiveDrawStyle);
                            } else {
                                long contentColor;
                                if (brush != none) {
                                    contentColor = brush.getColor();
                                } else {
                                    contentColor = ComposeColor.Black;
                                }
                                text.draw(canvas, contentColor, effectiveShadow, decoration, effectiveDrawStyle);
                            }
                        } finally {
                            if (hasLayerUsage) {
                                canvas.restore();
                            }
                        }
                    }
                    return UnitResult.INSTANCE;
                }
                // Variant 7 records whether the chosen mode is the first title, both in settings
                // under "customSystem" and in customSystemState. For any other title, it sets the
                // custom theme type to DARK for the dark title and to WHITE for the rest.
                case 7: {
                    String lightName = (String) first;
                    CustomTheme theme = (CustomTheme) second;
                    String darkName = (String) third;
                    String modeName = (String) receiver;
                    modeName.getClass();
                    boolean system = modeName.equals(lightName);
                    Preferences settings = AppSettings.settings;
                    // If settings were never assigned, the call reports an uninitialized "sp". The
                    // throw null that follows is reached only if that call returns.
                    if (settings == null) {
                        ObjectUtils.throwUninitialized("sp");
                        throw null;
                    }
                    MultiTypeHolder holder = new MultiTypeHolder(settings);
                    EnumUtils.putBoolean(system, (LinkedHashMap) holder.primary, "customSystem", holder, null);
                    ThemeSettings.customSystemState.setValue(system);
                    if (!modeName.equals(lightName)) {
                        ThemeSettings.setCustomTheme(theme.withThemeType(!modeName.equals(darkName) ? ThemeType.WHITE : ThemeType.DARK));
                    }
                    // Page animation is turned on for every mode choice, including the first
                    // title.
                    ReaderPrefs.setPageAnimation(true);
                    return UnitResult.INSTANCE;
                }
                // Variant 8 refreshes the touch sample, then picks the color at its offset within
                // the scope's current size, writing the result into the two state holders.
                case 8: {
                    CoroutineScope2 scope = (CoroutineScope2) first;
                    StateHolder2 valueState = (StateHolder2) second;
                    StateHolder2 offsetState = (StateHolder2) third;
                    TouchSample handle = (TouchSample) receiver;
                    handle.update();
                    ColorPicker.pickColorAt(valueState, offsetState, handle.offset, scope.context.sizeValue);
                    return UnitResult.INSTANCE;
                }
                // Variant 9 takes the offset change since the previous call as the velocity,
                // smooths it, and asks the flinger to settle when the raw and smoothed values
                // diverge.
                case 9: {
                    FloatBox previous = (FloatBox) first;
                    Smoother smoother = (Smoother) second;
                    FloatBox target = (FloatBox) third;
                    Flinger state = (Flinger) receiver;
                    float currentVelocity = ((Number) state.offsetState.getValue()).floatValue() - previous.value;
                    float smoothedVelocity = smoother.smooth(currentVelocity);
                    // previous is updated only after the difference has been taken. With previous
                    // 10 and offset 13, the velocity is 3 and previous then becomes 13.
                    previous.value = ((Number) state.offsetState.getValue()).floatValue();
                    // target receives the animation source evaluated at the flinger's current
                    // input.
                    target.value = ((Number) state.animation.source.invoke(state.input)).floatValue();
                    // Example: a raw velocity of 3 against a smoothed 2.4 differs by 0.6, so
                    // settle runs; a smoothed value of 2.6 would not trigger it.
                    if (Math.abs(currentVelocity - smoothedVelocity) > 0.5F) {
                        state.settle();
                    }
                    return UnitResult.INSTANCE;
                }
                // Variant 10 adds content for each entry according to its type. Text entries
                // become items with an optional header, image entries load only on API level 28
                // and above, and spacer entries add the empty spacer. Entries of other types are
                // skipped.
                case 10: {
                    ItemList entries = (ItemList) first;
                    Context context = (Context) second;
                    Callback1 callbacks = (Callback1) third;
                    ContentBuilder builder = (ContentBuilder) receiver;
                    List items = entries.items;
                    int size = items.size();
                    for (int index = 0; index < size; index++) {
                        Object entry = items.get(index);
                        if (entry instanceof TextEntry) {
                            TextEntry item = (TextEntry) entry;
                            EntryBlock content = new EntryBlock(item, (byte) 9);
                            ComposableContent2 header;
                            // Kind 0 gives an item with no header; any other kind wraps the item
                            // in a header block.
                            if (item.kind == 0) {
                                header = null;
                            } else {
                                WrapBlock wrap = new WrapBlock(item, (byte) 0);
                                header = new ComposableContent2(-1930700965, true, wrap);
                            }
                            // Each text item also receives a SchedulerTask that pairs the item
                            // with the callbacks.
                            ContentBuilder.itemWithHeader(builder, content, header, new SchedulerTask(item, callbacks, (byte) 23), 6);
                        } else if (entry instanceof ImageEntry) {
                            if (Build.VERSION.SDK_INT >= 28) {
                                ImageItems.load(builder, context, (ImageEntry) entry);
                            }
                        } else if (entry instanceof SpacerEntry) {
                            builder.children.add(SpacerContent.EMPTY);
                        }
                    }
                    return UnitResult.INSTANCE;
                }
                // Variant 11 places the child shifted by the scroll position, along the node's
                // axis only.
                case 11: {
                    Scrollable scrollable = (Scrollable) first;
                    ScrollerNode node = (ScrollerNode) second;
                    AlignedPlaceable child = (AlignedPlaceable) third;
                    PlacingScope placement = (PlacingScope) receiver;
                    // An enabled scrollable reads its animated value converted through the spec; a
                    // disabled one reads the current value. On a horizontal axis with position
                    // 12.6, the child is placed at x 13, y 0.
                    float p = scrollable.isEnabled()
                            ? node.animation.getSpec().convert(((FloatState) node.animation.valueState).getValue())
                            : node.animation.current();
                    ScrollAxis axis = node.orientation;
                    float p2 = axis == ScrollAxis.Horizontal ? p : 0.0F;
                    float p3 = axis == ScrollAxis.Vertical ? p : 0.0F;
                    // isPlacing is true only for the duration of the placeAt call.
                    placement.isPlacing = true;
                    PlacingScope.placeAt(placement, child, MathUtil.roundToInt(p2), MathUtil.roundToInt(p3));
                    placement.isPlacing = false;
                    return UnitResult.INSTANCE;
                }
                // Variant 12 turns a drag event into a signed offset along one axis and forwards
                // it according to the callback's kind.
                case 12: {
                    DispatchTarget callback = (DispatchTarget) first;
                    DragState state = (DragState) second;
                    ScrollAxis orientation = (ScrollAxis) third;
                    long packedDelta = ((DragEvent) receiver).offset;
                    long scaled;
                    // When the state is reversed, both packed components are multiplied by -1;
                    // otherwise the factor is 1.
                    if (state.reversed) {
                        scaled = PackedOffset.times(-1.0F, packedDelta);
                    } else {
                        scaled = PackedOffset.times(1.0F, packedDelta);
                    }
                    OffsetKind offsetKind = OffsetKinds.DEFAULT;
                    // Vertical takes the low 32 bits of the packed offset, horizontal the high ones.
                    float offset = Float.intBitsToFloat((int) (orientation == ScrollAxis.Vertical ? scaled & 0xffffffffL : scaled >> 32));
                    // Kind 0 snaps the animation to the offset and dispatches the result to its
                    // holder. Kind 1 calls onValue, and any other kind feeds the FloatSink.
                    switch (callback.kind) {
                        case 0: {
                            ScrollAnimation animation = (ScrollAnimation) callback.payload;
                            ActionDispatch.dispatch((ActionDispatch) animation.holder, animation.snapTo(offset));
                            break;
                        }
                        case 1: {
                            ((OffsetCallback) callback.payload).onValue.invoke(offset);
                            break;
                        }
                        default: {
                            ((FloatSink) callback.payload).accept(offset);
                            break;
                        }
                    }
                    return UnitResult.INSTANCE;
                }
                // Variant 13 returns false when the node is the previous node. It returns null
                // with a warning when the search reaches the root, and otherwise returns the
                // forward callback's answer.
                case 13: {
                    FocusTarget previousNode = (FocusTarget) first;
                    FocusController focusRoot = (FocusController) second;
                    Callback1 forward = (Callback1) third;
                    FocusTarget node = (FocusTarget) receiver;
                    if (!ObjectUtils.equal(node, previousNode)) {
                        if (ObjectUtils.equal(node, focusRoot.rootTarget)) {
                            Logger2.warn("Focus search landed at the root.");
                            return null;
                        }
                        // The forward callback must return a Boolean; any other result fails the
                        // cast.
                        boolean found = (Boolean) forward.invoke(node);
                        return found;
                    }
                    return false;
                }
                // Variant 14 returns a new ObservedState of kind 1 built over the repository, the
                // state and the configs map.
                case 14: {
                    ConfigRepository repository = (ConfigRepository) first;
                    StateHolder2 state = (StateHolder2) second;
                    HashMap configs = (HashMap) third;
                    androidx.compose.runtime.DisposableEffectScope scope = (androidx.compose.runtime.DisposableEffectScope) receiver;
                    return new ObservedState(repository, state, configs, (byte) 1);
                }
                // Variant 15 keeps the entries up to and including the node's index, appends the
                // new entry, and selects the last index. With 5 entries and node index 1, two
                // entries are kept plus the new one, and the selection becomes 2.
                case 15: {
                    ConfigNode node = (ConfigRepository) first;
                    StateHolder2 entries = (StateHolder2) second;
                    IndexHolder selectedIndex = (IndexHolder) third;
                    ContentEntry entry = (ContentEntry) receiver;
                    entry.getClass();
                    entries.setValue(CollectionUtils.plus(CollectionUtils.take((List) entries.getValue(), node.getIndex() + 1), entry));
                    selectedIndex.set(WidgetUtils.lastIndex((List) entries.getValue()));
                    return UnitResult.INSTANCE;
                }
                // Variant 16 records a scene name in preferences. It maintains a set of scene
                // names, a count, and the last scene recorded.
                case 16: {
                    String sceneName = (String) first;
                    String keepKey = (String) second;
                    PreferenceKey sceneNameKey = (PreferenceKey) third;
                    PreferencesBuilder prefs = (PreferencesBuilder) receiver;
                    Long zero = 0L;
                    PreferenceKey countKey = PreferenceKeys.countKey;
                    PreferenceKey lastSceneNameKey = PreferenceKeys.lastKey;
                    String oldestSetName = "";
                    // If the scene is the one recorded last, a key found for it under a name other
                    // than keepKey is evicted and the name is re-added to the scene set. The count
                    // and the last-scene value are left unchanged in that case.
                    if (((String) DelayHelper.getOrDefault(prefs, lastSceneNameKey, "")).equals(sceneName)) {
                        PreferenceKey existing = PreferenceKeys.findKey(prefs, sceneName);
                        if (existing != null && !existing.name.equals(keepKey)) {
                            PreferenceKeys.evictKey(prefs, sceneName);
                            HashSet sceneNames = new HashSet<>((Collection) DelayHelper.getOrDefault(prefs, sceneNameKey, new HashSet<>()));
                            sceneNames.add(sceneName);
                            prefs.set(sceneNameKey, sceneNames);
                        }
                    } else {
                        // A new scene increases the count. When count plus one would reach 30, one
                        // name is removed first. Example: with count 29, one name is evicted,
                        // count becomes 28, and the final write stores 29.
                        long count = (Long) DelayHelper.getOrDefault(prefs, countKey, zero);
                        if (count + 1L == 30L) {
                            long currentCount = (Long) DelayHelper.getOrDefault(prefs, countKey, zero);
                            Set oldestSet = new HashSet<>();
                            String oldestSceneName = null;
                            // The scan covers every Set-valued preference, not only the scene-name
                            // set, and picks the lexicographically smallest name found anywhere.
                            for (Map.Entry entry : (Set<Map.Entry>) prefs.asMap().entrySet()) {
                                if (entry.getValue() instanceof Set) {
                                    Set names = (Set) entry.getValue();
                                    for (String candidate : (Set<String>) names) {
                                        // A candidate replaces the current pick only when it
                                        // compares strictly lower, so among equal names the first
                                        // one seen is kept.
                                        if (oldestSceneName != null && oldestSceneName.compareTo(candidate) <= 0) {
                                            continue;
                                        }
                                        oldestSetName = ((PreferenceKey) entry.getKey()).name;
                                        oldestSceneName = candidate;
                                        oldestSet = names;
                                    }
                                }
                            }
                            // A copy of the owning set, minus the picked name, is written back
                            // under the key rebuilt from that set's name.
                            HashSet remaining = new HashSet<>(oldestSet);
                            remaining.remove(oldestSceneName);
                            prefs.set(ResultUtils.toKey(oldestSetName), remaining);
                            count = currentCount - 1L;
                            prefs.set(countKey, count);
                        }
                        // The stored set is copied into a new HashSet before the name is added,
                        // and the copy is what gets written back.
                        HashSet sceneNames = new HashSet<>((Collection) DelayHelper.getOrDefault(prefs, sceneNameKey, new HashSet<>()));
                        sceneNames.add(sceneName);
                        prefs.set(sceneNameKey, sceneNames);
                        prefs.set(countKey, count + 1L);
                        prefs.set(lastSceneNameKey, sceneName);
                    }
                    // This variant returns null rather than UnitResult.
                    return null;
                }
                // Variant 17 stores first as the selected value and resets the progress to 0.
                case 17: {
                    StateHolder2 selected = (StateHolder2) second;
                    ProgressView progress = (ProgressView) third;
                    PackedOffset offset = (PackedOffset) receiver;
                    selected.setValue(first);
                    progress.setProgress(0.0F);
                    return UnitResult.INSTANCE;
                }
                // Variant 18 points the owner's draw surface at the receiver's density, direction,
                // canvas, size and cache while block runs with the swap. It then restores all five
                // values and the previous context.
                case 18: {
                    ContextSwap swap = (ContextSwap) first;
                    OwnerState owner = swap.owner;
                    Ctx context = (Ctx) second;
                    Callback1 block = (Callback1) third;
                    DrawingScope scope = (DrawingScope) receiver;
                    // swap.current holds the new context only for the duration of the call; the
                    // outer finally puts the previous one back even if block throws.
                    Ctx previous = swap.current;
                    swap.current = context;
                    try {
                        Density density = scope.getSurface().getDensity();
                        LayoutDirection direction = scope.getSurface().getDirection();
                        CanvasDrawing canvas = scope.getSurface().getDrawing();
                        long size = scope.getSurface().getSize();
                        LayerRecorder cache = (LayerRecorder) scope.getSurface().cache;
                        Density ownerDensity = owner.state.getDensity();
                        LayoutDirection ownerDirection = owner.state.getDirection();
                        CanvasDrawing ownerCanvas = owner.state.getDrawing();
                        long ownerSize = owner.state.getSize();
                        DrawSurface surface = owner.state;
                        LayerRecorder ownerCache = (LayerRecorder) surface.cache;
                        surface.setDensity(density);
                        surface.setDirection(direction);
                        surface.setDrawing(canvas);
                        surface.setSize(size);
                        surface.cache = cache;
                        // save and restore bracket block, so canvas state changed inside it does
                        // not leak out. The restore happens before the owner's surface fields are
                        // put back.
                        canvas.save();
                        try {
                            block.invoke(swap);
                        } finally {
                            canvas.restore();
                            DrawSurface restored = owner.state;
                            restored.setDensity(ownerDensity);
                            restored.setDirection(ownerDirection);
                            restored.setDrawing(ownerCanvas);
                            restored.setSize(ownerSize);
                            restored.cache = ownerCache;
                        }
                    } finally {
                        swap.current = previous;
                    }
                    return UnitResult.INSTANCE;
                }
                // Variant 19 returns a Float weight for the index. The weight is 0 when either
                // thumb-min flag is set; otherwise it is 1 minus the distance from measureSize,
                // clamped to 0..1.
                case 19: {
                    IntState isThumbMinWidth = (StateHolder2) first;
                    IntState isThumbMinHeight = (StateHolder2) second;
                    IntState measureSize = (IntState) third;
                    int index = (Integer) receiver;
                    // Example: a measureSize of 2.3 gives index 2 a weight of 0.7, index 3 a
                    // weight of 0.3, and index 4 a weight of 0.
                    return !((Boolean) isThumbMinWidth.getValue()).booleanValue() && !((Boolean) isThumbMinHeight.getValue()).booleanValue()
                            ? MathUtils.clamp(1.0F - Math.abs(((Number) measureSize.getValue()).floatValue() - index), 0.0F, 1.0F)
                            : 0.0F;
                }
                // Variant 20 starts, through createStateFlowDefault in the given scope, a
                // SuspendTask over the chosen filter, the repository and the scan preferences.
                case 20: {
                    CoroutineScope coroutineScope = (CoroutineScope) first;
                    BookRepository2 recentBooksRepository = (BookRepository2) second;
                    IndexHolder scanPreferences = (IndexHolder) third;
                    FilterType lastSelectedFilter = (FilterType) receiver;
                    lastSelectedFilter.getClass();
                    AppUtils2.createStateFlowDefault(coroutineScope, null, null,
                            new SuspendTask(lastSelectedFilter, recentBooksRepository, scanPreferences, null, (byte) 8), 3);
                    return UnitResult.INSTANCE;
                }
                // Variant 21 registers a StateSink of kind 2, built over the counter and the
                // state, with the source's registry. It returns a Registration over that same
                // source and listener.
                case 21: {
                    Subscribable source = (Subscribable) first;
                    IndexHolder counter = (IndexHolder) second;
                    StateHolder2 state = (StateHolder2) third;
                    androidx.compose.runtime.DisposableEffectScope canceller = (androidx.compose.runtime.DisposableEffectScope) receiver;
                    StateSink listener = new StateSink(counter, state, (byte) 2);
                    source.getRegistry().register(listener);
                    return new Registration(source, listener, (byte) 3);
                }
                // Variant 22 hands the book to onEmpty when the set has no elements, and to
                // onOther otherwise; exactly one of the two runs.
                case 22: {
                    Set set = (Set) first;
                    Callback1 onEmpty = (Callback1) second;
                    Callback1 onOther = (Callback1) third;
                    Book target = (Book) receiver;
                    target.getClass();
                    if (set.isEmpty()) {
                        onEmpty.invoke(target);
                    } else {
                        onOther.invoke(target);
                    }
                    return UnitResult.INSTANCE;
                }
                // Variant 23 records the folder in the scan log, enqueues a library scan, and
                // raises each of the two folder counters by one.
                case 23: {
                    BookRepository2 bookRepository = (BookRepository2) first;
                    IndexHolder scannedFolders = (IndexHolder) second;
                    IndexHolder remainingFolders = (IndexHolder) third;
                    String folder = (String) receiver;
                    folder.getClass();
                    ScanLog.record(folder);
                    LibraryScanner.enqueueScan(bookRepository);
                    scannedFolders.set(scannedFolders.get() + 1);
                    remainingFolders.set(remainingFolders.get() + 1);
                    return UnitResult.INSTANCE;
                }
                // Variant 24 follows the same register-and-return pattern as variant 21, using a
                // StateSink of kind 3 over the two states and a Registration of kind 4.
                case 24: {
                    Subscribable source = (Subscribable) first;
                    StateHolder2 firstState = (StateHolder2) second;
                    StateHolder2 secondState = (StateHolder2) third;
                    androidx.compose.runtime.DisposableEffectScope canceller = (androidx.compose.runtime.DisposableEffectScope) receiver;
                    StateSink listener = new StateSink(firstState, secondState, (byte) 3);
                    source.getRegistry().register(listener);
                    return new Registration(source, listener, (byte) 4);
                }
                // Variant 25 registers a ListCollector that fills a fresh Column holder and
                // reports failures to error. It returns an ObservedState over the promise, the
                // listener and the holder.
                case 25: {
                    Subscribable promise = (Subscribable) first;
                    ListSource result = (ListSource) second;
                    Callback1 error = (Callback1) third;
                    androidx.compose.runtime.DisposableEffectScope canceller = (androidx.compose.runtime.DisposableEffectScope) receiver;
                    Column collected = new Column();
                    ListCollector listener = new ListCollector(result, collected, error, (byte) 0);
                    promise.getRegistry().register(listener);
                    return new ObservedState(promise, listener, collected, (byte) 3);
                }
                // Variant 26 matches variant 25 but takes a collection source, and uses collector
                // kind 1 and ObservedState kind 2.
                case 26: {
                    Subscribable promise = (Subscribable) first;
                    CollectionSource result = (CollectionSource) second;
                    Callback1 error = (Callback1) third;
                    androidx.compose.runtime.DisposableEffectScope canceller = (androidx.compose.runtime.DisposableEffectScope) receiver;
                    Column collected = new Column();
                    ListCollector listener = new ListCollector(result, collected, error, (byte) 1);
                    promise.getRegistry().register(listener);
                    return new ObservedState(promise, listener, collected, (byte) 2);
                }
                // Variant 27 starts a ReaderJob for the value in the coroutine scope. When that
                // job completes, a CompletionAction runs with the controller and the renderer
                // dispatcher.
                case 27: {
                    CoroutineScope coroutineScope = (CoroutineScope) first;
                    ReaderController2 readerController = (ReaderController2) second;
                    Producer rendererDispatcher = (Producer) third;
                    float value = (Float) receiver;
                    AppUtils2.createStateFlowDefault(coroutineScope, null, null, new ReaderJob(readerController, value, null, (byte) 2), 3)
                            .invokeOnCompletion(new CompletionAction(readerController, rendererDispatcher, (byte) 1));
                    return UnitResult.INSTANCE;
                }
                // Variant 28 acts only when the receiver is in types. It appends the element or
                // elements mapped to the receiver into collected, creating the list on the first
                // add.
                case 28: {
                    Set types = (Set) first;
                    LookupTable table = (LookupTable) second;
                    Column collected = (Column) third;
                    if (types.contains(receiver)) {
                        Object found = table.map.get(receiver);
                        if (found != null) {
                            // A SlotSet keeps its elements in groups of 8 slots. Each metadata
                            // word holds one control byte per slot, and a control byte below 128
                            // marks an occupied slot.
                            if (found instanceof SlotSet) {
                                SlotSet slots = (SlotSet) found;
                                Object[] elements = slots.entries;
                                long[] metadata = slots.metadata;
                                // lastGroup is metadata.length minus 2, so metadata with fewer
                                // than two words leaves nothing to scan.
                                int lastGroup = metadata.length - 2;
                                if (lastGroup >= 0) {
                                    int group = 0;
                                    while (true) {
                                        long word = metadata[group];
                                        // Only groups with at least one occupied slot are scanned.
                                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                            // slotCount is 8 for groups before lastGroup and 7 for
                                            // lastGroup itself. For an earlier group, group minus
                                            // lastGroup is negative, its complement is
                                            // non-negative, and the shift gives 0. At lastGroup
                                            // the difference is 0, its complement is -1, and the
                                            // shift gives 1.
                                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                            for (int slot = 0; slot < slotCount; slot++) {
                                                if ((0xffL & word) < 128L) {
                                                    // The element index is the group times 8 plus the
                                                    // slot; group 2, slot 3 reads elements[19].
                                                    TrackedElement element = (TrackedElement) elements[(group << 3) + slot];
                                                    if (collected.value == null) {
                                                        collected.value = new ArrayList<>();
                                                    }
                                                    ((List) collected.value).add(element);
                                                }
                                                // Shifting by 8 moves the next slot's control byte
                                                // into the low byte that the test reads.
                                                word >>= 8;
                                            }
                                            // Only the last group has a slotCount below 8, so
                                            // finishing it ends the scan.
                                            if (slotCount != 8) {
                                                return UnitResult.INSTANCE;
                                            }
                                        }
                                        if (group == lastGroup) {
                                            return UnitResult.INSTANCE;
                                        }
                                        group++;
                                    }
                                }
                            } else {
                                // A value that is not a SlotSet is a single element and is added
                                // directly.
                                TrackedElement element = (TrackedElement) found;
                                if (collected.value == null) {
                                    collected.value = new ArrayList<>();
                                }
                                ((List) collected.value).add(element);
                            }
                        }
                    }
                    return UnitResult.INSTANCE;
                }
                // Every variant not listed above registers the handler on the state once, attaches
                // it to owner, and returns a Registration. If a handler is already registered,
                // checkUnregistered is called with the state and the new handler, and null is
                // returned.
                default: {
                    EventState state = (EventState) first;
                    EventHandler handler = (EventHandler) second;
                    JobGroup owner = (JobGroup) third;
                    androidx.compose.runtime.DisposableEffectScope scope = (androidx.compose.runtime.DisposableEffectScope) receiver;
                    if (state.registeredHandler == null) {
                        state.registeredHandler = handler;
                        JobGroup.attach(owner, handler);
                        Registration registration = new Registration(handler, state, (byte) 5);
                        return registration;
                    }
                    Preconditions3.checkUnregistered("NavigationEventState '", state,
                            "' is already registered with a NavigationEventHandler '", handler, "'.");
                    return null;
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Builds variant 5, storing the state, the job and the spec as first, second and third.
     */
    public DispatchLambda3(ScrollHandler state, ScrollOptions options, kotlinx.coroutines.Job job, ScrollSpec spec) {
        this.variant = 5;
        this.first = state;
        this.second = job;
        this.third = spec;
    }

    /**
     * Builds variant 9 from the previous box, the smoother and the target box. The flinger arrives
     * later as the receiver of invoke.
     */
    public DispatchLambda3(FloatBox previous, Smoother smoother, FloatBox target, Holder state) {
        this.variant = 9;
        this.first = previous;
        this.second = smoother;
        this.third = target;
    }

    /**
     * General constructor that accepts any variant byte. Callers must pass captures whose types
     * match that variant's casts in invoke, or invoke fails at the first cast.
     */
    public DispatchLambda3(Object first, Object second, Object third, byte variant) {
        byte selected = variant;
        this.variant = selected;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Throws its argument unchanged; the cast to T is unchecked because of erasure. It never
     * returns; the RuntimeException return type only lets callers write throw in front of the
     * call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
