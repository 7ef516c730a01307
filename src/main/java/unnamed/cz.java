package unnamed;

/** The content of Badge.dialogContent (kind 7): the icon, the title, the text, then the buttons. */
public final class cz extends BadgeContent {
    private final ai2 buttons;
    private final ComposableLambda icon;
    private final ComposableLambda title;
    private final ComposableLambda text;

    public cz(ai2 buttons, ComposableLambda icon, ComposableLambda title, ComposableLambda text, byte kind) {
        this.buttons = buttons;
        this.icon = icon;
        this.title = title;
        this.text = text;
    }

    @Override
    protected void compose(Composer composer) {
        part(icon, composer);
        part(title, composer);
        part(text, composer);
        part(buttons, composer);
    }
}
