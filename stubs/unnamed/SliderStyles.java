package unnamed;

/** Stand-in: material's SliderDefaults under one of the app's renamed names (see SliderDefaults2). */
public final class SliderStyles {
    public static final SliderStyles shared = new SliderStyles();

    private SliderStyles() {
    }

    public static SliderPalette colors(long thumbColor, long activeTrackColor, long inactiveTrackColor, Composer composer) {
        return SliderDefaults2.colors(thumbColor, activeTrackColor, inactiveTrackColor, composer);
    }
}
