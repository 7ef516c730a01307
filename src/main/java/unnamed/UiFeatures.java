package unnamed;

/** Whether the screens take their simplified form (plain content without decoration); off until set. */
public final class UiFeatures {
    private UiFeatures() {
    }

    public static final StateHolder2 simplified = new StateHolder2(Boolean.FALSE);

    public static boolean isSimplified() {
        return (Boolean) simplified.getValue();
    }
}
