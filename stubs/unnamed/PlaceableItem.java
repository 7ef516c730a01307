// Stand-in: Compose UI's Placeable (a measured child: its size), under the name the app's measure code gives it.
package unnamed;

public abstract class PlaceableItem {
    public int width;
    public int height;
}
