package unnamed;

/** Stand-in: Compose foundation's TextSelectionColors under one of the app's renamed names: the handle colour (16 is unspecified). */
public final class SelectionStyle {
    public final long handleColor;

    public SelectionStyle(long handleColor) {
        this.handleColor = handleColor;
    }
}
