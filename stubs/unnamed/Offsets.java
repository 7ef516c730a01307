package unnamed;

/** Part of the Compose UI stand-in: Modifier.offset(x, y) in dp (bit 1 of defaults: x is 0, bit 2: y is 0), recorded on the chain. */
public final class Offsets {
    private Offsets() {
    }

    public static Modifier offset(Modifier modifier, float x, float y, int defaults) {
        float dx = (defaults & 1) != 0 ? 0f : x;
        float dy = (defaults & 2) != 0 ? 0f : y;
        return (modifier == null ? Modifier.b : modifier).with("offset", dx + "," + dy);
    }
}
