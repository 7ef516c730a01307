package unnamed;

/** Stand-in: Compose UI's LinkAnnotation.Clickable under another renamed name (see ClickableLink), with its link styles. */
public final class AnnotationEntry extends ClickableLink {
    public final SpanStyleRun styles;

    public AnnotationEntry(String tag, SpanStyleRun styles, LinkListener listener) {
        super(tag, listener);
        this.styles = styles;
    }
}
