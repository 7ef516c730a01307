package unnamed;

/** The font family a reader font is drawn in (the font pickers and previews): the family its CSS name names. */
public final class tx5 {
    private tx5() {
    }

    public static kd2 l(FontInfo font, Composer composer) {
        return new kd2(font.family);
    }
}
