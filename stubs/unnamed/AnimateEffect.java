package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in: the launched effect of animate*AsState (kind 3: the animatable follows the target
 * state). The stand-in does not animate: the animatable's state is bound to the target, so it
 * shows each new target value at once.
 */
public final class AnimateEffect extends SuspendBlock {
    public final IntState target;
    public final AnimatedValue animated;
    public final byte kind;

    public AnimateEffect(IntState target, AnimatedValue animated, Continuation<?> completion, byte kind) {
        super(2, completion);
        this.target = target;
        this.animated = animated;
        this.kind = kind;
    }

    @Override
    public Continuation<?> create(Object value, Continuation<?> completion) {
        return new AnimateEffect(target, animated, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((AnimateEffect) create(scope, (Continuation<?>) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        animated.state.target = target;
        return kotlin.Unit.INSTANCE;
    }
}
