package unnamed;

/** One of the app's renamed names of Compose foundation's Arrangement type (see Arrangement). */
public interface HorizontalArrangement extends ArrangementSpacing {
    /** Arrangement.Horizontal's arrange: the children's positions along the row (the stand-in places them as Start does). */
    default void reorderForDirection(bj1 density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        Arrangement.placeStart(totalSize, sizes, outPositions, layoutDirection == LayoutDirection.Rtl);
    }
}
