package unnamed;

/** A progress value within a range (a track's bar shows where it stands). */
public final class RangeProgressState {
    public final FloatRange range;
    public final FloatState progress;

    public RangeProgressState(FloatRange range, float value) {
        this.range = range;
        this.progress = new FloatState(value);
    }
}
