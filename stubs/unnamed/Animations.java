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
}
