// Stand-in: Compose UI's CanvasDrawScope (Compose UI is not served): its draw parameters.
package unnamed;

public final class OwnerState {
    public final DrawSurface state;

    public OwnerState(DrawSurface state) {
        this.state = state;
    }
}
