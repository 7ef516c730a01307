package unnamed;

/** One of the app's renamed names of Compose foundation's Arrangement type (see Arrangement). */
public interface VerticalArrangement extends ArrangementSpacing {
    /** Arrangement.Vertical's arrange: the children's positions down the column (the stand-in places them as Start does). */
    default void transformPixels(bj1 density, int totalSize, int[] sizes, int[] outPositions) {
        Arrangement.placeStart(totalSize, sizes, outPositions, false);
    }
}
