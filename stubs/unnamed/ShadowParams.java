// Part of the Compose UI stand-in: the shadow modifier's properties (elevation in dp, shape, clip and
// shadow colours) that its block copies into the layer scope.
package unnamed;

public final class ShadowParams {
    public final float elevation;
    public final Shape shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public ShadowParams(float elevation, Shape shape, boolean clip, long ambientColor, long spotColor) {
        this.elevation = elevation;
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }
}
