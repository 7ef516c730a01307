package unnamed;

public final class TimedValue {
    public final long timeNanos;
    public final float value;

    public TimedValue(float value, long timeNanos) {
        this.timeNanos = timeNanos;
        this.value = value;
    }
}
