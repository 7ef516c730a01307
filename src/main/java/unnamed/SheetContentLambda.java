package unnamed;

/** Kind 0: the duplicates sheet: the two ways of telling duplicates apart, the current one marked; a click hands true (author and title) or false (file name) to onModeSelected. */
public final class SheetContentLambda implements ComposableContent {
    private final Callback1 onModeSelected;
    private final bg4 modeState;

    public SheetContentLambda(Callback1 onModeSelected, bg4 modeState, byte kind) {
        this.onModeSelected = onModeSelected;
        this.modeState = modeState;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        boolean byAuthorTitle = (Boolean) modeState.getValue();
        UiDefaults.menuItem(ComposeSupport.getLocalizedString(SettingsStrings.duplicatesByAuthorTitle(), composer, 0), byAuthorTitle, null, 0L,
                () -> onModeSelected.invoke(Boolean.TRUE), composer, 0, 0);
        UiDefaults.menuItem(ComposeSupport.getLocalizedString(SettingsStrings.duplicatesByFileName(), composer, 0), !byAuthorTitle, null, 0L,
                () -> onModeSelected.invoke(Boolean.FALSE), composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
