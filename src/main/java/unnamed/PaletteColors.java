package unnamed;

/** Colours of labels in the panels (a plain grey for muted labels). */
public final class PaletteColors {
    private PaletteColors() {
    }

    public static final long LABEL_COLOR = ComposeUtils.shiftToHighBits(0xFF9E9E9EL);
}
