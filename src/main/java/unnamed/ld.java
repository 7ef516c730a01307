package unnamed;

/** The content of Badge.sectionHeader: a box of the modifier on the background colour, holding the content. */
public final class ld extends BadgeContent {
    private final long background;
    private final Modifier modifier;
    private final ComposableLambda content;

    public ld(long background, Modifier modifier, ComposableLambda content) {
        this.background = background;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    protected void compose(Composer composer) {
        UiKit.layout(composer, (modifier == null ? Modifier.b : modifier).with("background", background), content);
    }
}
