package unnamed;

/** A kept place in a text: the offset a TextPath scrolls back to (TaskRunner kind 23). */
public final class Anchor {
    public final int offset;

    public Anchor(int offset) {
        this.offset = offset;
    }
}
