// Stand-in: Compose foundation's Canvas (renamed in the app): a "canvas" node holding its draw
// block (recorded, not drawn).
package unnamed;

public final class Canvases {
    private Canvases() {
    }

    public static void drawCanvas(Modifier modifier, Callback1 onDraw, Composer composer, int changed) {
        UiKit.node(composer, "canvas", null, (modifier == null ? Modifier.b : modifier).with("draw", onDraw), null);
    }
}
