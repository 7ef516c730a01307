package unnamed;

import java.util.Set;

/**
 * The draw-behind callback of ColorPalettes.DrawStyledLabel (kind 3): draws the style's decoration
 * tags in its colour behind the label: "highlight" fills the label's box, "underline" draws a line
 * along its bottom and "strike" one through its middle.
 */
public final class ImmutableWrapper implements Callback1 {
    private final Set tags;
    private final long color;
    private final StateHolder2 layout;

    public ImmutableWrapper(Set tags, long color, StateHolder2 layout, byte kind) {
        this.tags = tags;
        this.color = color;
        this.layout = layout;
    }

    @Override
    public Object invoke(Object arg) {
        DrawScope scope = (DrawScope) arg;
        long size = scope.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        if (tags.contains("highlight")) {
            DrawScope.drawRect(scope, color, 0L, size, 1f, null, 3, 30);
        }
        if (tags.contains("underline")) {
            DrawScope.drawLine(scope, color, packed(0f, height - 1f), packed(width, height - 1f), 2f, 0, null, 0);
        }
        if (tags.contains("strike")) {
            DrawScope.drawLine(scope, color, packed(0f, height / 2f), packed(width, height / 2f), 2f, 0, null, 0);
        }
        return kotlin.Unit.INSTANCE;
    }

    private static long packed(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }
}
