// Stand-in: Material 3's SliderDefaults (renamed in the app): colors(thumb, activeTrack, inactiveTrack).
package unnamed;

public final class SliderDefaults2 {
    public static final SliderDefaults2 INSTANCE = new SliderDefaults2();

    private SliderDefaults2() {
    }

    public static SliderPalette colors(long thumbColor, long activeTrackColor, long inactiveTrackColor, Composer composer) {
        return new SliderPalette(thumbColor, activeTrackColor, inactiveTrackColor);
    }
}
