// Stand-in: Compose UI's MultiParagraph painting with a brush (Compose UI is not served; the node
// tree draws no glyphs).
package unnamed;

public final class ShaderTextPainting {
    private ShaderTextPainting() {
    }

    public static void drawWithShader(TextBlockPainter text, CanvasDrawing canvas, ShaderSource shader, float alpha,
            Shadow shadow, TextDecoration decoration, DrawStyle drawStyle) {
    }
}
