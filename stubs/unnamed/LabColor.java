package unnamed;

/** Stand-in: Compose animation's AnimationVector4D as the colour converter reads it: an Oklab colour's lightness, a, b and alpha. */
public final class LabColor {
    public float lightness;
    public float aChannel;
    public float bChannel;
    public float alpha;

    public LabColor(float lightness, float aChannel, float bChannel, float alpha) {
        this.lightness = lightness;
        this.aChannel = aChannel;
        this.bChannel = bChannel;
        this.alpha = alpha;
    }
}
