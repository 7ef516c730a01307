package unnamed;

/** A range being dragged to new bounds (DeferredAction3 kind 5): its bounds, the job that moves it and its drag state. */
public final class RangeState {
    public Float start;
    public Float end;
    public RangeJob job;
    public final RangeDrag dragState = new RangeDrag();
    public boolean settled = true;
    public boolean pending;

    /** Whether the range is being dragged. */
    public static final class RangeDrag {
        public final StateHolder2 dragging = new StateHolder2(Boolean.FALSE);
    }
}
