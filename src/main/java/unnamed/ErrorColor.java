package unnamed;

/**
 * The colours and text defaults of the wood panels (AppComposables in the modern style): a light
 * parchment surface with dark brown text, a gold highlight, and a dimmed backdrop. Packed colours
 * as ComposeColor makes them.
 */
public final class ErrorColor {
    /** The error colour (Material's error red), for a rule whose marks cannot be shown. */
    public static final long VALUE = ComposeUtils.shiftToHighBits(0xFFB3261EL);

    /** The palette's object, as the style chips read it before they use its colours. */
    public static final ErrorColor INSTANCE = new ErrorColor();

    private ErrorColor() {
    }

    public static final long surface = ComposeUtils.shiftToHighBits(0xFFF3E9D7L);
    public static final long panel = ComposeUtils.shiftToHighBits(0xFFE8DCC4L);
    public static final long textPrimary = ComposeUtils.shiftToHighBits(0xFF3B2A1AL);
    public static final long textSecondary = ComposeUtils.shiftToHighBits(0xFF6B5640L);
    public static final long textTitle = ComposeUtils.shiftToHighBits(0xFF2A1C10L);
    public static final long highlight = ComposeUtils.shiftToHighBits(0xFFD4A24CL);
    /** The tint of the compact rows' icons and checks (ColorPalettes). */
    public static final long iconTint = textSecondary;
    public static final long checkTint = textPrimary;
    public static final long backdrop = ComposeUtils.shiftToHighBits(0x80000000L);
    public static final long avatarBackground = ComposeUtils.shiftToHighBits(0xFFC9B28FL);
    public static final long avatarBorder = ComposeUtils.shiftToHighBits(0xFF7A5C3AL);
    public static final long badgeBackground = ComposeUtils.shiftToHighBits(0xFF9C3B2EL);
    public static final long badgeText = ComposeUtils.shiftToHighBits(0xFFFFFFFFL);
    /** A wood card's surface in a dark theme. */
    public static final long DARK_VARIANT = ComposeUtils.shiftToHighBits(0xFF4A3826L);

    public static final FontFamily defaultFamily = FontFamily.Serif;
    public static final FontStyleSet defaultStyle = FontStyleSet.NORMAL;
    public static final FontStyleSet DEFAULT = defaultStyle;

    /** The text colour, surface, family and style under the names the wood labels read them by. */
    public static final long i = textPrimary;
    public static final long g = panel;
    public static final FontFamily p = defaultFamily;
    public static final FontStyleSet q = defaultStyle;
}
