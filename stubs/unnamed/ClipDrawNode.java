package unnamed;

/**
 * Stand-in: Compose UI's clip-to-path draw node (a Modifier.Node, renamed in the app): the path it clips its
 * content to, whether clipping is on, and whether it is attached; its content is the draw scope's.
 */
public class ClipDrawNode {
    public PathWrapper clipPath;
    public boolean clipEnabled;
    public boolean isAttached;

    public void drawContent(CanvasScope scope) {
        scope.drawContent();
    }
}
