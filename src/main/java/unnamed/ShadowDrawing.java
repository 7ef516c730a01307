package unnamed;

import java.util.List;

/**
 * The draw block ShadowDrawer builds: a blurred shadow behind an outline, its rim, glow and
 * highlight brushes, and the elevation layers (offset, alpha). It holds what is to be drawn; the
 * Compose UI stand-in's node tree draws nothing, so invoking it only hands back Unit.
 */
public final class ShadowDrawing implements Callback1 {
    public final float blur;
    public final List elevationLayers;
    public final ByteDecoder outline;
    public final GradientBrush rimBrush;
    public final float radius;
    public final RadialGradientBrush highlight;
    public final float innerInset;
    public final ByteDecoder innerOutline;
    public final GradientBrush glowBrush;

    public ShadowDrawing(float blur, List elevationLayers, ByteDecoder outline, GradientBrush rimBrush, float radius, RadialGradientBrush highlight, float innerInset, ByteDecoder innerOutline, GradientBrush glowBrush) {
        this.blur = blur;
        this.elevationLayers = elevationLayers;
        this.outline = outline;
        this.rimBrush = rimBrush;
        this.radius = radius;
        this.highlight = highlight;
        this.innerInset = innerInset;
        this.innerOutline = innerOutline;
        this.glowBrush = glowBrush;
    }

    @Override
    public Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
