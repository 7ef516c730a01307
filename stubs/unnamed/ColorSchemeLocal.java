// Stand-in: Material 3's ColorScheme (the colour of each role; the baseline light scheme), with
// the button colours it caches once made.
package unnamed;

import java.util.EnumMap;

public final class ColorSchemeLocal {
    private final EnumMap<ColorRole, Long> colors = new EnumMap<>(ColorRole.class);
    /** The default button colours, built on first use. */
    public PackedColorSet cachedButtonColors;

    public ColorSchemeLocal() {
        set(ColorRole.Primary, 0xFF6750A4L);
        set(ColorRole.OnPrimary, 0xFFFFFFFFL);
        set(ColorRole.Secondary, 0xFF625B71L);
        set(ColorRole.OnSecondary, 0xFFFFFFFFL);
        set(ColorRole.SecondaryContainer, 0xFFE8DEF8L);
        set(ColorRole.SurfaceVariant, 0xFFE7E0ECL);
        set(ColorRole.OnSurfaceVariant, 0xFF49454FL);
        set(ColorRole.OutlineVariant, 0xFFCAC4D0L);
        set(ColorRole.SurfaceContainerHighest, 0xFFE6E0E9L);
    }

    private void set(ColorRole role, long argb) {
        colors.put(role, ComposeUtils.shiftToHighBits(argb));
    }

    public long color(ColorRole role) {
        Long c = colors.get(role);
        return c == null ? ComposeColor.Unspecified : c;
    }

    /** The "on" colour of a primary or secondary background; Unspecified for others. */
    public long contentFor(long background) {
        if (background == color(ColorRole.Primary)) {
            return color(ColorRole.OnPrimary);
        }
        if (background == color(ColorRole.Secondary)) {
            return color(ColorRole.OnSecondary);
        }
        if (background == color(ColorRole.SurfaceVariant)) {
            return color(ColorRole.OnSurfaceVariant);
        }
        return ComposeColor.Unspecified;
    }
}
