/*
 * Immutable theme value made of a dark flag, tint and accent colors, and a panel alpha, with value
 * equality. getThemeType sorts a value into one of four ThemeType results by comparing it with
 * fixed constants. withThemeType builds the value for a requested type, either from those
 * constants or from custom colors and an alpha read from AppSettings.settings. The static block
 * also builds three color palettes from packed color longs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class CustomTheme {

    /**
     * The two dark constants and the two light constants come from the same two inputs in swapped
     * roles: oledTint shares einkAccent's input and oledAccent shares einkTint's.
     */
    public static final long oledTint;
    public static final long oledAccent;
    public static final long einkTint;
    public static final long einkAccent;
    public static final ArrayList darkPalette;
    public static final ArrayList emptyPalette;
    public static final ArrayList lightPalette;

    public final boolean isDark;
    public final long tint;
    public final long accent;
    /**
     * Values built from preferences are clamped to 0..1, and only exactly 1.0 can be classified as
     * OLED or EINK.
     */
    public final float panelAlpha;

    public CustomTheme(boolean isDark, long tint, long accent, float panelAlpha) {
        this.isDark = isDark;
        this.tint = tint;
        this.accent = accent;
        this.panelAlpha = panelAlpha;
    }

    /**
     * isDark is always kept from theme. Bits 2, 4 and 8 of mask each replace the passed tint,
     * accent or panelAlpha with theme's own. Example: mask 12 keeps theme's accent and alpha but
     * uses the given tint.
     */
    public static CustomTheme copy$default(CustomTheme theme, long tint, long accent, float panelAlpha, int mask) {
        boolean isDark = theme.isDark;
        if ((mask & 2) != 0) {
            tint = theme.tint;
        }
        if ((mask & 4) != 0) {
            accent = theme.accent;
        }
        if ((mask & 8) != 0) {
            panelAlpha = theme.panelAlpha;
        }
        theme.getClass();
        return new CustomTheme(isDark, tint, accent, panelAlpha);
    }

    /**
     * A theme matches OLED only when it is dark, fully opaque and both colors equal the OLED
     * constants, and it matches EINK likewise when it is light. Any other value falls back to DARK
     * or WHITE by isDark alone; for example, a dark theme with alpha 0.92 is DARK even if its
     * colors match the OLED pair.
     */
    public final ThemeType getThemeType() {
        boolean isDark = this.isDark;
        long accent = this.accent;
        long tint = this.tint;
        float panelAlpha = this.panelAlpha;
        if (panelAlpha == 1.0f && isDark) {
            int unspecified = ComposeColor.stability;
            if (PackedLongs.areEqual(tint, oledTint) && PackedLongs.areEqual(accent, oledAccent)) {
                return ThemeType.OLED;
            }
        }
        if (panelAlpha == 1.0f && !isDark) {
            int unspecified = ComposeColor.stability;
            if (PackedLongs.areEqual(tint, einkTint) && PackedLongs.areEqual(accent, einkAccent)) {
                return ThemeType.EINK;
            }
        }
        return isDark ? ThemeType.DARK : ThemeType.WHITE;
    }

    /**
     * Requesting the type this value already classifies as returns this unchanged, so a custom
     * theme already reported as that type is not reloaded from preferences.
     */
    public final CustomTheme withThemeType(ThemeType themeType) {
        if (themeType == getThemeType()) {
            return this;
        }
        // Ordinals 3 and 2 build the fully opaque constant themes that getThemeType maps back to
        // EINK and OLED. Ordinal 1 reads the customWhite keys into a light theme, and ordinal 0
        // reads the customDark keys into a dark one.
        int ordinal = themeType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        return new CustomTheme(false, einkTint, einkAccent, 1.0f);
                    }
                    Assertions.fail();
                    return null;
                }
                return new CustomTheme(true, oledTint, oledAccent, 1.0f);
            }
            // Each preference read fails if AppSettings.settings is null. The stored ints pass
            // through ComposeUtils.toColor, and the alpha defaults to 0.92 before it is clamped.
            Preferences prefs = AppSettings.settings;
            if (prefs == null) {
                ObjectUtils.throwNullParameter("");
                throw null;
            }
            long color = ComposeUtils.toColor(prefs.getInt("customWhiteTint", -1));
            Preferences prefs2 = AppSettings.settings;
            if (prefs2 == null) {
                ObjectUtils.throwNullParameter("");
                throw null;
            }
            long color2 = ComposeUtils.toColor(prefs2.getInt("customWhiteAccent", -10177041));
            Preferences prefs3 = AppSettings.settings;
            if (prefs3 == null) {
                ObjectUtils.throwNullParameter("");
                throw null;
            }
            return new CustomTheme(false, color, color2, MathUtils.clamp(prefs3.getFloat("customWhiteAlpha", 0.92f), 0.0f, 1.0f));
        }
        Preferences prefs4 = AppSettings.settings;
        if (prefs4 == null) {
            ObjectUtils.throwNullParameter("");
            throw null;
        }
        long color3 = ComposeUtils.toColor(prefs4.getInt("customDarkTint", -14602949));
        Preferences prefs5 = AppSettings.settings;
        if (prefs5 == null) {
            ObjectUtils.throwNullParameter("");
            throw null;
        }
        long color4 = ComposeUtils.toColor(prefs5.getInt("customDarkAccent", -10177041));
        Preferences prefs6 = AppSettings.settings;
        if (prefs6 == null) {
            ObjectUtils.throwNullParameter("");
            throw null;
        }
        return new CustomTheme(true, color3, color4, MathUtils.clamp(prefs6.getFloat("customDarkAlpha", 0.92f), 0.0f, 1.0f));
    }

    /**
     * panelAlpha is compared with Float.compare, so NaN equals NaN but 0.0f and -0.0f differ,
     * consistent with the Float.hashCode used in hashCode.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CustomTheme) {
                CustomTheme customTheme = (CustomTheme) obj;
                return this.isDark == customTheme.isDark && PackedLongs.areEqual(this.tint, customTheme.tint) && PackedLongs.areEqual(this.accent, customTheme.accent) && Float.compare(this.panelAlpha, customTheme.panelAlpha) == 0;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Float.hashCode(this.panelAlpha) + ActionRunner.mixLong(this.accent, ActionRunner.mixLong(this.tint, Boolean.hashCode(this.isDark) * 31, 31), 31);
    }

    public final String toString() {
        String stringImpl = ComposeColor.toStringImpl(this.tint);
        String stringImpl2 = ComposeColor.toStringImpl(this.accent);
        StringBuilder sb = new StringBuilder("CustomTheme(dark=");
        sb.append(this.isDark);
        sb.append(", tint=");
        sb.append(stringImpl);
        sb.append(", accent=");
        sb.append(stringImpl2);
        sb.append(", panelAlpha=");
        sb.append(this.panelAlpha);
        sb.append(")");
        return sb.toString();
    }

    static {
        long colorLong = ComposeUtils.getColorLong(4278190080L);
        oledTint = colorLong;
        long colorLong2 = ComposeUtils.getColorLong(0xFFFFFFFFL);
        oledAccent = colorLong2;
        long colorLong3 = ComposeUtils.getColorLong(0xFFFFFFFFL);
        einkTint = colorLong3;
        long colorLong4 = ComposeUtils.getColorLong(4278190080L);
        einkAccent = colorLong4;
        // Each palette maps its packed longs through getColorLong and wraps them in ComposeColor,
        // keeping their order; darkPalette has eight entries, lightPalette nine and emptyPalette
        // none.
        Iterable colorLong5 = CollectionUtils.listOfOrEmpty(new Long[]{4280364347L, 4280163870L, 4281019200L, 4280236590L, 4282065712L, 4282002975L, 4279060385L, 4278190080L});
        ArrayList arrayList = new ArrayList(CollectionSizesKt.collectionSizeOrDefault(colorLong5, 10));
        Iterator it = colorLong5.iterator();
        while (it.hasNext()) {
            arrayList.add(new ComposeColor(ComposeUtils.getColorLong(((Number) it.next()).longValue())));
        }
        darkPalette = arrayList;
        Iterable colorLong6 = CollectionUtils.listOfOrEmpty(new Long[0]);
        ArrayList arrayList2 = new ArrayList(CollectionSizesKt.collectionSizeOrDefault(colorLong6, 10));
        Iterator it2 = colorLong6.iterator();
        while (it2.hasNext()) {
            arrayList2.add(new ComposeColor(ComposeUtils.getColorLong(((Number) it2.next()).longValue())));
        }
        emptyPalette = arrayList2;
        Iterable colorLong7 = CollectionUtils.listOfOrEmpty(new Long[]{4284790255L, 4283412046L, 4280723098L, 4294947584L, 4294930499L, 4293673082L, 4289415100L, 4278190080L, 0xFFFFFFFFL});
        ArrayList arrayList3 = new ArrayList(CollectionSizesKt.collectionSizeOrDefault(colorLong7, 10));
        Iterator it3 = colorLong7.iterator();
        while (it3.hasNext()) {
            arrayList3.add(new ComposeColor(ComposeUtils.getColorLong(((Number) it3.next()).longValue())));
        }
        lightPalette = arrayList3;
    }
}
