package unnamed;

/** A text read from a position on; segments are built from the position (TaskRunner kind 23). */
public final class TextPath {
    public final String text;
    public int position;

    public TextPath(String text, int position) {
        this.text = text;
        this.position = position;
    }

    /** Moves the position by delta, within the text. */
    public void scrollTo(int delta) {
        position = Math.max(0, Math.min(text.length(), position + delta));
    }

    public int offsetOf(Anchor anchor) {
        return anchor.index;
    }
}
