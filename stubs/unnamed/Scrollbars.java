package unnamed;

/** Stand-in: a lazy grid's scrollbar modifier under the app's renamed name; the node tree draws no scrollbar, so it records the grid state on the chain. */
public final class Scrollbars {
    private Scrollbars() {
    }

    public static Modifier2 gridScrollbar(Modifier2 modifier, Object state, Object style) {
        return ((Modifier) modifier).with("scrollbar", state);
    }
}
