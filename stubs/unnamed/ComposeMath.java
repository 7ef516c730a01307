package unnamed;

/** Stand-in: kotlin's roundToInt and Compose UI's LocalHapticFeedback under one of the app's renamed names. */
public final class ComposeMath {
    private ComposeMath() {
    }

    private static final Feedback FEEDBACK = new Feedback();

    public static int roundToInt(float value) {
        return MathUtils.roundToInt(value);
    }

    public static Feedback rememberFeedback(Composer composer) {
        return FEEDBACK;
    }
}
