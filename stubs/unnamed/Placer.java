// Stand-in: Compose UI's Placeable.PlacementScope under another of the app's renamed names (see PlacingScope).
package unnamed;

public class Placer extends PlacingScope {
    /** place(child, x, y): the child goes to x, y. */
    public static void place(Placer scope, AlignedPlaceable child, int x, int y) {
        placeAt(scope, child, x, y);
    }
}
