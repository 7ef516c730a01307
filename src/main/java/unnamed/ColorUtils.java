package unnamed;

import android.graphics.Color;

public abstract class ColorUtils {
    /** Material 3's LocalColorScheme (the baseline light scheme unless a theme provides one). */
    public static final ShapeHolder localScheme = new ShapeHolder(
            (kotlin.jvm.functions.Function0<Object>) ColorSchemeLocal::new, (byte) 0);

    /** ColorScheme.fromToken: the scheme's colour for the role. */
    public static long fromRole(ColorSchemeLocal scheme, ColorRole role) {
        return scheme.color(role);
    }

    /** ColorScheme.contentColorFor: the colour drawn on background, or Unspecified for a colour not in the scheme. */
    public static long contentFor(ColorSchemeLocal scheme, long background) {
        return scheme.contentFor(background);
    }

    /** contentColorFor(background) in a composition: the scheme's content colour, else the unspecified colour. */
    public static long resolve(long background, Composer composer) {
        return contentFor((ColorSchemeLocal) composer.consume(localScheme), background);
    }

    public static int blendChannel(int fg, int fgA, int bg, int bgA, int outA) {
        if (outA == 0) return 0;
        return ((bg * bgA) * (255 - fgA) + (fg * fgA) * 255) / (outA * 255);
    }

    /** The colour as a CSS rgba() value, for the web reader. */
    public static String css(int color) {
        return "rgba(" + Color.red(color) + "," + Color.green(color) + "," + Color.blue(color) + "," + Color.alpha(color) / 255f + ")";
    }

    public static int blendColors(int fg, int bg) {
        int bgAlpha = Color.alpha(bg);
        int fgAlpha = Color.alpha(fg);
        int outAlpha = 255 - ((255 - fgAlpha) * (255 - bgAlpha)) / 255;
        return Color.argb(outAlpha,
                blendChannel(Color.red(fg), fgAlpha, Color.red(bg), bgAlpha, outAlpha),
                blendChannel(Color.green(fg), fgAlpha, Color.green(bg), bgAlpha, outAlpha),
                blendChannel(Color.blue(fg), fgAlpha, Color.blue(bg), bgAlpha, outAlpha));
    }

    public static int xyzToRgb(double x, double y, double z) {
        double r = (x * 3.2406 + y * -1.5372 + z * -0.4986) / 100;
        double g = (x * -0.9689 + y * 1.8758 + z * 0.0415) / 100;
        double b = (x * 0.0557 + y * -0.2040 + z * 1.0570) / 100;

        r = r > 0.0031308 ? 1.055 * Math.pow(r, 1 / 2.4) - 0.055 : 12.92 * r;
        g = g > 0.0031308 ? 1.055 * Math.pow(g, 1 / 2.4) - 0.055 : 12.92 * g;
        b = b > 0.0031308 ? 1.055 * Math.pow(b, 1 / 2.4) - 0.055 : 12.92 * b;

        int rInt = (int) Math.round(r * 255);
        rInt = (rInt < 0) ? 0 : Math.min(rInt, 255);

        int gInt = (int) Math.round(g * 255);
        gInt = (gInt < 0) ? 0 : Math.min(gInt, 255);

        int bInt = (int) Math.round(b * 255);
        bInt = (bInt < 0) ? 0 : Math.min(bInt, 255);

        return Color.rgb(rInt, gInt, bInt);
    }

    /** A drawable's colour ("#RGB", "#ARGB", "#RRGGBB" or "#AARRGGBB") as ARGB; no alpha means opaque. */
    public static long parseColor(String color) {
        String hex = color.startsWith("#") ? color.substring(1) : "";
        if (hex.length() == 3 || hex.length() == 4) {
            StringBuilder doubled = new StringBuilder();
            for (char c : hex.toCharArray()) doubled.append(c).append(c);
            hex = doubled.toString();
        }
        if (hex.length() == 6) return Long.parseLong(hex, 16) | 0xFF000000L;
        if (hex.length() == 8) return Long.parseLong(hex, 16);
        throw new IllegalArgumentException("Invalid color value " + color);
    }

    /** A gradient's tileMode: clamp 0, repeated 1, mirror 2. */
    public static int parseTileMode(String mode) {
        switch (mode) {
            case "clamp": return 0;
            case "repeated": return 1;
            case "mirror": return 2;
            default: throw new IllegalArgumentException("unknown tileMode: " + mode);
        }
    }

    public static final int ZERO = 0;

    /** A selected chip's label in the flat style. */
    public static final long SELECTED_TEXT = ComposeUtils.shiftToHighBits(0xFFFFFFFFL);
    /** A chip's background in a dark theme. */
    public static final long DARK_BACKGROUND = ComposeUtils.shiftToHighBits(0x1FFFFFFFL);

    /** color with its alpha set to alpha. */
    public static long withAlpha(float alpha, long color) {
        return ComposeColor.copy(alpha, color);
    }

    /** The transparent colour (Color.Transparent). */
    public static final long TRANSPARENT = 0L;

    /** Color's equality: the same packed colour. */
    public static boolean equals(long color, long other) {
        return color == other;
    }
}
