package unnamed;

/** Stand-in: Material 3's standard motion scheme: the spring of each token. */
public final class MotionTokens {
    private MotionTokens() {
    }

    public static MotionSpec spec(MotionScheme scheme, Composer composer) {
        switch (scheme) {
            case FastSpatial:
                return new MotionSpec(0.9f, 1400f);
            case DefaultSpatial:
                return new MotionSpec(0.9f, 700f);
            case FastEffects:
                return new MotionSpec(1f, 3800f);
            case DefaultEffects:
                return new MotionSpec(1f, 1600f);
            default:
                return new MotionSpec(1f, 800f);
        }
    }
}
