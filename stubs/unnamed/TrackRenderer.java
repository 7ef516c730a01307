package unnamed;

/** Part of the Compose UI stand-in: the layout node coordinates that alignment lines are measured in. */
public class TrackRenderer {
}
