package unnamed;

/** Stand-in: Material 3's SliderDefaults.colors(thumb, activeTrack, inactiveTrack) under one of the app's renamed names (see SliderPalette). */
public final class po6 {
    private po6() {
    }

    public static SliderPalette e(long thumbColor, long activeTrackColor, long inactiveTrackColor, Composer composer) {
        return new SliderPalette(thumbColor, activeTrackColor, inactiveTrackColor);
    }
}
