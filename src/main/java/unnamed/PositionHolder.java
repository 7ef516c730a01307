package unnamed;

/** The layout of an ink stroke being drawn, stamped with the time (ms) it last changed. */
public final class PositionHolder {
    public long timestamp;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
