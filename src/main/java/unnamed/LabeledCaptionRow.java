package unnamed;

/** The row of Badge.labeledCaption: the label part, then the content part (the tree does not measure the caption's width). */
public final class LabeledCaptionRow extends BadgeContent {
    private final ComposableLambda label;
    private final ComposableLambda content;

    public LabeledCaptionRow(bj1 density, float indent, float width, float gap, q87 measurer, String text, ComposableLambda label, ComposableLambda content) {
        this.label = label;
        this.content = content;
    }

    @Override
    protected void compose(Composer composer) {
        part(label, composer);
        part(content, composer);
    }
}
