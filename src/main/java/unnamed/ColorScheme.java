package unnamed;

/**
 * The colours of the library's header card (LibraryUi's light and dark schemes): the card's and the
 * title's brushes, the accent, the small label's, the text's and the highlight's (stars, the installs
 * count) colours, and whether it is the dark scheme, whose header is drawn in the large style.
 */
public final class ColorScheme {
    public final Brush backgroundBrush;
    public final Brush textBrush;
    public final long accentColor;
    public final long labelColor;
    public final long textColor;
    public final long starColor;
    /** The subtitles' colour. */
    public final long secondaryColor;
    public final boolean isDark;
    public final boolean large;

    public ColorScheme(Brush backgroundBrush, Brush textBrush, long accentColor, long labelColor, long textColor,
            long starColor, long shadeColor, long edgeColor, boolean isDark) {
        this.backgroundBrush = backgroundBrush;
        this.textBrush = textBrush;
        this.accentColor = accentColor;
        this.labelColor = labelColor;
        this.textColor = textColor;
        this.starColor = starColor;
        this.secondaryColor = shadeColor;
        this.isDark = isDark;
        this.large = isDark;
    }
}
