// Stand-in: Material 3's SliderColors (renamed in the app): thumb, active and inactive track colours.
package unnamed;

public final class SliderPalette extends RangeHolder {
    public final long thumbColor;
    public final long activeTrackColor;
    public final long inactiveTrackColor;

    public SliderPalette(long thumbColor, long activeTrackColor, long inactiveTrackColor) {
        this.thumbColor = thumbColor;
        this.activeTrackColor = activeTrackColor;
        this.inactiveTrackColor = inactiveTrackColor;
    }
}
