// Stand-in: Compose UI's DrawScope under another renamed name: its draw context is the surface.
package unnamed;

public interface DrawingScope extends DrawScope {
    default DrawSurface getSurface() {
        return (DrawSurface) getDrawContext();
    }
}
