package unnamed;

/** The reader's status percent at the scroll position: whether it shows, and its position (0 for always). */
public final class RightAlignedImageState {
    public final boolean shown;
    public final long position;

    public RightAlignedImageState(boolean shown, long position) {
        this.shown = shown;
        this.position = position;
    }
}
