/*
 * Animates a packed color value as Compose state, using a color-to-vector converter built for the
 * color's color space and remembered across recompositions.
 */
package unnamed;

public abstract class ColorAnimationKt {
    static {
        AppUiUtils.createDefaultSpring(0f, 0f, null, 7);
    }

    public static final IntState animateColor(long j, AnimSpec animationSpec, String str, Composer composer, int i, int i2) {
        AlignPair defaultColorAnimSpecForColor;
        Object next;
        // Bit 4 of i2 marks str as defaulted, and it then becomes "ColorAnimation".
        if ((i2 & 4) != 0) {
            str = "ColorAnimation";
        }
        ColorSpaceInfo colorSpace = ComposeColor.getColorSpace(j);
        boolean f = composer.changed(colorSpace);
        next = composer.rememberedValue();
        // The remembered converter is reused only when the color space is unchanged and a value is
        // already stored; otherwise one is rebuilt and stored.
        if (!f) {
            if (next == CoroutineMarkers.EMPTY) {
            } else {
                defaultColorAnimSpecForColor = (AlignPair) next;
                // i << 6 & 57344 moves three of the caller's flag bits into the slot the callee
                // reads; for example, i = 0x380 gives 0xE000.
                return ValueAnimations.animateValueAsState(new ComposeColor(j), defaultColorAnimSpecForColor, animationSpec, null, str, composer, i << 6 & 57344, 8);
            }
        }
        ColorSpaceLambda converter = new ColorSpaceLambda(ComposeColor.getColorSpace(j), (byte) 2);
        AlignPair vectorConverter = new AlignPair(ColorConverterLambdas.COLOR_TO_VECTOR, converter);
        composer.updateRememberedValue(vectorConverter);
        next = vectorConverter;
        defaultColorAnimSpecForColor = (AlignPair) next;
        return ValueAnimations.animateValueAsState(new ComposeColor(j), defaultColorAnimSpecForColor, animationSpec, null, str, composer, i << 6 & 57344, 8);
    }
}
