package unnamed;

public final class TimedValue {
    public final long timeNanos;
    public final float value;
    /** The time and removal mark a synced entry value is merged by (ComposeUtils2.pickPreferredEntry). */
    public long timestamp;
    public boolean removed;

    public TimedValue(float value, long timeNanos) {
        this.timeNanos = timeNanos;
        this.value = value;
    }
}
