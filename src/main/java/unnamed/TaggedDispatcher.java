/*
 * Implements a one-argument callback whose behavior is chosen by a byte tag fixed at construction:
 * invoke switches on the tag, casts target and the argument to the types that branch expects, and
 * returns that branch's result, usually Unit.INSTANCE. Tags 0 through 21 each have their own
 * branch; any other tag falls past the switch and starts a speech-engine coroutine. The (target,
 * tag) constructor serves every branch, while the other constructor wraps a dispatcher under tag
 * 17. Target and tag do not change after construction, so a caller must pair each target with the
 * tag whose branch casts it.
 */
package unnamed;

import kotlin.Unit;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.obvivan.widget.ShelfWidgetConfigActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.text.CharCategory;

public final class TaggedDispatcher implements Callback1 {

    /**
     * Receiver for the chosen branch; its runtime type must match the cast made for the tag or
     * invoke throws ClassCastException.
     */
    public final Object target;
    public final byte tag;

    /**
     * Creates a tag-17 dispatcher around another dispatcher; the marker argument is not stored.
     */
    public TaggedDispatcher(TaggedDispatcher lambda, TraverseMarker marker) {
        tag = 17;
        target = lambda;
    }

    @Override
    public final Object invoke(Object x0) {
        switch (tag) {
            case 0: {
                SaverContext node = (SaverContext) target;
                ValueRegistry valid = node.b;
                // With no registry every value is accepted; otherwise the registry's canStore
                // decides.
                if (valid != null) {
                    return valid.canStore(x0);
                } else {
                    return true;
                }
            }
            case 1: {
                View view = (View) target;
                ((EffectScope) x0).getClass();
                // The view is added to the shared ViewRegistry list before a ViewEffect for it is
                // returned.
                ViewRegistry.views.add(view);
                return new ViewEffect(view, (byte) 1);
            }
            case 2: {
                OffsetMapper lazyAnim = (OffsetMapper) target;
                PackedOffset store = (PackedOffset) x0;
                // The incoming packed offset is mapped between the mapper's origin and target, and
                // the result is wrapped in a new PackedOffset.
                long start = lazyAnim.mapOffset(lazyAnim.origin, store.packedValue, lazyAnim.target);
                return new PackedOffset(start);
            }
            case 3: {
                SamplePredicate predicate = (SamplePredicate) target;
                TouchSample event = (TouchSample) x0;
                // The sample is updated only when the predicate accepts its data.
                if (predicate.test(event.data)) {
                    event.update();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                WriteRequest m = (WriteRequest) target;
                WriterUtils.write((SQLiteWriter) x0, m.value);
                return Unit.INSTANCE;
            }
            case 5: {
                kotlin.jvm.functions.Function0 dynamic = (kotlin.jvm.functions.Function0) target;
                ((List) x0).add((Float) dynamic.invoke());
                return true;
            }
            case 6: {
                SwitchProvider provider = (SwitchProvider) target;
                x0.getClass();
                return provider.invoke();
            }
            case 7: {
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) target;
                Throwable error = (Throwable) x0;
                // The error argument is not used; the job is cancelled with a null cause whatever
                // was thrown.
                job.cancel(null);
                return Unit.INSTANCE;
            }
            case 8: {
                ShadowParams c = (ShadowParams) target;
                LayerScope m = (LayerScope) x0;
                // Elevation is scaled by screen density: elevation 4 at density 2.5 gives a shadow
                // elevation of 10.
                m.setShadowElevation(m.density.getDensity() * c.elevation);
                m.setShape(c.shape);
                m.setClip(c.clip);
                m.setAmbientShadowColor(c.ambientColor);
                m.setSpotShadowColor(c.spotColor);
                return Unit.INSTANCE;
            }
            case 9: {
                ShelfWidgetConfigActivity activity = (ShelfWidgetConfigActivity) target;
                WidgetSettings s = (WidgetSettings) x0;
                int i = ShelfWidgetConfigActivity.STATE_FLAGS;
                s.getClass();
                // A null settings object throws at getClass before the activity receives it.
                activity.applySettings(s, false);
                return Unit.INSTANCE;
            }
            case 10: {
                LayerParams params = (LayerParams) target;
                LayerScope m = (LayerScope) x0;
                m.setScaleX(params.scaleX);
                m.setScaleY(params.scaleY);
                m.setAlpha(params.alpha);
                // Fields written directly also set their bit in the dirty flags
                float translationX = params.translationX;
                // Each direct write is guarded by an inequality check, so an unchanged value
                // leaves its dirty bit clear and only real changes are flagged.
                if (m.translationX != translationX) {
                    m.dirtyFlags |= 8;
                    m.translationX = translationX;
                }
                m.setTranslationY(params.translationY);
                m.setShadowElevation(params.shadowElevation);
                float rotationX = params.rotationX;
                if (m.rotationX != rotationX) {
                    m.dirtyFlags |= 0x100;
                    m.rotationX = rotationX;
                }
                float rotationY = params.rotationY;
                if (m.rotationY != rotationY) {
                    m.dirtyFlags |= 0x200;
                    m.rotationY = rotationY;
                }
                m.setRotationZ(params.rotationZ);
                float cameraDistance = params.cameraDistance;
                if (m.cameraDistance != cameraDistance) {
                    m.dirtyFlags |= 0x800;
                    m.cameraDistance = cameraDistance;
                }
                m.setTransformOrigin(params.transformOrigin);
                m.setShape(params.shape);
                m.setClip(params.clip);
                m.setAmbientShadowColor(params.ambientShadowColor);
                m.setSpotShadowColor(params.spotShadowColor);
                int compositingStrategy = params.compositingStrategy;
                if (m.compositingStrategy != compositingStrategy) {
                    m.dirtyFlags |= 0x8000;
                    m.compositingStrategy = compositingStrategy;
                }
                int blendMode = params.blendMode;
                if (m.blendMode != blendMode) {
                    m.dirtyFlags |= 0x80000;
                    m.blendMode = blendMode;
                }
                LayerColorFilter colorFilter = params.colorFilter;
                // Filters and render effects are objects, so they are compared with Equality.equal
                // rather than with !=.
                if (!Equality.equal(m.colorFilter, colorFilter)) {
                    m.dirtyFlags |= 0x40000;
                    m.colorFilter = colorFilter;
                }
                LayerRenderEffect renderEffect = params.renderEffect;
                if (!Equality.equal(m.renderEffect, renderEffect)) {
                    m.dirtyFlags |= 0x100000;
                    m.renderEffect = renderEffect;
                }
                return Unit.INSTANCE;
            }
            case 11: {
                IndexMapper config = (IndexMapper) target;
                // Delegates the index to the mapper and returns its result.
                return config.map((Integer) x0);
            }
            case 12: {
                SubscriptionTracker source = (SubscriptionTracker) target;
                SubscriptionKey active = source.activeSubscription;
                active.getClass();
                if (!Equality.equal(source.activeSubscription, active)) {
                    StateChecks.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }

                // Watched objects are kept in a single field until a second arrives; then both
                // move into a new WatchSet and the single field is cleared, and the else branch
                // checks the two are not set together.
                WatchSet watchSet = source.watchSet;
                Object internalFlow = source.soleWatchedObject;
                if (watchSet == null) {
                    if (internalFlow == null) {
                        source.soleWatchedObject = x0;
                    } else {
                        WatchSet r = new WatchSet();
                        r.add(internalFlow);
                        r.add(x0);
                        source.watchSet = r;
                        source.soleWatchedObject = null;
                    }
                } else {
                    if (internalFlow != null) {
                        StateChecks.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    watchSet.add(x0);
                }

                return Unit.INSTANCE;
            }
            case 13: {
                ObserverRegistry snapshotProvider = (ObserverRegistry) target;
                // Reads are recorded under the registry lock; the current scope and its owner must
                // be non-null or getClass throws.
                synchronized (snapshotProvider.lock) {
                    ObservationScope snapshot = snapshotProvider.currentScope;
                    snapshot.getClass();
                    Object n = snapshot.currentOwner;
                    n.getClass();
                    int mode = snapshot.currentToken;
                    ValueSet set = snapshot.currentValues;
                    // The value set for the current owner is created lazily and stored both as
                    // current and in the owner map, so later reads reuse it.
                    if (set == null) {
                        set = new ValueSet();
                        snapshot.currentValues = set;
                        snapshot.ownerValues.set(n, set);
                    }
                    snapshot.recordRead(x0, mode, n, set);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                TextEncoder visitor = (TextEncoder) target;
                SortOption option = (SortOption) x0;
                // Encodes the sort option as a map value holding its direction and the expression
                // encoded by the visitor.
                ProtoValueBuilder builder = ProtoValue.newBuilder();
                ProtoMapBuilder spot = ProtoMap.newBuilder();
                spot.putField("direction", option.direction.value);
                spot.putField("expression", option.expression.toValue(visitor));
                builder.setMapValue(spot);
                return builder.build();
            }
            case 15: {
                Drawable drawable = (Drawable) target;
                DrawingScope context = (DrawingScope) x0;
                CanvasDrawing canvas = context.getDrawContext().getCanvas();
                // getSize packs the width's float bits in the high 32 bits and the height's in the
                // low 32; each is unpacked and truncated to int, so a 100.7 by 50.2 size gives
                // bounds 100 by 50.
                drawable.setBounds(0, 0,
                        (int) Float.intBitsToFloat((int) (context.getSize() >> 32)),
                        (int) Float.intBitsToFloat((int) (context.getSize() & 0xFFFFFFFFL)));
                drawable.draw(CanvasHolder.wrap(canvas));
                return Unit.INSTANCE;
            }
            case 16: {
                StateSnapshot state = (StateSnapshot) target;
                Callback1 continuation = (Callback1) x0;
                // Hands the snapshot to the continuation argument.
                continuation.invoke(state);
                return Unit.INSTANCE;
            }
            case 17: {
                TaggedDispatcher complexAuto = (TaggedDispatcher) target;
                TraversableNode parent = (TraversableNode) x0;
                // Only menu data nodes are valid here: their data goes to the wrapped dispatcher
                // and the branch returns true; any other node is reported through Logger2.fail and
                // null is returned.
                if (parent instanceof MenuDataNode) {
                    complexAuto.invoke(((MenuDataNode) parent).data);
                    return true;
                } else {
                    Logger2.fail(
                            "TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                    return null;
                }
            }
            case 18: {
                AlphaHolder candidate = (AlphaHolder) target;
                LayerScope m = (LayerScope) x0;
                // Alpha is read from the holder's state on each call, so the layer gets its
                // current value.
                m.setAlpha(((Number) candidate.alpha.getValue()).floatValue());
                return Unit.INSTANCE;
            }
            case 19: {
                ScrollRange loading = (ScrollRange) target;
                float ratio = (float) (Float) x0;
                // The delta is clamped so offset plus delta stays within 0 and limit: with offset
                // 5 and limit 10, a delta of 8 becomes 5 and one of -8 becomes -5; the applied
                // delta is returned.
                float y = loading.offset.getValue() + ratio;
                if (y > loading.limit.getValue()) {
                    ratio = loading.limit.getValue() - loading.offset.getValue();
                } else if (y < 0.0f) {
                    ratio = -loading.offset.getValue();
                }
                ProgressView k = loading.offset;
                k.setValue(k.getValue() + ratio);
                return ratio;
            }
            case 20: {
                // Builds a unique heading id from a regex match whose group 1 is the heading level
                // and group 2 its inner HTML; the map counts how often each id has been used.
                kotlin.enums.EnumEntries table = CharCategory.getEntries();
                HashMap m = (HashMap) target;
                RegexMatch hit = (RegexMatch) x0;
                hit.getClass();
                String level = (String) ((MatchGroupList) hit.getGroupValues()).get(1);
                String parsed = (String) ((MatchGroupList) hit.getGroupValues()).get(2);
                // The inner HTML is parsed and only its text collected into a pooled builder,
                // which is released before the text is trimmed twice.
                HtmlDocument doc = LineSegmenter.parseFragment(parsed);
                StringBuilder builder = StringBuilderPool.borrow();
                new PlainTextCollector(builder).collect(doc);
                String preRender = builder.toString();
                StringBuilderPool.release(builder);
                CharSequence clean = StringUtils.trim(StringUtils.trim(preRender).toString());
                String ace = clean.toString();
                Locale locale = Locale.ROOT;
                // Lowercasing uses Locale.ROOT so the id does not vary with the device locale.
                String locase = ace.toLowerCase(locale);
                locase.getClass();
                StringBuilder filtered = new StringBuilder();
                int index = 0;
                for (int length = locase.length(); index < length; index++) {
                    char ch = locase.charAt(index);
                    // Letters, digits, spaces and hyphens are kept; any other character stays only
                    // if its Unicode category is in MARK_CATEGORIES.
                    if (Character.isLetterOrDigit(ch) || ch == ' ' || ch == '-') {
                        filtered.append(ch);
                    } else {
                        Set s = TextBookFormat.MARK_CATEGORIES;
                        CharCategory.Companion category = CharCategory.Companion;
                        int no = Character.getType(ch);
                        category.getClass();
                        CharCategory f;
                        // Character.getType values 0 to 16 index the category entries directly and
                        // 18 to 30 at one less; other values go to Preconditions3.reject and the
                        // branch returns null.
                        if (0 <= no && no < 17) {
                            f = (CharCategory) table.get(no);
                        } else {
                            // Character.getType skips the value 17, so later categories shift down by one
                            if (18 > no || no >= 31) {
                                Preconditions3.reject(
                                        StringConcat.surround(no, "Category #", " is not defined."));
                                return null;
                            }
                            f = (CharCategory) table.get(no - 1);
                        }

                        if (s.contains(f)) {
                            filtered.append(ch);
                        }
                    }
                }

                String normle = filtered.toString();
                normle.getClass();
                // Spaces become hyphens; when nothing is left the whole match text is returned
                // unchanged.
                String anchor = normle.replace(' ', '-');
                if (anchor.length() == 0) {
                    return hit.getValue();
                }

                // The first use of an id keeps it bare and later ones append the previous count:
                // two headings reading Hello World give ids hello-world and hello-world-1, leaving
                // a count of 2.
                Integer w = (Integer) m.get(anchor);
                int scale = (w != null) ? w : 0;

                m.put(anchor, scale + 1);
                String actio;
                if (w != null) {
                    actio = anchor + "-" + w;
                } else {
                    actio = anchor;
                }
                // The original inner HTML, not the filtered text, is wrapped in a heading element
                // of the same level that carries the id attribute.
                return StringConcat.concat(ComposeSetter.concatParts("<h", level, " id=\"", actio, "\">"), parsed,
                        "</h",
                        level, ">");
            }
            case 21: {
                LoadSource factory = (LoadSource) target;
                LoadEntry model = (LoadEntry) x0;
                LoadAction hanlder = (LoadAction) model.action;
                // A next or previous load action without a source gets a copy of the entry whose
                // action carries this factory as source; entries with a source or with other
                // actions are returned as they are.
                if (hanlder instanceof NextLoadAction) {
                    NextLoadAction loadNext = (NextLoadAction) hanlder;
                    if (loadNext.source == null) {
                        return LoadEntry.copy(model, new NextLoadAction(loadNext.key, factory), 0, 14);
                    }
                }
                if (hanlder instanceof PreviousLoadAction) {
                    PreviousLoadAction loadPrev = (PreviousLoadAction) hanlder;
                    if (loadPrev.source == null) {
                        return LoadEntry.copy(model, new PreviousLoadAction(loadPrev.key, factory, loadPrev.cursor), 0, 14);
                    }
                }
                return model;
            }
        }

        // Any tag above 21 lands here: the argument is a producer scope, and a coroutine in
        // GlobalScope runs a SuspendTask2 given the speech engine and that scope.
        SpeechEngine speechEngine = (SpeechEngine) target;
        kotlinx.coroutines.channels.ProducerScope callbackFlow = (kotlinx.coroutines.channels.ProducerScope) x0;
        callbackFlow.getClass();
        AppUtils2.createStateFlowDefault(
                kotlinx.coroutines.GlobalScope.INSTANCE,
                null, null,
                new SuspendTask2(
                        speechEngine,
                        callbackFlow, null,
                        (byte) 14
                ),
                3
        );

        return Unit.INSTANCE;
    }

    /**
     * General constructor whose tag selects the branch of invoke that reads target.
     */
    public TaggedDispatcher(Object target, byte tag) {
        this.tag = tag;
        this.target = target;
    }
}
