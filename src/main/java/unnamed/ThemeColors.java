package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The app's theme colours (the theme colour model that callers also name AppColors, GlassPalette and
 * DefaultColors), read from ReaderPrefs' colour states so a theme change recomposes every reader.
 */
public final class ThemeColors {
    public static final ThemeColors INSTANCE = new ThemeColors();

    private ThemeColors() {
    }

    /** Main text: the colour drawn on the surface. */
    public static long textColor() {
        return ReaderPrefs.getOnSurfaceColor();
    }

    public static long primaryText() {
        return textColor();
    }

    public static long content() {
        return textColor();
    }

    public static long contentColor() {
        return textColor();
    }

    public static long onSurface() {
        return textColor();
    }

    public static long headerColor() {
        return textColor();
    }

    public static long unselectedText() {
        return textColor();
    }

    /** Hints, captions and other secondary text: the muted colour. */
    public static long secondaryText() {
        return ReaderPrefs.mutedColor();
    }

    public static long textSecondary() {
        return secondaryText();
    }

    public static long secondaryTextColor() {
        return secondaryText();
    }

    public static long mutedColor() {
        return secondaryText();
    }

    public static long accent() {
        return ReaderPrefs.getAccentColor();
    }

    public static long accentColor() {
        return accent();
    }

    public static long primary() {
        return accent();
    }

    public static long cursorColor() {
        return accent();
    }

    public static long selectionColor() {
        return accent();
    }

    public static long progressColor() {
        return accent();
    }

    public static long indicatorColor() {
        return accent();
    }

    /** Text and icons drawn on the accent colour. */
    public static long onAccent() {
        return ReaderPrefs.WHITE;
    }

    public static long onAccentColor() {
        return onAccent();
    }

    public static long onPrimary() {
        return onAccent();
    }

    public static long selectedText() {
        return onAccent();
    }

    public static long highlight() {
        return ReaderPrefs.getHighlightColor();
    }

    public static long outline() {
        return ReaderPrefs.getOutlineColor();
    }

    public static long iconColor() {
        return ReaderPrefs.getIconColor();
    }

    public static long iconTint() {
        return iconColor();
    }

    /** A dark theme is one whose background is darker than mid grey. */
    public static boolean isDark() {
        return ComposeUtils.luminance(ReaderPrefs.getBackgroundColor()) < 0.5F;
    }

    /** The theme colours an export carries: background, text, accent, highlight. */
    public static List<Long> list() {
        return Arrays.asList(ReaderPrefs.getBackgroundColor(), textColor(), accent(), highlight());
    }
}
