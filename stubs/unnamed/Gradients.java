package unnamed;

import java.util.List;

/** Stand-in: Compose UI's Brush.verticalGradient under one of the app's renamed names (see LinearGradient). */
public final class Gradients {
    private Gradients() {
    }

    /** From the top (0) down to endY pixels. */
    public static LinearGradient vertical(List colors, float endY, int tileMode) {
        return new LinearGradient(colors, null, 0L, ((long) Float.floatToRawIntBits(0f) << 32) | (Float.floatToRawIntBits(endY) & 0xFFFFFFFFL), tileMode);
    }
}
