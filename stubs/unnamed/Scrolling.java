package unnamed;

/** Stand-in: Compose foundation's rememberScrollState and verticalScroll under one of the app's renamed names (see mcb). */
public final class Scrolling {
    private Scrolling() {
    }

    public static ad6 rememberState(int initial, int defaults, Composer composer) {
        return mcb.S(initial, defaults, composer);
    }

    public static Modifier verticalScroll(Modifier modifier, ad6 state, boolean enabled) {
        return mcb.T(modifier, state, false);
    }
}
