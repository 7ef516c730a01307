// Stand-in: Compose foundation's rememberScrollState and horizontalScroll under another of the app's
// renamed names (see mcb); the scroll is recorded on the modifier chain.
package unnamed;

public final class ScrollSupport {
    private ScrollSupport() {
    }

    public static ad6 rememberScrollState(int initial, int defaults, Composer composer) {
        return mcb.S(initial, defaults, composer);
    }

    public static Modifier horizontalScroll(Modifier modifier, ad6 state, boolean reverse) {
        return (modifier == null ? Modifier.b : modifier).with("horizontalScroll", state);
    }
}
