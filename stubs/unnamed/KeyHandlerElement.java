package unnamed;

/** Stand-in: Compose UI's key input modifier element (onKeyEvent / onPreviewKeyEvent), kept on the node as "onKeyEvent". */
public final class KeyHandlerElement implements Modifier {
    public final KeyEventHandler onKeyEvent;
    public final PreviewKeyHandler onPreviewKeyEvent;

    public KeyHandlerElement(KeyEventHandler onKeyEvent, PreviewKeyHandler onPreviewKeyEvent) {
        this.onKeyEvent = onKeyEvent;
        this.onPreviewKeyEvent = onPreviewKeyEvent;
    }

    @Override
    public Element find(String kind) {
        return "onKeyEvent".equals(kind) ? new Element(kind, this) : null;
    }
}
