package unnamed;

/** A reading position to store in the book's state: its fraction of the book and when it was reached (null: not known). */
public final class ProgressSource {
    public final float fraction;
    public final Long stamp;

    public ProgressSource(float fraction, Long stamp) {
        this.fraction = fraction;
        this.stamp = stamp;
    }
}
