package unnamed;

/** The sizes offered for the reader's controls; the setting "controlsScale" stores factor * 100. */
public enum ScaleOption {
    SMALL(0.85f),
    NORMAL(1.0f),
    LARGE(1.15f),
    HUGE(1.3f);

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    public static final EnumEntryList entries = new EnumEntryList(values());
    public final float factor;

    ScaleOption(float factor) {
        this.factor = factor;
    }
}
