package unnamed;

/** Stand-in: Compose's TextAutoSize.StepBased(min, max, step): the text's size range (kept; the tree does no layout). */
public final class AutoSize {
    public final long minFontSize;
    public final long maxFontSize;
    public final long stepSize;

    public AutoSize(long minFontSize, long maxFontSize, long stepSize) {
        this.minFontSize = minFontSize;
        this.maxFontSize = maxFontSize;
        this.stepSize = stepSize;
    }
}
