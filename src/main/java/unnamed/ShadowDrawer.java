/*
 * Builds the outlines, brushes and optional elevation layers of a shadowed shape for a draw-cache
 * scope and passes them to a ShadowDrawing. invoke shrinks the target size by the density-scaled
 * blur on each side to get the outer outline, and by a further 1.5-unit inset for the inner
 * outline. It asks the OutlineFactory for both outlines in the target's layout direction. It then
 * returns the result of the scope's onDraw.
 */
package unnamed;

import java.util.List;

public final class ShadowDrawer implements Callback1 {
    public final float $blurRadius;
    public final OutlineFactory $path;
    public final float $radius;
    public final boolean $useElevation;

    public ShadowDrawer(float blurRadius, OutlineFactory outlinefactory, boolean flag, float radius) {
        $blurRadius = blurRadius;
        $path = outlinefactory;
        $useElevation = flag;
        $radius = radius;
    }

    @Override
    public final Object invoke(Object measurable) {
        CacheScope measurable2 = (CacheScope) measurable;

        // Both insets scale with density: at density 2 with a blur radius of 8, innerInset is 3
        // and blur is 16.
        float innerInset = measurable2.getDensity() * 1.5F;
        float blur = measurable2.getDensity() * $blurRadius;

        // Blur is removed from both sides without clamping, so a 200-wide target gives 200 - 32 =
        // 168, and a target narrower than twice the blur gives a negative width.
        float width = Float.intBitsToFloat((int) (measurable2.target.getSize() >> 32)) - blur * 2;
        // The int mask 0xFFFFFFFF widens to all 64 bits set, but the int cast still keeps only the
        // low word, so this reads the height.
        float height = Float.intBitsToFloat((int) (measurable2.target.getSize() & 0xFFFFFFFF)) - blur * 2;
        long outerSize = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);

        ByteDecoder outline = $path.createOutline(outerSize, measurable2.target.getLayoutDirection(), measurable2);

        // The inner size is derived from the outer one, so the example's width of 168 becomes 168
        // - 6 = 162.
        float innerWidth = (Float.intBitsToFloat((int) (outerSize >> 32)) - innerInset * 2);
        float innerHeight = (Float.intBitsToFloat((int) (outerSize & 0xFFFFFFFF)) - innerInset * 2);
        long innerSize = ((long) Float.floatToRawIntBits(innerWidth) << 32) | (Float.floatToRawIntBits(innerHeight) & 0xFFFFFFFFL);

        ByteDecoder innerOutline = $path.createOutline(innerSize, measurable2.target.getLayoutDirection(), measurable2);

        // Four stops along the vertical gradient, at 0, 0.45, 0.6 and 1.0: white-based at the top,
        // transparent at 0.6 and black-based at the bottom; 14 is passed as-is.
        Pair2[] pair = new Pair2[]{
                new Pair2(0.0F, new ComposeColor(ComposeColor.copy(0.2F, ComposeColor.White))),
                new Pair2(0.45F, new ComposeColor(ComposeColor.copy(0.04F, ComposeColor.White))),
                new Pair2(0.6F, new ComposeColor(ComposeColor.Transparent)),
                new Pair2(1.0F, new ComposeColor(ComposeColor.copy(0.32F, ComposeColor.Black)))
        };
        GradientBrush rimBrush = Brushes.verticalGradient(pair, 0.0F, 0.0F, 14);

        // Three stops from one color at 0 and 0.35 down to transparent at 1.0.
        pair = new Pair2[]{
                new Pair2(0.0F, new ComposeColor(ComposeColor.copy(0.45F, ComposeUtils.shiftToHighBits(4294960830L)))),
                new Pair2(0.35F, new ComposeColor(ComposeColor.copy(0.08F, ComposeUtils.shiftToHighBits(4294960830L)))),
                new Pair2(1.0F, new ComposeColor(ComposeColor.Transparent))
        };
        GradientBrush glowBrush = Brushes.verticalGradient(pair, 0.0F, 0.0F, 14);

        pair = new Pair2[]{
                new Pair2(0.0F, new ComposeColor(ComposeColor.copy(0.22F, ComposeUtils.shiftToHighBits(4294960830L)))),
                new Pair2(1.0F, new ComposeColor(ComposeColor.Transparent))
        };
        // Centered at 35% of the outer width and 22% of the outer height, with a radius of 55% of
        // the larger side: an outer size of 168 by 120 gives a center of (58.8, 26.4) and a radius
        // of 92.4.
        RadialGradientBrush highlight = Brushes.radialGradient(
                pair,
                (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (outerSize >> 32)) * 0.35F) << 32 | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (outerSize & 0xFFFFFFFF)) * 0.22F) & 0xFFFFFFFFL),
                Math.max(Float.intBitsToFloat((int) (outerSize >> 32)), Float.intBitsToFloat((int) (outerSize & 0xFFFFFFFF))) * 0.55F,
                8);

        // Three density-scaled first values, each paired with a second value that grows as the
        // first shrinks; at density 2 these are (6, 0.12), (4, 0.18) and (2, 0.25). Without
        // elevation the list is empty.
        List list = $useElevation ? CollectionUtils.listOfOrEmpty(new Pair2[]{
                new Pair2(3.0F * measurable2.getDensity(), 0.12F),
                new Pair2(2.0F * measurable2.getDensity(), 0.18F),
                new Pair2(1.0F * measurable2.getDensity(), 0.25F)
        }) : EmptyList.INSTANCE;

        // Every value is recomputed on each call, so changes in density or target size are picked
        // up on the next draw.
        return measurable2.onDraw(new ShadowDrawing(blur, list, outline, rimBrush, $radius, highlight, innerInset, innerOutline, glowBrush));
    }
}
