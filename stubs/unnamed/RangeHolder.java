package unnamed;

/**
 * Part of the Compose UI stand-in: what material's Slider takes after onValueChangeFinished, its
 * SliderColors (AppComposables.WoodSlider hands it to the thumb and track); SliderPalette carries
 * the colours.
 */
public class RangeHolder {
    public float value;
}
