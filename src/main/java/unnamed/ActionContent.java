package unnamed;

/** The plans screen's action button content (kind 6): the button's text. */
public final class ActionContent implements ComposableContent {
    private final String text;
    private final Producer onClick;
    public final byte kind;

    public ActionContent(String text, Producer onClick, byte kind) {
        this.text = text;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        TextViews.text(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                (Composer) composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }
}
