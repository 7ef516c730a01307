package unnamed;

/** Part of the Compose UI stand-in: what a border node keeps between draws (its path, and the image it drew the border into). */
public class BorderCache {
    public PathWrapper path;
    public ImageHandle image;
    public BitmapCanvas canvas;
    public OffscreenScope drawScope;
}
