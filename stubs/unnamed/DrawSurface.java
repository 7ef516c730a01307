// Stand-in: Compose UI's DrawContext with the members a draw scope swaps (density, layout direction,
// canvas, size and graphics layer), under another renamed name.
package unnamed;

public class DrawSurface extends DrawContext {
    private Density density;
    private LayoutDirection direction;
    private CanvasDrawing drawing;
    public Object cache;

    public DrawSurface(long size, CanvasDrawing canvas, Density density, LayoutDirection direction) {
        super(size, canvas);
        this.drawing = canvas;
        this.density = density;
        this.direction = direction;
    }

    public Density getDensity() {
        return density;
    }

    public void setDensity(Density density) {
        this.density = density;
    }

    public LayoutDirection getDirection() {
        return direction;
    }

    public void setDirection(LayoutDirection direction) {
        this.direction = direction;
    }

    public CanvasDrawing getDrawing() {
        return drawing;
    }

    public void setDrawing(CanvasDrawing drawing) {
        this.drawing = drawing;
    }

    @Override
    public CanvasDrawing getCanvas() {
        return drawing;
    }
}
