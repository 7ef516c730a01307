package unnamed;

/** Stand-in: Compose foundation's rememberLazyListState under one of the app's renamed names. */
public final class sm3 {
    private sm3() {
    }

    /** rememberLazyListState(firstIndex, firstOffset): mask bits 1 and 2 leave each at 0; the state is remembered. */
    public static rm3 a(int changed, int defaults, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == CoroutineMarkers.EMPTY) {
            state = new rm3(0, 0);
            composer.updateRememberedValue(state);
        }
        return (rm3) state;
    }
}
