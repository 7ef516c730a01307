package unnamed;

/** Stand-in: Compose foundation's TextAutoSize.StepBased (min, max and step sizes, packed sp) under its renamed name. */
public final class lu {
    public final long min;
    public final long max;
    public final long step;

    public lu(long min, long max, long step) {
        this.min = min;
        this.max = max;
        this.step = step;
    }
}
