// Stand-in: kotlin/ktor encoding helpers merged under the project's renamed name; also Compose's
// conversion of its 4x4 matrix into an Android Matrix (CanvasAdapter).
package unnamed;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class ComposeUtils {
    protected ComposeUtils() {
    }

    /** The whole file's bytes (kotlin.io's readBytes; the two ints are its defaults' placeholder and mask). */
    public static byte[] readBytes(BookFile2 file, int unused, int mask) {
        try {
            return java.nio.file.Files.readAllBytes(file.toFile().toPath());
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** Form encoding of the text in UTF-8 (a space becomes '+'). */
    public static String urlEncode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    public static String encodeBase64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    /** The number in decimal, padded with leading zeros to width digits. */
    public static String padNumber(int value, int width) {
        return kotlin.text.StringsKt.padStart(String.valueOf(value), width, '0');
    }

    /** Percent-decoding in UTF-8; a '+' stays as it is unless plusIsSpace. */
    public static String urlDecode(String text, boolean plusIsSpace) {
        String s = plusIsSpace ? text : text.replace("+", "%2B");
        return java.net.URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    // ---- Compose UI graphics' Color constructors (renamed in the app; Compose UI is not served)

    /** Color(argb: Long): an sRGB colour, the ARGB bits in the high 32 bits. */
    public static long shiftToHighBits(long argb) {
        return argb << 32;
    }

    /** Color(argb: Long), as the vector reader names it. */
    public static long colorToLong(long argb) {
        return shiftToHighBits(argb);
    }

    /** Color(argb: Int). */
    public static long toHighBits(int argb) {
        return ((long) argb) << 32;
    }

    /** Color(argb: Int), as other callers name it. */
    public static long toColor(int argb) {
        return toHighBits(argb);
    }

    /** Color(argb: Long), as other callers name it. */
    public static long getColorLong(long argb) {
        return shiftToHighBits(argb);
    }

    /** Color.toArgb(): the colour as 8-bit ARGB (an sRGB colour keeps its bits, others are rounded from their channels). */
    public static int toRedBits(long color) {
        if ((color & 0x3fL) == 0) {
            return (int) (color >>> 32);
        }
        return (int) (ComposeColor.getAlpha(color) * 255f + 0.5f) << 24 | (int) (ComposeColor.getRed(color) * 255f + 0.5f) << 16
                | (int) (ComposeColor.getGreen(color) * 255f + 0.5f) << 8 | (int) (ComposeColor.getBlue(color) * 255f + 0.5f);
    }

    /** Color(red, green, blue, alpha, colorSpace): 8-bit channels in sRGB, else half floats and a 10-bit alpha. */
    public static long packColorAsHalf(float red, float green, float blue, float alpha, ColorSpaceSpec space) {
        if (space.id == 0) {
            long argb = ((long) (int) (alpha * 255f + 0.5f) & 255) << 24 | ((long) (int) (red * 255f + 0.5f) & 255) << 16
                    | ((long) (int) (green * 255f + 0.5f) & 255) << 8 | ((long) (int) (blue * 255f + 0.5f) & 255);
            return argb << 32;
        }
        long r = toHalf(red) & 0xFFFFL;
        long g = toHalf(green) & 0xFFFFL;
        long b = toHalf(blue) & 0xFFFFL;
        long a = (long) (Math.max(0f, Math.min(alpha, 1f)) * 1023f + 0.5f) & 1023;
        return r << 48 | g << 32 | b << 16 | a << 6 | (space.id & 63);
    }

    /** The IEEE half-precision bits of f (rounded to nearest). */
    private static int toHalf(float f) {
        int bits = Float.floatToIntBits(f);
        int sign = (bits >>> 16) & 0x8000;
        int val = (bits & 0x7fffffff) + 0x1000;
        if (val >= 0x47800000) {
            if ((bits & 0x7fffffff) >= 0x47800000) {
                return val < 0x7f800000 ? sign | 0x7c00 : sign | 0x7c00 | ((bits & 0x007fffff) >>> 13);
            }
            return sign | 0x7bff;
        }
        if (val >= 0x38800000) {
            return sign | ((val - 0x38000000) >>> 13);
        }
        if (val < 0x33000000) {
            return sign;
        }
        val = (bits & 0x7fffffff) >>> 23;
        return sign | ((((bits & 0x7fffff) | 0x800000) + (0x800000 >>> (val - 102))) >>> (126 - val));
    }

    /** Compose UI's materializeModifier under this merged name (see NodeUpdater). */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return NodeUpdater.materialize(composer, modifier);
    }

    /** The same for a modifier under its other name (each UiModifier is a Modifier). */
    public static Modifier materializeModifier(Composer composer, UiModifier modifier) {
        return materializeModifier(composer, (Modifier) modifier);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return NodeUpdater.materialize(composer, modifier);
    }

    /** Color.luminance(): the relative luminance (0 black to 1 white) of an sRGB colour. */
    public static float luminance(long color) {
        double r = linear(ComposeColor.getRed(color));
        double g = linear(ComposeColor.getGreen(color));
        double b = linear(ComposeColor.getBlue(color));
        return (float) Math.max(0.0, Math.min(1.0, 0.2126 * r + 0.7152 * g + 0.0722 * b));
    }

    private static double linear(float channel) {
        return channel <= 0.04045 ? channel / 12.92 : Math.pow((channel + 0.055) / 1.055, 2.4);
    }

    /** kotlin's coerceIn for floats. */
    /** coerceIn for ints. */
    public static int clampInt(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /** coerceIn for floats. */
    public static float clampFloat(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    /** Color.hsv(hue 0..360, saturation 0..1, value 0..1): an opaque sRGB colour. */
    public static long hsv(float hue, float saturation, float value) {
        return toHighBits(0xff000000 | (hsvChannel(5, hue, saturation, value) << 16)
                | (hsvChannel(3, hue, saturation, value) << 8) | hsvChannel(1, hue, saturation, value));
    }

    private static int hsvChannel(int n, float hue, float saturation, float value) {
        float k = (n + hue / 60f) % 6f;
        float channel = value - value * saturation * Math.max(0f, Math.min(k, Math.min(4f - k, 1f)));
        return Math.round(channel * 255f);
    }

    /** Color.toArgb: the packed sRGB colour's ARGB int (its high 32 bits). */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /** A hardware image as a software bitmap. */
    public static android.graphics.Bitmap toBitmap(android.media.Image image) {
        android.graphics.Bitmap wrapped = android.graphics.Bitmap.wrapHardwareBuffer(image.getHardwareBuffer(), null);
        return wrapped.copy(android.graphics.Bitmap.Config.ARGB_8888, false);
    }

    /**
     * Compose's Matrix.setFrom: the 2D part of a column-major 4x4 matrix (values[row * 4 + column])
     * into the Android 3x3 matrix (scale, skew, translation and perspective).
     */
    public static void setMatrixFromArray(android.graphics.Matrix matrix, float[] v) {
        matrix.setValues(new float[] {v[0], v[4], v[12], v[1], v[5], v[13], v[3], v[7], v[15]});
    }

    /** Color(argb): an ARGB int as a colour value. */
    public static long colorFromInt(int argb) {
        return toColor(argb);
    }

    /** Color(argb) of a colour setting (the page thumbnail's background, ReaderState.themeBackground). */
    public static long colorForIndex(int argb) {
        return toHighBits(argb);
    }

    /** Color(argb): an ARGB int as a Compose colour. */
    public static long colorFromArgb(int argb) {
        return toHighBits(argb);
    }

    /** kotlin.comparisons' maxOf for two Dp values. */
    public static DpValue maxOf(DpValue a, DpValue b) {
        return a.value >= b.value ? a : b;
    }

    /** A rate (speech speed or pitch) as shown: one decimal, as in "1.5". */
    public static String formatValue(float value) {
        return String.format(java.util.Locale.ROOT, "%.1f", value);
    }

    /** insets.asPaddingValues() remembered: the stand-in's window has no system bars, so every side is 0 dp. */
    public static InsetPadding rememberViewModelWrapper(Object insets, Composer composer) {
        return new InsetPadding(0f);
    }

    /** A screen section: an empty layout node of that kind. */
    public static void showScreen(int changed, Composer composer) {
        UiKit.node(composer, "screen", null, null, null);
    }

    /** Compose UI's Matrix.setFrom: the platform 3x3 matrix of a 4x4 Compose matrix (row-vector order). */
    public static void setFrom(android.graphics.Matrix matrix, float[] v) {
        matrix.setValues(new float[] {v[0], v[4], v[12], v[1], v[5], v[13], v[3], v[7], v[15]});
    }
}
