// Stand-in: Compose UI's MultiParagraph painting (Compose UI is not served; the node tree draws no
// glyphs): draw paints nothing.
package unnamed;

public class TextBlockPainter {
    public void draw(CanvasDrawing canvas, long color, Shadow shadow, TextDecoration decoration, DrawStyle drawStyle) {
    }
}
