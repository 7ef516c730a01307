package unnamed;

/** Part of the Compose UI stand-in: Outline.Generic, any path. */
public final class PathOutline extends ShapeOutline {
    public final PathWrapper path;

    public PathOutline(PathWrapper path) {
        super(path.getBounds());
        this.path = path;
    }
}
