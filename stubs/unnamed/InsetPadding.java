package unnamed;

/** Stand-in: Compose foundation's PaddingValues of window insets: a() is the top padding in dp. */
public final class InsetPadding {
    private final float top;

    public InsetPadding(float top) {
        this.top = top;
    }

    public float a() {
        return top;
    }
}
