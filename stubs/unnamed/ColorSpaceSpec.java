package unnamed;

/**
 * Stand-in for Compose UI graphics' ColorSpace (renamed in the app; Compose UI is not served): a
 * named colour space with its id (0 = sRGB, 16 = Unspecified) and channel ranges. No colour-space
 * maths is done: see ProjectionUtils.createConnector.
 */
public class ColorSpaceSpec implements ColorSpaceInfo {
    public final String name;
    public final int id;

    public ColorSpaceSpec(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public float getMinValue(int component) {
        return 0f;
    }

    public float getMaxValue(int component) {
        return 1f;
    }

    @Override
    public String toString() {
        return name + " (id=" + id + ")";
    }
}
