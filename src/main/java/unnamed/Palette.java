package unnamed;

/** The colours of the plans screen's glass style: its tint is white (texts and icons on glass). */
public final class Palette {
    public static final long glassTint = ComposeUtils.shiftToHighBits(0xFFFFFFFFL);

    private Palette() {
    }
}
