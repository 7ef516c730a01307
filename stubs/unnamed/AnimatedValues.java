package unnamed;

/** Stand-in: animateFloatAsState under one of the app's renamed names; the stand-in has no frames, so the state holds the target at once. */
public final class AnimatedValues {
    private AnimatedValues() {
    }

    public static AnimatedState animateFloat(float target, Object spec, String label, Composer composer, int changed, int defaults) {
        Object state = composer.rememberedValue();
        if (state == Composer.EMPTY) {
            state = new StateHolder2(target);
            composer.updateRememberedValue(state);
        }
        ((StateHolder2) state).setValue(target);
        return (StateHolder2) state;
    }
}
