package unnamed;

/** Part of the Compose UI stand-in: material's SliderState (the slider's value within its range). */
public class RangeHolder {
    public float value;
}
