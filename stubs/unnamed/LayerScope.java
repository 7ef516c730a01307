// Part of the Compose UI stand-in: Compose UI's graphics layer scope (ReusableGraphicsLayerScope) under
// the project's renamed name: the layer's properties as a modifier sets them, each change marked in
// dirtyFlags (the node tree draws nothing, so they are only kept).
package unnamed;

/**
 * Unlike Compose UI's ReusableGraphicsLayerScope, which starts with a centred transform origin,
 * black shadow colours and a rectangle shape, this stub starts these at zero and null, and some
 * properties have no setter, so changing them marks nothing dirty.
 */
public class LayerScope {
    public bj1 density;
    public int dirtyFlags;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public long ambientShadowColor;
    public long spotShadowColor;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance = 8f;
    public long transformOrigin;
    public Shape shape;
    public boolean clip;
    public int compositingStrategy;
    public int blendMode = 3;
    public LayerColorFilter colorFilter;
    public LayerRenderEffect renderEffect;

    public LayerScope(bj1 density) {
        this.density = density;
    }

    public void setScaleX(float value) {
        if (scaleX != value) { dirtyFlags |= 0x1; scaleX = value; }
    }

    public void setScaleY(float value) {
        if (scaleY != value) { dirtyFlags |= 0x2; scaleY = value; }
    }

    public void setAlpha(float value) {
        if (alpha != value) { dirtyFlags |= 0x4; alpha = value; }
    }

    public void setTranslationY(float value) {
        if (translationY != value) { dirtyFlags |= 0x10; translationY = value; }
    }

    public void setShadowElevation(float value) {
        if (shadowElevation != value) { dirtyFlags |= 0x20; shadowElevation = value; }
    }

    public void setAmbientShadowColor(long value) {
        if (ambientShadowColor != value) { dirtyFlags |= 0x40; ambientShadowColor = value; }
    }

    public void setSpotShadowColor(long value) {
        if (spotShadowColor != value) { dirtyFlags |= 0x80; spotShadowColor = value; }
    }

    public void setRotationZ(float value) {
        if (rotationZ != value) { dirtyFlags |= 0x400; rotationZ = value; }
    }

    public void setTransformOrigin(long value) {
        if (transformOrigin != value) { dirtyFlags |= 0x1000; transformOrigin = value; }
    }

    public void setShape(Shape value) {
        if (shape != value) { dirtyFlags |= 0x2000; shape = value; }
    }

    public void setClip(boolean value) {
        if (clip != value) { dirtyFlags |= 0x4000; clip = value; }
    }
}
