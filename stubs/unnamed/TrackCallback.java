package unnamed;

/** Part of the Compose UI stand-in: what a layout node calls back when its alignment lines change. */
public interface TrackCallback {
}
