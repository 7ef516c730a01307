package unnamed;

/** The content of Badge.bottomPanel's sheet (kind 0): the panel's content. */
public final class BottomPanelSheet extends BadgeContent {
    private final ComposableLambda content;

    public BottomPanelSheet(ComposableLambda content, byte kind) {
        this.content = content;
    }

    @Override
    protected void compose(Composer composer) {
        part(content, composer);
    }
}
