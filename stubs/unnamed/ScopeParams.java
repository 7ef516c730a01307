// Stand-in: Compose UI's CanvasDrawScope.DrawParams (density, layout direction, canvas, size).
package unnamed;

public final class ScopeParams {
    public bj1 density;
    public LayoutDirection direction;
    public DrawCanvas canvas;
    public long size;
}
