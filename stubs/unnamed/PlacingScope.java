// Stand-in: Compose UI's Placeable.PlacementScope (Compose UI is not served): places a child at a
// position; isPlacing is set while a placement block runs.
package unnamed;

public class PlacingScope {
    public boolean isPlacing;

    public static void placeAt(PlacingScope scope, AlignedPlaceable child, int x, int y) {
        child.positionX = x;
        child.positionY = y;
    }
}
