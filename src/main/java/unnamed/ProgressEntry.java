package unnamed;

/** A book's reading position (0..1) from a device's app-Progress.json, and when it was saved. */
public final class ProgressEntry {
    public final float position;
    public final long time;

    public ProgressEntry(float position, long time) {
        this.position = position;
        this.time = time;
    }

    /** The book was read to its end (position 1). */
    public boolean isComplete() {
        return position >= 1.0f;
    }
}
