package unnamed;

/** Part of the Compose UI stand-in: the layout node coordinates that alignment lines are measured in; parent is the coordinator that wraps this one. */
public class TrackRenderer {
    public TrackRenderer parent;
}
