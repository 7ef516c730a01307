package unnamed;

/** The annotation selected on a PDF page: its colour (ARGB), or null when it has none. */
public final class SelectedAnnotation {
    public final Integer color;

    public SelectedAnnotation(Integer color) {
        this.color = color;
    }
}
