package unnamed;

/** Stand-in: Compose foundation's rememberScrollState (S) and scroll modifier (T, recorded on the chain) under one of the app's renamed names. */
public final class mcb {
    private mcb() {
    }

    /** rememberScrollState(initial); bit 1 of defaults: initial, which then is 0. */
    public static ad6 S(int initial, int defaults, Composer composer) {
        Object state = composer.P();
        if (!(state instanceof ad6)) {
            state = new ad6((defaults & 1) != 0 ? 0 : initial);
            composer.m0(state);
        }
        return (ad6) state;
    }

    /** BasicText(text, modifier, style, ..., autoSize): the text node (sizes are not laid out). */
    public static void b(String text, Modifier modifier, Object style, Object onTextLayout, int overflow, boolean softWrap, int maxLines,
            int minLines, Object autoSize, Composer composer, int changed, int defaults) {
        UiKit.text(composer, text, modifier);
    }

    public static Modifier T(Modifier modifier, ad6 state, boolean reverse) {
        return (modifier == null ? Modifier.b : modifier).with("scroll", state);
    }
}
