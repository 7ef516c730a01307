package unnamed;

/** Part of the Compose UI stand-in: the spacing that each of Compose's arrangements (rows and columns) has. */
public interface ArrangementSpacing {
    /** The space between children (none unless the arrangement spaces them). */
    default float getSpacing() {
        return 0f;
    }
}
