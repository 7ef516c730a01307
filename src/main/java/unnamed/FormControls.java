package unnamed;

/** The app's form parts over the UI stand-in: a search field and a radio button row. */
public final class FormControls {
    private FormControls() {
    }

    /**
     * A one-line search field: the query (the hint while it is empty), each edit handed to onQueryChange,
     * and the search icon, whose click (as the keyboard's search action) runs onSearch.
     */
    public static void searchField(String query, Callback1 onQueryChange, int maxLines, String hint, DrawableResource icon, long hintColor,
            Modifier modifier, Producer onSearch, Composer composer, int changed, int defaults) {
        Modifier m = (modifier == null ? Modifier.b : modifier).with("valueChange", onQueryChange).with("imeAction", onSearch);
        UiKit.node(composer, "field", query, m, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            if (query.isEmpty()) {
                UiKit.text((Composer) c, hint, Modifier.b.with("color", hintColor));
            }
            UiKit.node((Composer) c, "iconButton", null, UiKit.clickable(Modifier.b.with("icon", icon), onSearch), null);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** A radio button with its label; a click runs onClick. */
    public static void radioRow(int changed, Producer onClick, Composer composer, String label, boolean selected) {
        UiKit.node(composer, "radio", label, UiKit.clickable(Modifier.b.with("selected", selected), onClick), null);
    }
}
