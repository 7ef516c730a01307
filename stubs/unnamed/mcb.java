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

    public static Modifier T(Modifier modifier, ad6 state, boolean reverse) {
        return (modifier == null ? Modifier.b : modifier).with("scroll", state);
    }
}
