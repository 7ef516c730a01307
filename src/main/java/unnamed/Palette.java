package unnamed;

/** The colours of the plans screen's glass style: its tint is white (texts and icons on glass). */
public final class Palette {
    /** An unselected chip's text colour in the alternate style. */
    public static final long SUBDUED = ComposeUtils.shiftToHighBits(0xFF6B5640L);
    public static final long glassTint = ComposeUtils.shiftToHighBits(0xFFFFFFFFL);

    private Palette() {
    }
}
