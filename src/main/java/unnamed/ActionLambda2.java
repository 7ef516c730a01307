/*
 * Holds one callback whose invoke picks a behaviour from the kind byte and casts the two stored
 * objects and the argument to suit it. Kinds 0 and 1 draw an image between a canvas save and an
 * l61.E call. Kind 2 feeds a clamped animation value into a scroll step. Kinds 3 and 4 register
 * rows with a LazyItems scope, and kind 5 places a placeable at an x offset. Any other kind
 * advances a frame-timed animator and passes the change to a callback. Every branch ends by
 * returning the same in7.a value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class ActionLambda2 implements Callback1 {

    /**
     * Set by the caller in the first two constructors and fixed by the last two; it must match the
     * runtime types of first, second and the invoke argument, or the casts in invoke throw
     * ClassCastException.
     */
    public final byte kind;
    public final float scale;
    public final Object first;
    public final Object second;


    public ActionLambda2(float scale, Object first, Object second, byte kind) {
        this.kind = kind;
        this.scale = scale;
        this.first = first;
        this.second = second;
    }

    public ActionLambda2(Object first, float scale, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.scale = scale;
        this.second = second;
    }

    /**
     * Fixes kind 5; fallback becomes scale, the x used when the node has no x animatable.
     */
    public ActionLambda2(AlignedPlaceable placeable, AnimatedAlignmentNode node, float fallback) {
        kind = 5;
        first = placeable;
        second = node;
        scale = fallback;
    }

    /**
     * Fixes kind 1 and stores the brush in second and the image in first, the reverse of the
     * parameter order, to match the casts in case 1.
     */
    public ActionLambda2(xd0 brush, BitmapHolder2 image, float scale) {
        kind = 1;
        second = brush;
        first = image;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object ctx) {
        // Only case 2 changes this; when scale is exactly zero, neither clamp branch runs and the
        // target offset stays 0.
        float offset = 0.0F;
        in7 unit = in7.a;
        Object second = this.second;
        float scale = this.scale;
        Object first = this.first;
        switch (this.kind) {
            case 0: {
                BitmapHolder2 image = (BitmapHolder2) first;
                ImageStyle style = (ImageStyle) second;
                ch3 scope = (ch3) ctx;
                scope.a();
                DrawContext cx = scope.a.l0();
                // The size is captured before save so the finally block can pass it to l61.E even
                // if translating, rotating or drawing throws; the 45 degree rotation follows a
                // horizontal shift by scale.
                long previousSize = cx.size();
                cx.canvas().save();

                try {
                    ((DrawTransform) cx.transform).translate(scale, 0.0F);
                    ((DrawTransform) cx.transform).rotate(45.0F, 0L);
                    pr1.p0(scope, image, style);
                } finally {
                    l61.E(cx, previousSize);
                }
                break;
            }
            case 1: {
                xd0 brush = (xd0) second;
                BitmapHolder2 image = (BitmapHolder2) first;
                pr1 draw = (pr1) ctx;
                draw.getClass();
                // The code reads the high 32 bits of h() as a float width and the low 32 bits as a
                // float height.
                float width = Float.intBitsToFloat((int) (draw.h() >> 32));
                float height = Float.intBitsToFloat((int) (draw.h() & 0xFFFFFFFFL));
                DrawContext cx = draw.l0();
                long previousSize = cx.size();
                cx.canvas().save();

                // Only the m0 call and the image drawn with scale are inside the clip; the finally
                // block runs l61.E before the brush and the three lines, so those are drawn
                // outside the clip.
                try {
                    ((DrawTransform) cx.transform).clipRect(0.0F, 0.0F, width, height, 1);
                    pr1.m0(draw, iz7.g.a, 0L, 0L, 0.0F, null, 0, 126);
                    AppUiUtils.v(draw, image, scale, 0.0F, 28);
                } finally {
                    l61.E(cx, previousSize);
                }

                pr1.E0(draw, brush, 0L, 0L, 0.0F, null, 126);
                long baseColor = ds0.c;
                long topColor = ds0.b(0.18F, baseColor);
                // Points pack x in the high half and y in the low half; the raw bits of 0.0F are
                // 0, so masking y alone gives (0, y), and each line starts at the left edge and
                // ends at the full width read from h().
                long topStart = (long) Float.floatToRawIntBits(draw.i0(0.5F)) & 0xFFFFFFFFL;
                float topRight = Float.intBitsToFloat((int) (draw.h() >> 32));
                float topY = draw.i0(0.5F);
                pr1.F0(draw, topColor, topStart, ((long) Float.floatToRawIntBits(topRight) << 32) | ((long) Float.floatToRawIntBits(topY) & 0xFFFFFFFFL), draw.i0(1.0F), 0, null, 496);
                // The second line sits i0(1.0F) above the bottom edge and is i0(2.0F) thick; the
                // third sits a further i0(1.5F) above it.
                float bottomY = Float.intBitsToFloat((int) (draw.h() & 0xFFFFFFFFL)) - draw.i0(1.0F);
                pr1.F0(draw, ds0.b(0.5F, ds0.b), (long) Float.floatToRawIntBits(bottomY) & 0xFFFFFFFFL,
                        ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (draw.h() >> 32))) << 32)
                        | ((long) Float.floatToRawIntBits(bottomY) & 0xFFFFFFFFL), draw.i0(2.0F), 0, null, 496);
                long shadowColor = ds0.b(0.12F, baseColor);
                long shadowStart = (long) Float.floatToRawIntBits(bottomY - draw.i0(1.5F)) & 0xFFFFFFFFL;
                float shadowRight = Float.intBitsToFloat((int) (draw.h() >> 32));
                float shadowY = bottomY - draw.i0(1.5F);
                pr1.F0(draw, shadowColor, shadowStart, ((long) Float.floatToRawIntBits(shadowRight) << 32) | ((long) Float.floatToRawIntBits(shadowY) & 0xFFFFFFFFL), draw.i0(1.0F), 0, null, 496);
                break;
            }
            case 2: {
                rz5 consumed = (rz5) first;
                yc6 scrollScope = (yc6) second;
                AnimationScope animation = (AnimationScope) ctx;
                // The animation value is limited to scale in the direction of its sign: with scale
                // 100 a value of 130 becomes 100, with scale -100 a value of -130 becomes -100,
                // and values inside the limit pass through unchanged.
                if (scale > 0.0F) {
                    offset = ((Number) animation.valueState.getValue()).floatValue();
                    if (offset > scale) {
                        offset = scale;
                    }
                } else if (scale < 0.0F) {
                    offset = ((Number) animation.valueState.getValue()).floatValue();
                    if (offset < scale) {
                        offset = scale;
                    }
                }

                float delta = offset - consumed.a;
                // Cancels when the scroll step returns anything but the requested delta or when
                // clamping changed the value. Example: consumed.a 40 and offset 100 give delta 60;
                // a return of 60 with an unclamped value keeps the animation running.
                if (delta != scrollScope.a(delta) || offset != ((Number) animation.valueState.getValue()).floatValue()) {
                    animation.cancelAnimation();
                }

                // Adds the requested delta, not what scrollScope.a returned, so consumed.a tracks
                // offset.
                consumed.a += delta;
                break;
            }
            case 3: {
                List entries = (List) first;
                bg4 state = (bg4) second;
                LazyItems listScope = (LazyItems) ctx;
                listScope.getClass();
                // Keep only the first entry for each id
                HashSet seenIds = new HashSet<>();
                ArrayList distinct = new ArrayList<>();
                for (Object entry : entries) {
                    // HashSet.add returns false for a key already seen, so later duplicates are
                    // dropped and first-seen order is kept; matching uses the key's equals and
                    // hashCode.
                    if (seenIds.add(((ListEntry) entry).key)) {
                        distinct.add(entry);
                    }
                }
                EntryKeyLambda indexLambda = new EntryKeyLambda((byte) 16);
                // The count and every row lambda use the deduplicated list, so item indices refer
                // to distinct rather than entries.
                int size = distinct.size();
                KeySelectorLambda keySelector = new KeySelectorLambda(indexLambda, distinct, (byte) 19);
                ContentTypeLambda contentType = new ContentTypeLambda(distinct, (byte) 11);
                EntryRowLambda row = new EntryRowLambda(distinct, scale, state, (byte) 1);
                listScope.items(size, keySelector, contentType, new ez0(802480018, true, row));
                break;
            }
            case 4: {
                EntryListState listState = (EntryListState) first;
                List entries = (List) second;
                LazyItems listScope = (LazyItems) ctx;
                listScope.getClass();
                // The item count comes from listState, not from the size of entries.
                int count = listState.getEntryCount();
                EntryKeyLambda indexLambda = new EntryKeyLambda((byte) 17);
                EntryPageLambda page = new EntryPageLambda(listState, scale, entries);
                ItemListScope.addItems(listScope, count, indexLambda, new ez0(1982949904, true, page), 4);
                break;
            }
            case 5: {
                AlignedPlaceable placeable = (AlignedPlaceable) first;
                AnimatedAlignmentNode node = (AnimatedAlignmentNode) second;
                PlacementScope placementScope = (PlacementScope) ctx;
                ThumbAnimatable animation = node.xAnimatable;
                // Without an x animatable the stored fallback is used; the (int) cast truncates
                // toward zero, so 12.9 places at 12 and -3.7 at -3, with y always 0.
                float x = animation != null ? ((Number) animation.currentValue()).floatValue() : scale;
                PlacementScope.place(placementScope, placeable, (int) x, 0);
                break;
            }
            default: {
                ro7 animator = (ro7) first;
                Callback1 onDelta = (Callback1) second;
                long frameTime = (Long) ctx;
                long startTime = animator.b;
                // Long.MIN_VALUE marks a first frame: the frame time becomes the start, so elapsed
                // time is zero on that call.
                if (startTime == Long.MIN_VALUE) {
                    animator.b = frameTime;
                    startTime = frameTime;
                }

                float previous = animator.e;
                gl current = new gl(previous);
                gl target = ro7.f;
                // With scale 0 the play time comes from animator.a.f and no division happens;
                // otherwise elapsed frame time is divided by scale, e.g. 16000000 / 2.0 gives
                // 8000000.0, before k54.H0.
                long playTime = scale == 0.0F ? animator.a.f(new gl(previous), target, animator.c) : k54.H0((frameTime - startTime) / scale);
                float value = ((gl) animator.a.s(playTime, current, target, animator.c)).a;
                animator.c = (gl) animator.a.j(playTime, current, target, animator.c);
                // Overwriting b with each frame time makes the next call measure elapsed time from
                // this frame.
                animator.b = frameTime;
                // The change is the old value minus the new one, so a value rising from 10 to 14
                // reports -4.
                float change = animator.e - value;
                animator.e = value;
                onDelta.invoke(change);
            }
        }

        return unit;
    }
}
