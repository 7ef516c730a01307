package unnamed;

/** Stand-in: Compose UI's LineHeightStyle (alignment, trim, mode) under one of the app's renamed names; kept, not drawn. */
public final class yt3 {
    public final float alignment;
    public final int trim;
    public final int mode;

    public yt3(float alignment, int trim, int mode) {
        this.alignment = alignment;
        this.trim = trim;
        this.mode = mode;
    }
}
