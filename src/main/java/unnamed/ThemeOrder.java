package unnamed;

import java.util.Arrays;
import java.util.List;

/** The font families bundled with the app (their files stand in the assets' fonts/ folder), after the default one in ReaderThemes.fontFamilies. */
public final class ThemeOrder {
    public static final List<FontInfo> INSTANCE = Arrays.asList(
            new FontInfo("Literata", "Literata", "Literata", null, false, null, null, 120),
            new FontInfo("Atkinson Hyperlegible Next", "Atkinson Hyperlegible Next", "AtkinsonHyperlegibleNext", null, false, null, null, 120),
            new FontInfo("Crimson Pro", "Crimson Pro", "CrimsonPro", null, false, null, null, 120));

    private ThemeOrder() {
    }
}
