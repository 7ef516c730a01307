package unnamed;

/** Colours of labels in the panels (a plain grey for muted labels). */
public final class PaletteColors {
    private PaletteColors() {
    }

    public static final long LABEL_COLOR = ComposeUtils.shiftToHighBits(0xFF9E9E9EL);

    /** The label on a button filled with the accent colour (SurfaceStyles.filled): white. */
    public static final long BUTTON_TEXT = ComposeUtils.shiftToHighBits(0xFFFFFFFFL);
}
