package unnamed;

import java.util.Arrays;
import java.util.List;

/** The highlight colours the PDF pen offers (ARGB: yellow, green, blue, pink, orange) and the size of their swatches (dp). */
public final class HighlightColors {
    private HighlightColors() {
    }

    public static final List<Integer> COLORS = Arrays.asList(0xFFFFEB3B, 0xFF8BC34A, 0xFF64B5F6, 0xFFF48FB1, 0xFFFFB74D);
    public static final float SWATCH_SIZE = 32.0F;
}
