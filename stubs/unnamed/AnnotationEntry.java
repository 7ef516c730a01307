package unnamed;

/** Stand-in: Compose UI's LinkAnnotation.Clickable: a tagged link with its styles and the listener its clicks go to. */
public final class AnnotationEntry {
    public final String tag;
    public final SpanStyleRun styles;
    public final LinkListener listener;

    public AnnotationEntry(String tag, SpanStyleRun styles, LinkListener listener) {
        this.tag = tag;
        this.styles = styles;
        this.listener = listener;
    }

    /** A click on the link. */
    public void click() {
        if (listener != null) {
            listener.onClick(this);
        }
    }
}
