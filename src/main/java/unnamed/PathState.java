package unnamed;

/** The state a block search starts a node in (BacktrackSearcher.getStartState): three counters, DEFAULT for most nodes. */
public final class PathState {
    public static final PathState DEFAULT = new PathState(0, 0, 0);
    public final int mode;
    public final int min;
    public final int max;

    public PathState(int mode, int min, int max) {
        this.mode = mode;
        this.min = min;
        this.max = max;
    }
}
