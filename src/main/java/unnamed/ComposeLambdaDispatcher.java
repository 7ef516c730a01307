/*
 * Packs many small three-argument callbacks into one class. A captured source object plus a byte
 * tag select which body of b runs. Most bodies are composable content: they cast p2 to a Composer
 * and p3 to changed flags, and composer.S decides whether to emit the body or call composer.V.
 * Other bodies handle completion callbacks, a text selection request, import progress or a measure
 * pass. The source type each case casts to must match the tag given at construction, or a
 * ClassCastException follows.
 */
package unnamed;

import com.obvivan.LibreraImportActivity;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Captures a source value alongside a byte-tagged discriminator.
 * Calling {@link #b} dispatches to a specific lambda body identified by the tag.
 */
public final class ComposeLambdaDispatcher implements ComposableContent {

    /**
     * Values 0 to 15 have their own case. Any other value falls to the default case, which expects
     * a ChannelHolder source.
     */
    public final byte dispatchTag;

    /**
     * The object each case casts to its own type.
     */
    public final Object source;

    public ComposeLambdaDispatcher(Object source, byte dispatchTag) {
        this.source = source;
        this.dispatchTag = dispatchTag;
    }

    /**
     * Fixes tag 8, where source is the lock that case 8 clears. owner is not stored.
     */
    public ComposeLambdaDispatcher(sg4 lock, rg4 owner) {
        this.dispatchTag = 8;
        this.source = lock;
    }

    /**
     * Fixes tag 2, where source goes to ObjectUtils.r. caller is not stored.
     */
    public ComposeLambdaDispatcher(sc0 caller, Object source) {
        this.dispatchTag = 2;
        this.source = source;
    }

    @Override
    public final Object b(
            Object p1, Object p2, Object p3) {
        // Shared values: modifier is the base Modifier that content cases extend, empty is the
        // marker composer.P returns for an unfilled slot, and unit is what most cases return.
        byte b = this.dispatchTag;
        jb4 modifier = jb4.b;
        Object empty = CoroutineMarkers.a;
        in7 unit = in7.a;
        switch (b) {
            // A box with a text label. The label is the receiver's name, or an empty string when
            // the receiver or its name is null.
            case 0: {
                zb7 receiver = (zb7) source;
                xk paramXk = (xk) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                x66 rect = jo.a;
                paramXk.getClass();
                var es = changed & 1;
                // notAll is false only when (changed & 17) == 16. For example, 16 gives false,
                // while 17 or 0 give true.
                var notAll = (changed & 17) != 16;
                if (composer.S(es, notAll)) {
                    var div = ProjectionUtils.R(modifier, ProjectionUtils.k);
                    var mod1 = PaddingModifier.N(div, 24f, 0.0f, 24f, 96f, 2);
                    var mod2 = RectFactory.s(mod1, 0.0f, 520f, 1);
                    var temp = BoxLayout.c(MessageHelpers.ALIGN_TOP_LEFT, false);
                    Integer flag = Long.hashCode(composer.T);
                    var comp = composer.l();
                    var mod3 = MathUtils.J(composer, mod2);
                    Logger3.j.getClass();
                    composer.g0();
                    boolean cond = composer.S;
                    // Here composer.S is a field, not the method. When it is true the node is
                    // created through composer.k(ah3.t0), otherwise composer.p0 is called. The vj4
                    // calls that follow write temp, comp, flag and mod3 to it.
                    if (cond) {
                        composer.k(ah3.t0);
                    }
                    else {
                        composer.p0();
                    }
                    vj4.l0(q9.J, composer, temp);
                    vj4.l0(q9.I, composer, comp);
                    vj4.l0(q9.K, composer, flag);
                    vj4.i0(composer);
                    vj4.l0(q9.H, composer, mod3);
                    boolean androidFlag = ya0.b();
                    // ya0.b() chooses between two label styles. Each branch opens a group with its
                    // own key via composer.c0 and closes it with composer.p(false), so the two
                    // branches never share a group.
                    if (androidFlag) {
                        composer.c0(1710358277);
                        String name;
                        if (receiver != null) {
                            name = receiver.name;
                        }
                        else {
                            name = null;
                        }
                        String label = name == null ? "":name;
                        var error = ErrorColor.i;
                        var mixedColor = Color2.y(15);
                        var subtitle = new f97(0L, 0L, null, ErrorColor.p, 0L, null, ErrorColor.q, 0,
                                               0L, null, 0, 0, 16768991);
                        var mod4 = BaseMap.u(modifier, rect);
                        var mod5 = AppComposables.F(mod4, ErrorColor.g);
                        var mod6 = PaddingModifier.K(mod5, 18f, 12f);
                        Text.b(label, mod6, error, null, mixedColor, null, null, null, 0L, null, new v47(3), 0L,
                               0, false, 0, 0, null, subtitle, composer, 24576, 0, 130024);
                        composer.p(false);
                    }
                    else {
                        composer.c0(1710800182);
                        String name;
                        if (receiver != null) {
                            name = receiver.name;
                        }
                        else {
                            name = null;
                        }
                        String title = name == null ? "":name;
                        var clr = ComposeColor.c;
                        var i1 = AndroidIntent.f(3761254448L);
                        var mod7 = BaseMap.r(modifier, i1, rect);
                        var mod8 = PaddingModifier.K(mod7, 16f, 10f);
                        Text.b(title, mod8, clr, null, 0L, null, null, null, 0L, null, null, 0L,
                               0, false, 0, 0, null, null, composer, 432, 0, 262136);
                        composer.p(false);
                    }
                    // Closes the group opened by composer.g0. The branch group must already be
                    // closed at this point.
                    composer.p(true);
                }
                else {
                    composer.V();
                }
                return unit;
            }
            // Builds a UiBlock from p3, the captured environment and the sink with tag 0. No
            // Composer is involved.
            case 1: {
                ne0 environment = (ne0) source;
                ResultSink sink = (ResultSink) p1;
                return new UiBlock(p3, environment, sink, (byte) 0);
            }
            // Completion callback that passes null, the captured source and the continuation from
            // p3 to ObjectUtils.r.
            case 2: {
                Throwable err = (Throwable) p1;
                Body cont = (Body) p3;
                ObjectUtils.r(null, source, cont);
                return unit;
            }
            // Passes the Throwable to the captured lo3 function. p2 and the continuation play no
            // part.
            case 3: {
                lo3 fn = (lo3) source;
                Throwable err = (Throwable) p1;
                Body cont = (Body) p3;
                fn.invoke(err);
                return unit;
            }
            // Emits Cursors.i for the captured shapes with changed flags 8, and only when
            // composer.S allows it.
            case 4: {
                fb2 shapes = (fb2) source;
                ct0 environment = (ct0) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                environment.getClass();
                var temp = changed & 1;
                var notAll = (changed & 17) != 16;
                if (composer.S(temp, notAll)) {
                    Cursors.i(shapes, composer, 8);
                }
                else {
                    composer.V();
                }
                return unit;
            }
            // Shows the string ComposeSupport.d0 builds from the captured TaggedSet.
            case 5: {
                TaggedSet viewportVisible = (TaggedSet) source;
                BasicCategory category = (BasicCategory) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                category.getClass();
                var div = changed & 1;
                var notAll = (changed & 17) != 16;
                if (composer.S(div, notAll)) {
                    var countText = ComposeSupport.d0(viewportVisible, composer, 0);
                    var citMsg = Color2.y(13);
                    Text.b(countText, null, 0L, null, citMsg, null, null, null, 0L, null, null, 0L,
                           0, false, 0, 0, null, null, composer, 24576, 0, 262126);
                }
                else {
                    composer.V();
                }
                return unit;
            }
            // Text selection request on an i61 view. p1 and p2 are the start and end offsets. p3
            // tells whether they are already mapped; if not, both go through view.X.d first. The
            // result is true only when view.V is set, the range differs from the current selection
            // and the range lies within the text.
            case 6: {
                i61 view = (i61) source;
                int startChar = (Integer) p1;
                int endChar = (Integer) p2;
                boolean alreadyMapped = (Boolean) p3;
                boolean handled = true;
                if (!alreadyMapped) {
                    startChar = view.X.d(startChar);
                    endChar = view.X.d(endChar);
                }
                if (view.V) {
                    long selection = view.S.b;
                    int statusCode = StatusHelper.c;
                    // The current selection is packed into one long, with the start in the high 32
                    // bits and the end in the low 32. For example, start 3 and end 7 is
                    // 0x0000000300000007. An equal range returns false without any update.
                    if (startChar != (int) (selection >> 32) || endChar != (int) (selection & 0xFFFFFFFFL)) {
                        int smallest = Math.min(startChar, endChar);
                        StopState none = StopState.None;
                        // Both ends must fall within 0 to the text length inclusive. With length
                        // 10, (10, 2) is accepted, while (-1, 4) and (3, 11) are rejected. A
                        // rejected range resets view.Y and returns false.
                        if (smallest >= 0 && Math.max(startChar, endChar) <= view.S.a.b.length()) {
                            // Only a non-empty range that was not pre-mapped calls view.Y.e(true).
                            // A collapsed or pre-mapped range resets view.Y the same way the
                            // rejection path does.
                            if (!alreadyMapped && startChar != endChar) {
                                view.Y.e(true);
                            }
                            else {
                                ChannelHolder holder = view.Y;
                                holder.u(false);
                                holder.r(none);
                            }
                            // The new selection is delivered by invoking view.T.v with the
                            // unchanged text and the range from Dispatchers3.g.
                            view.T.v.invoke(new ValueHolder2(view.S.a, Dispatchers3.g(startChar, endChar), null));
                        }
                        else {
                            ChannelHolder holder = view.Y;
                            holder.u(false);
                            holder.r(none);
                            handled = false;
                        }
                    }
                    else {
                        handled = false;
                    }
                }
                else {
                    handled = false;
                }
                return handled;
            }
            // Import progress callback that writes the state, progress and count into the
            // activity's three holders in that order.
            case 7: {
                LibreraImportActivity activity = (LibreraImportActivity) source;
                ImportState state = (ImportState) p1;
                int progress = (Integer) p2;
                int count = (Integer) p3;
                int defaultCode = LibreraImportActivity.DEFAULT_CODE;
                activity.scanState.setValue(state);
                activity.scanProgress.i(progress);
                activity.scanCount.i(count);
                return unit;
            }
            // Release callback: sg4.J.set clears the lock's field, then lock.n(null) runs. The
            // Throwable, result and continuation are not read.
            case 8: {
                sg4 lock = (sg4) source;
                Throwable err = (Throwable) p1;
                in7 result = (in7) p2;
                Body cont = (Body) p3;
                sg4.J.set(lock, null);
                lock.n(null);
                return unit;
            }
            // The flags are completed before use. When bits 1 and 2 (mask 6) are zero, composer.f
            // compares the category with its remembered value and adds 4 if it changed or 2 if
            // not.
            case 9: {
                ItemListRow completeToken = (ItemListRow) source;
                BasicCategory category = (BasicCategory) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                category.getClass();
                if ((changed & 6) == 0) {
                    int violationId;
                    if (composer.f(category)) {
                        violationId = 4;
                    }
                    else {
                        violationId = 2;
                    }
                    changed |= violationId;
                }
                var flag = changed & 1;
                // The skip test uses mask 19 against 18. For example, changed 18 gives false,
                // while 2 or 19 give true.
                var notAll = (changed & 19) != 18;
                if (composer.S(flag, notAll)) {
                    var mod1 = category.b(modifier, 1.0f, true);
                    Badge.E(completeToken, mod1, composer, 0);
                }
                else {
                    composer.V();
                }
                return unit;
            }
            // Same flag completion as case 9, but composer.d compares the plan's ordinal.
            case 10: {
                List checkedList = (List) source;
                PlanTier basicPlan = (PlanTier) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                basicPlan.getClass();
                if ((changed & 6) == 0) {
                    int violationId;
                    if (composer.d(basicPlan.ordinal())) {
                        violationId = 4;
                    }
                    else {
                        violationId = 2;
                    }
                    changed |= violationId;
                }
                var flag = changed & 1;
                var notAll = (changed & 19) != 18;
                if (composer.S(flag, notAll)) {
                    // The plan's position in PaywallUi.b indexes checkedList, so checkedList needs
                    // one Boolean per entry there. A plan missing from PaywallUi.b gives -1, and
                    // get then throws IndexOutOfBoundsException.
                    var frequency = PaywallUi.b.indexOf(basicPlan);
                    boolean checked = ((Boolean) checkedList.get(frequency)).booleanValue();
                    // A checked plan shows a check mark in the icon color. Otherwise it shows a
                    // dash in the hover color.
                    var label = checked ? "✓":"—";
                    long color;
                    if (checked) {
                        var prefs = ReaderPrefs.INSTANCE;
                        color = ReaderPrefs.getIconColor();
                    }
                    else {
                        var prefs = ReaderPrefs.INSTANCE;
                        color = ReaderPrefs.getHoverColor();
                    }
                    Text.b(label, null, color, null, Color2.y(14), null, oe2.I, null, 0L, null,
                           new v47(3), 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 261034);
                }
                else {
                    composer.V();
                }
                return unit;
            }
            // Always composes i36.f first. Then, when there is no selected annotation and no
            // pending failure, it emits only a box sized from size.a. Otherwise it shows a failure
            // row.
            case 11: {
                ComposableLambda content = i36.f;
                PdfViewModel pdfViewModel = (PdfViewModel) source;
                FloatSize size = (FloatSize) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if ((changed & 6) == 0) {
                    int violationId;
                    if (composer.c(size.a)) {
                        violationId = 4;
                    }
                    else {
                        violationId = 2;
                    }
                    changed |= violationId;
                }
                var flag = changed & 1;
                var notAll = (changed & 19) != 18;
                if (composer.S(flag, notAll)) {
                    content.invoke(composer, 6);
                    if (pdfViewModel.getSelectedAnnotation() == null && (rm0) pdfViewModel.pendingFailure.getValue() == null) {
                        composer.c0(1340858604);
                        var mod2 = RectFactory.m(modifier, size.a);
                        DelegatingResolver.l(composer, mod2);
                        composer.p(false);
                    }
                    else {
                        composer.c0(-1382990700);
                        float padding = fx5.b;
                        DrawableResource icon = (DrawableResource) IconSet.B.getValue();
                        var mod4 = PaddingModifier.J(modifier, padding);
                        // Width left after padding on both sides. For example, size.a 300 and
                        // padding 8 give 284.
                        float maxW = size.a - padding * 2.0f;
                        var prefs = ReaderPrefs.INSTANCE;
                        long color = ReaderPrefs.getOutlineColor();
                        // Four less than size.a, for example 296 for 300.
                        float gOri = size.a - 4.0f;
                        boolean modelChanged = composer.h(pdfViewModel);
                        Object onClick = composer.P();
                        // The dismiss lambda is remembered in a slot and rebuilt only when
                        // pdfViewModel changes or the slot is empty.
                        if (modelChanged || onClick == empty) {
                            onClick = new PdfFailureDismiss(pdfViewModel, (byte) 6);
                            composer.m0(onClick);
                        }
                        UiUtils.ProgressBar(icon, mod4, maxW, 17f, color, false, null,
                                            null, null, false, null, gOri, false,
                                            false, null, null, null, (kotlin.jvm.functions.Function0) onClick, composer,
                                            3072, 384, 124896);
                        composer.p(false);
                    }
                }
                else {
                    composer.V();
                }
                return unit;
            }
            // Shows the entry's a text through SectionedListComposables.ErrorMessage, using the
            // same skip test as cases 0, 4 and 5.
            case 12: {
                SectionHeaderEntry named = (SectionHeaderEntry) source;
                ek3 key = (ek3) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                key.getClass();
                var flag = changed & 1;
                var notAll = (changed & 17) != 16;
                if (composer.S(flag, notAll)) {
                    SectionedListComposables.ErrorMessage(named.a, false, composer, 0, 2);
                }
                else {
                    composer.V();
                }
                return unit;
            }
            // Modifier factory that returns mod extended by a ComposeLambda3. The lambda joins a
            // producer and a callback that share one remembered MutableState, which starts as
            // d63(0L).
            case 13: {
                eg6 subheaderLabel = (eg6) source;
                Modifier mod = (Modifier) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();
                composer.c0(-1914520728);
                // Density is read from the composition local p11.h and keys the callback slot
                // below.
                bj1 density = (bj1) composer.j(p11.h);
                // Remembered slots are read by position, so the P/m0 calls must stay in this
                // order. The MutableState state is created once and survives recompositions. The producer
                // and callback are rebuilt only when their own input changes.
                Object stateHolder = composer.P();
                if (stateHolder == empty) {
                    stateHolder = ResultUtils.z(new d63(0L));
                    composer.m0(stateHolder);
                }
                MutableState state = (MutableState) stateHolder;
                boolean labelChanged = composer.h(subheaderLabel);
                Object first = composer.P();
                if (labelChanged || first == empty) {
                    first = new SwitchedTask(subheaderLabel, state, (byte) 16);
                    composer.m0(first);
                }
                Producer producer = (Producer) first;
                boolean densityChanged = composer.f(density);
                Object second = composer.P();
                if (densityChanged || second == empty) {
                    second = new k3(density, state, (byte) 11);
                    composer.m0(second);
                }
                Callback1 callback = (Callback1) second;
                hl theme = bg6.a;
                Modifier result = MathUtils.r(mod, new ComposeLambda3(producer, callback, (byte) 12));
                composer.p(false);
                return result;
            }
            // Completion callback that only calls owner.d().
            case 14: {
                oh6 owner = (oh6) source;
                Throwable err = (Throwable) p1;
                in7 result = (in7) p2;
                Body cont = (Body) p3;
                owner.d();
                return unit;
            }
            // Measure pass: the q54 in p2 is measured with the constraints in v31.a. The
            // placeable's width and height are then reported together with one alignment line,
            // wo6.f.
            case 15: {
                xo6 state = (xo6) source;
                x54 scope = (x54) p1;
                oa5 placeable = ((q54) p2).r(((v31) p3).a);
                int position;
                if (FloatSize.c(Float.NaN, Float.NaN)) {
                    if (state.l == vv4.Vertical) {
                        // Half the width for a vertical state, half the height otherwise. A 120 by
                        // 40 placeable gives 60 or 20.
                        position = placeable.a / 2;
                    }
                    else {
                        position = placeable.b / 2;
                    }
                }
                else {
                    position = scope.t0(Float.NaN);
                }
                int width = placeable.a;
                int height = placeable.b;
                Map alignmentLinesMap = Collections.singletonMap(wo6.f, position);
                alignmentLinesMap.getClass();
                // scope.N receives the size, the alignment map and an h0 that wraps the placeable
                // with tag 13.
                return scope.N(width, height, alignmentLinesMap, new h0(placeable, (byte) 13));
            }
            // Same steps and slot order as case 13, but for a ChannelHolder source. It uses group
            // key 1980580247 and tags 21 and 14 for the producer and the callback.
            default: {
                ChannelHolder holder = (ChannelHolder) source;
                Modifier mod = (Modifier) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();
                composer.c0(1980580247);
                bj1 density = (bj1) composer.j(p11.h);
                Object stateHolder = composer.P();
                if (stateHolder == empty) {
                    stateHolder = ResultUtils.z(new d63(0L));
                    composer.m0(stateHolder);
                }
                MutableState state = (MutableState) stateHolder;
                boolean holderChanged = composer.h(holder);
                Object first = composer.P();
                if (holderChanged || first == empty) {
                    first = new SwitchedTask(holder, state, (byte) 21);
                    composer.m0(first);
                }
                Producer producer = (Producer) first;
                boolean densityChanged = composer.f(density);
                Object second = composer.P();
                if (densityChanged || second == empty) {
                    second = new k3(density, state, (byte) 14);
                    composer.m0(second);
                }
                Callback1 callback = (Callback1) second;
                hl theme = bg6.a;
                Modifier result = MathUtils.r(mod, new ComposeLambda3(producer, callback, (byte) 12));
                composer.p(false);
                return result;
            }
        }
    }
}
