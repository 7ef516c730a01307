// Stand-in: Compose UI's DrawContext of a canvas draw scope: its size, canvas and transform, over the
// scope's parameters.
package unnamed;

public final class ScopeContext {
    private final ScopeParams params;
    public final Object transform = new TransformHandle();

    public ScopeContext(ScopeParams params) {
        this.params = params;
    }

    public long getSize() {
        return params.size;
    }

    public void setSize(long size) {
        params.size = size;
    }

    public DrawCanvas getCanvas() {
        return params.canvas;
    }
}
