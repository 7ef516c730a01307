package unnamed;

public interface ContentFilter {
    /**
     * One shared default filter, created when the interface is initialized.
     */
    public static final DefaultFilter DEFAULT = new DefaultFilter((byte) 18);

    /**
     * The adult-content flag of the discover list (setting "adultContent", off by default), as a
     * state remembered in the composition.
     */
    static IntState observe(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == CoroutineMarkers.EMPTY) {
            state = new StateHolder2(AppSettings.settings != null && AppSettings.settings.getBoolean("adultContent", false));
            composer.updateRememberedValue(state);
        }
        return (IntState) state;
    }

    boolean accepts(Request request);

    int getPriority(Request request);

    FilterResult resolve(Request request);
}
