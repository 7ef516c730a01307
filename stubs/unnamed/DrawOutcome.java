package unnamed;

/** Part of the Compose UI stand-in: Compose UI's DrawResult, the draw block a cache scope settled on (behind the content, or around it). */
public final class DrawOutcome {
    public final Object block;
    public final boolean withContent;

    public DrawOutcome(Object block, boolean withContent) {
        this.block = block;
        this.withContent = withContent;
    }
}
