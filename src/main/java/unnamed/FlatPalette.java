package unnamed;

/** The flat (glass) style's fixed colours and chip font: light text and marks over the frosted surface. */
public final class FlatPalette {
    private FlatPalette() {
    }

    public static final long TEXT = ComposeUtils.shiftToHighBits(0xE6FFFFFFL);
    public static final long ICON_TINT = ComposeUtils.shiftToHighBits(0xCCFFFFFFL);
    public static final long BADGE_BACKGROUND = ComposeUtils.shiftToHighBits(0x33FFFFFFL);
    public static final long BADGE_TEXT = ComposeUtils.shiftToHighBits(0xFFFFFFFFL);
    public static final FontWeight CHIP_FONT_WEIGHT = FontWeight.MEDIUM;
    /** The default family. */
    public static final Object CHIP_FONT_FAMILY = null;
}
