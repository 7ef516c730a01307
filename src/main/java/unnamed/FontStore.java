package unnamed;

import java.util.List;

/**
 * The fonts the font settings list and the one chosen (FontPrefsAction's default kind loads them
 * into its states and hands the states' values back).
 */
public final class FontStore {
    public static List fonts = EmptyList.INSTANCE;
    public static FontSelection selection;

    private FontStore() {
    }

    public static void setFonts(List list) {
        fonts = list;
    }

    public static void setSelection(FontSelection chosen) {
        selection = chosen;
    }
}
