/*
 * Serves as a per-frame callback for an animation scope, feeding changes in the animated value
 * into a scroll target. velocityHolder.value holds the value already applied. Mode 0 passes the
 * delta to BookJson.animateAndCancel; once the value's magnitude reaches the threshold's, it
 * clamps the value and cancels. Other modes clamp, scroll by the delta and report the consumed
 * amount to onUpdate. They cancel when scrolling falls short or the value no longer matches.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FloatAnimationAction implements Callback1 {
    public final byte mode;
    public final float threshold;
    public final MutableFloat velocityHolder;
    public final ScrollTarget decay;
    public final Callback1 onUpdate;

    public FloatAnimationAction(float threshold, MutableFloat velocityHolder, ScrollTarget decay, Callback1 onUpdate, byte mode) {
        this.mode = mode;
        this.threshold = threshold;
        this.velocityHolder = velocityHolder;
        this.decay = decay;
        this.onUpdate = onUpdate;
    }

    @Override
    public final Object invoke(Object object) {
        float initialDx;
        float curB;
        byte b = this.mode;
        in7 unit = in7.a;
        Callback1 onUpdate = this.onUpdate;
        ScrollTarget decay = this.decay;
        MutableFloat velocityHolder = this.velocityHolder;
        float threshold = this.threshold;
        switch (b) {
            case 0:
                ScrollCallback flingConfig = (ScrollCallback) onUpdate;
                AnimationScope animSpec = (AnimationScope) object;
                // Magnitudes are compared, so a threshold of -50 is reached by a value of 50 as
                // well as by -50.
                if (Math.abs(((Number) animSpec.valueState.getValue()).floatValue()) >= Math.abs(threshold)) {
                    curB = ((Number) animSpec.valueState.getValue()).floatValue();
                    float clamped = BookJson.clampToLimit(curB, threshold);
                    BookJson.animateAndCancel(animSpec, decay, flingConfig, clamped - velocityHolder.value);
                    animSpec.cancelAnimation();
                    velocityHolder.value = clamped;
                } else {
                    curB = ((Number) animSpec.valueState.getValue()).floatValue();
                    BookJson.animateAndCancel(animSpec, decay, flingConfig, curB - velocityHolder.value);
                    velocityHolder.value = ((Number) animSpec.valueState.getValue()).floatValue();
                }
                break;
            default:
                AnimationScope animSpec2 = (AnimationScope) object;
                float curA = ((Number) animSpec2.valueState.getValue()).floatValue();
                curA = BookJson.clampToLimit(curA, threshold);
                initialDx = curA - velocityHolder.value;
                float affinity;
                try {
                    // scrollBy returns how much of the delta it consumed. A cancellation counts as
                    // nothing consumed and also stops the animation.
                    affinity = decay.scrollBy(initialDx);
                } catch (CancellationException e) {
                    animSpec2.cancelAnimation();
                    affinity = 0.0f;
                }
                onUpdate.invoke(Float.valueOf(affinity));
                float remaining = initialDx - affinity;
                // Leftover above 0.5 cancels the animation. For example, delta 10 with 9.3
                // consumed leaves 0.7 and cancels, while 9.6 consumed leaves 0.4 and moves on to
                // the next check.
                if (Math.abs(remaining) > 0.5f) {
                    animSpec2.cancelAnimation();
                } else {
                    float newClamped = ((Number) animSpec2.valueState.getValue()).floatValue();
                    // A fresh read that differs from the clamped value also cancels, as when
                    // clamping cut the value or it moved during the scroll.
                    if (curA != newClamped) {
                        animSpec2.cancelAnimation();
                    }
                }
                // Only the consumed amount is added, so the next frame's delta still contains
                // whatever was not applied.
                velocityHolder.value += affinity;
                break;
        }
        return unit;
    }
}
