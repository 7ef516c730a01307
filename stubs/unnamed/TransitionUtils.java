package unnamed;

/** Stand-in: Compose animation's updateTransition and Transition.animateValue, without frames (see PhaseTransition). */
public final class TransitionUtils {
    private TransitionUtils() {
    }

    /** The remembered transition of this call site, now at target. */
    public static PhaseTransition updateTransition(Object target, String label, Composer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        if (remembered == CoroutineMarkers.EMPTY) {
            remembered = new PhaseTransition(target);
            composer.updateRememberedValue(remembered);
        }
        PhaseTransition transition = (PhaseTransition) remembered;
        transition.updateTarget(target);
        return transition;
    }

    /** The remembered animated value of this call site: the value of the transition's target state. */
    public static AnimatedValue animateValue(PhaseTransition transition, Object initialValue, Object targetValue, MotionSpec spec,
            ValueConverter converter, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == CoroutineMarkers.EMPTY) {
            remembered = new AnimatedValue(targetValue);
            composer.updateRememberedValue(remembered);
        }
        AnimatedValue value = (AnimatedValue) remembered;
        value.update(targetValue);
        return value;
    }
}
