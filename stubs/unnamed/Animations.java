// Stand-in: Compose's Animatable.animateTo (animation-core is not served here): the UI stand-in
// has no frames, so the value is set to the target at once and Unit is returned.
package unnamed;

import kotlin.coroutines.Continuation;

public final class Animations {
    private Animations() {
    }

    public static Object animateTo(AnimatedFloat animatable, float target, Object spec, boolean sequential,
            Object block, Continuation continuation, int mask) {
        animatable.setValue(target);
        return kotlin.Unit.INSTANCE;
    }

    /** animateFloatAsState(target, spec, label): the stand-in has no frames, so the state holds the target at once. */
    public static ReadableState animateFloat(float target, FloatSpec spec, String label, Composer composer, int changed, int defaults) {
        Object state = composer.rememberedValue();
        if (state == Composer.EMPTY) {
            state = new StateHolder2(target);
            composer.updateRememberedValue(state);
        }
        ((StateHolder2) state).setValue(target);
        return (StateHolder2) state;
    }
}
