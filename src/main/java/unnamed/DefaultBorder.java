package unnamed;

/** The border colour of cards in the classic style (a mid grey that shows on light and dark panels). */
public final class DefaultBorder {
    private DefaultBorder() {
    }

    public static final long COLOR = ComposeUtils.shiftToHighBits(0xFF8C8C8CL);
}
