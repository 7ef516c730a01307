package unnamed;

/**
 * The kinds of book file that ComposeUtils3.FormatBadgeContent tells apart, each with the two
 * colours of its badge's gradient (packed Compose colours).
 */
public enum BadgeFormat {
    EPUB(0xFF2E7D32, 0xFF66BB6A),
    FB2(0xFF1565C0, 0xFF42A5F5),
    MOBI(0xFFE65100, 0xFFFFA726),
    PDF(0xFFC62828, 0xFFEF5350),
    DJVU(0xFF6A1B9A, 0xFFAB47BC),
    COMIC(0xFFAD1457, 0xFFEC407A),
    OFFICE(0xFF283593, 0xFF5C6BC0),
    TEXT(0xFF455A64, 0xFF78909C),
    HTML(0xFF00838F, 0xFF26C6DA),
    ZIP(0xFF5D4037, 0xFF8D6E63),
    OTHER(0xFF424242, 0xFF757575);

    public final long startColor;
    public final long endColor;

    BadgeFormat(int startArgb, int endArgb) {
        this.startColor = ComposeUtils.toColor(startArgb);
        this.endColor = ComposeUtils.toColor(endArgb);
    }
}
