package unnamed;

/**
 * The lines of a laid-out text, each line one source line ('\n') at a fixed line height and
 * character width (the UI stand-in measures no glyphs).
 */
public final class TextLineLayout {
    private final String[] lines;
    private final float charWidth;
    private final float lineHeight;

    public TextLineLayout(String text, float charWidth, float lineHeight) {
        this.lines = text.split("\n", -1);
        this.charWidth = charWidth;
        this.lineHeight = lineHeight;
    }

    /** The character offset nearest to a position (x in the high, y in the low 32 bits as float bits). */
    public int offsetAt(long position) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        int line = Math.max(0, Math.min(lines.length - 1, (int) (y / lineHeight)));
        int offset = 0;
        for (int i = 0; i < line; i++) {
            offset += lines[i].length() + 1;
        }
        int column = Math.max(0, Math.min(lines[line].length(), Math.round(x / charWidth)));
        return offset + column;
    }
}
