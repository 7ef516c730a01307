package unnamed;

/** Stand-in: Compose foundation's KeyboardActions under another of the app's renamed names (see ActionConfig): the IME action's handler. */
public final class SuggestionsSearch extends ActionConfig {
    public final Callback1 onAction;

    public SuggestionsSearch(Callback1 onAction, Object onGo, int defaults) {
        this.onAction = onAction;
    }
}
