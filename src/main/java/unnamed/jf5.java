package unnamed;

/** The content of Badge.bottomPanel's sheet (kind 0): the panel's content. */
public final class jf5 extends BadgeContent {
    private final ComposableLambda content;

    public jf5(ComposableLambda content, byte kind) {
        this.content = content;
    }

    @Override
    protected void compose(Composer composer) {
        part(content, composer);
    }
}
