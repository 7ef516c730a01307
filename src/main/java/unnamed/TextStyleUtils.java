package unnamed;

/**
 * Helpers for text styles built from packed color and size values.
 */
public abstract class TextStyleUtils {

    public final static long DefaultFontSize = TextUnits.sp(14);

    public final static ForegroundStyle DefaultBrush;

    public final static long DefaultColor;

    public final static long ZeroSize;

    static {
        long j = ComposeColor.Black;
        // A color of 16L counts as not set throughout this class. Such a color maps to
        // NoForeground rather than a color foreground.
        DefaultBrush = j != 16L ? new ColorForeground(j) : NoForeground.INSTANCE;
        ZeroSize = TextUnits.sp(0);
        DefaultColor = ComposeColor.Transparent;
    }

    /**
     * Overlays the given values on style. The style's own value is kept for a null object, for a
     * color or background of 16L, and for a size or spacing whose type bits are zero. When nothing
     * would change, the same style instance is returned.
     */
    public static final TextStyle2 copy(
            TextStyle2 style,
            long color,
            PaintBrush brush,
            float alpha,
            long fontSize,
            FontWeightSpec fontWeight,
            FontStyleSpec fontStyle,
            FontSynthesisSpec fontSynthesis,
            FontFamilySpec fontFamily,
            String fontFeatureSettings,
            long letterSpacing,
            BaselineShiftSpec baselineShift,
            GeometricTransformSpec geometricTransform,
            LocaleListSpec localeList,
            long background,
            DecorationSpec decoration,
            ShadowSpec shadow,
            PlatformStyleSpec platformStyle,
            DrawStyleSpec drawStyle) {
        TextSizeType[] sizeTypes = TextSize.TYPES;
        // Bits 32 to 39 hold the unit type. A value with all of those bits zero carries no size.
        long fontSizeType = fontSize & 0xff00000000L;
        // Nothing to merge when every given value is unset or already equal to the style's own
        if ((fontSizeType == 0L || TextSize.equal(fontSize, style.fontSize))
                && (brush != null || color == 16L || ULongs.same(color, style.foreground.color()))
                && (fontStyle == null || fontStyle.equals(style.fontStyle))
                && (fontWeight == null || fontWeight.equals(style.fontWeight))
                && (fontFamily == null || fontFamily == style.fontFamily)
                && ((letterSpacing & 0xff00000000L) == 0L || TextSize.equal(letterSpacing, style.letterSpacing))
                && (decoration == null || decoration.equals(style.decoration))
                && ObjectUtils.areEqual(brush, style.foreground.brush())
                && (brush == null || alpha == style.foreground.alpha())
                && (fontSynthesis == null || fontSynthesis.equals(style.fontSynthesis))
                && (fontFeatureSettings == null || fontFeatureSettings.equals(style.fontFeatureSettings))
                && (baselineShift == null || baselineShift.equals(style.baselineShift))
                && (geometricTransform == null || geometricTransform.equals(style.geometricTransform))
                && (localeList == null || localeList.equals(style.localeList))
                && (background == 16L || ULongs.same(background, style.background))
                && (shadow == null || shadow.equals(style.shadow))
                && (platformStyle == null || platformStyle.equals(style.platformStyle))
                && (drawStyle == null || drawStyle.equals(style.drawStyle))) {
            return style;
        }

        ForegroundStyle foreground;
        // A brush takes precedence over color. A SolidFill becomes a plain color with alpha
        // applied. If the result is 16L, there is no foreground.
        if (brush != null) {
            if (brush instanceof SolidFill) {
                long modulated = ColorMath.modulate(alpha, ((SolidFill) brush).color);
                if (modulated != 16L) {
                    foreground = new ColorForeground(modulated);
                } else {
                    foreground = NoForeground.INSTANCE;
                }
            } else if (brush instanceof ShaderBase) {
                foreground = new BrushForeground((ShaderBase) brush, alpha);
            } else {
                // Only SolidFill and ShaderBase brushes are handled.
                Assertions.noBranchMatched();
                return null;
            }
        } else if (color != 16L) {
            foreground = new ColorForeground(color);
        } else {
            foreground = NoForeground.INSTANCE;
        }
        ForegroundStyle current = style.foreground;
        // A NaN alpha on the new brush takes the current brush's alpha.
        if (foreground instanceof BrushForeground) {
            if (current instanceof BrushForeground) {
                BrushForeground brushForeground = (BrushForeground) foreground;
                float mergedAlpha = brushForeground.alpha;
                if (Float.isNaN(mergedAlpha)) {
                    mergedAlpha = ((BrushForeground) current).alpha;
                }
                foreground = new BrushForeground(brushForeground.shaderBrush, mergedAlpha);
            }
        } else if (current instanceof BrushForeground) {
            foreground = current;
        } else if (foreground.equals(NoForeground.INSTANCE)) {
            foreground = current;
        }

        FontFamilySpec mergedFamily = fontFamily == null ? style.fontFamily : fontFamily;
        long mergedSize = fontSizeType == 0L ? style.fontSize : fontSize;
        FontWeightSpec mergedWeight = fontWeight == null ? style.fontWeight : fontWeight;
        FontStyleSpec mergedStyle = fontStyle == null ? style.fontStyle : fontStyle;
        FontSynthesisSpec mergedSynthesis = fontSynthesis == null ? style.fontSynthesis : fontSynthesis;
        String mergedFeatures = fontFeatureSettings == null ? style.fontFeatureSettings : fontFeatureSettings;
        long mergedLetterSpacing = (letterSpacing & 0xff00000000L) == 0L ? style.letterSpacing : letterSpacing;
        BaselineShiftSpec mergedBaseline = baselineShift == null ? style.baselineShift : baselineShift;
        GeometricTransformSpec mergedTransform = geometricTransform == null ? style.geometricTransform : geometricTransform;
        LocaleListSpec mergedLocales = localeList == null ? style.localeList : localeList;
        long mergedBackground = background != 16L ? background : style.background;
        DecorationSpec mergedDecoration = decoration == null ? style.decoration : decoration;
        ShadowSpec mergedShadow = shadow == null ? style.shadow : shadow;
        // The style's own platform style is kept when it has one
        PlatformStyleSpec currentPlatform = style.platformStyle;
        PlatformStyleSpec mergedPlatform = currentPlatform == null ? platformStyle : currentPlatform;
        DrawStyleSpec mergedDraw = drawStyle == null ? style.drawStyle : drawStyle;

        return new TextStyle2(foreground, mergedSize, mergedWeight, mergedStyle, mergedSynthesis, mergedFamily, mergedFeatures, mergedLetterSpacing, mergedBaseline, mergedTransform, mergedLocales, mergedBackground, mergedDecoration, mergedShadow, mergedPlatform, mergedDraw);
    }

    /**
     * Returns obj below 0.5 and obj2 from 0.5 upward, so f = 0.5 already gives obj2.
     */
    public static final Object lerpDiscrete(Object obj, Object obj2, float f) {
        if (f < 0.5) {
            return obj;
        }
        return obj2;
    }

    /**
     * Interpolates two packed sizes. When both carry a type, the float values are blended and
     * packed with j's type: 10 and 20 at f = 0.25 give 12.5. If either lacks a type, the result
     * jumps from j to j2 at f = 0.5.
     */
    public static final long lerpColor(float f, long j, long j2) {
        TextSizeType[] sizeTypes = TextSize.TYPES;
        long type = j & 0xff00000000L;
        if (type != 0L && (0xff00000000L & j2) != 0L) {
            TextUnits.checkArithmetic(j, j2);
            float lerp = MathUtils.lerp(TextSize.floatValue(j), TextSize.floatValue(j2), f);
            return TextUnits.pack(lerp, type);
        }
        return ((TextSize) lerpDiscrete(new TextSize(j), new TextSize(j2), f)).packed;
    }
}
