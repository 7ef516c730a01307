/*
 * Merges optional text style values into an existing style, and interpolates between packed
 * text-unit values. An input counts as unset when it is null, when it is a packed color of 16L, or
 * when it is a packed unit whose type bits under mask 0xff00000000 are zero. An unset input keeps
 * the style's own value. copy returns the same style object when nothing would change, and builds
 * a new TextStyle2 otherwise. lerpColor falls back to lerpDiscrete when either unit is unset.
 */
package unnamed;

public abstract class TextStyleUtils {

    /**
     * A size of 14 sp, packed by TextUnits.sp.
     */
    public final static long DefaultFontSize = TextUnits.sp(14);

    public final static TextForeground DefaultBrush;

    public final static long DefaultColor;

    public final static long ZeroSize;

    static {
        long j = ComposeColor.Black;
        // 16L is the value this code treats as an unspecified color. So the default brush is a
        // solid foreground unless ComposeColor.Black equals that value.
        DefaultBrush = j != 16L ? new SolidForeground(j) : UnspecifiedForeground.INSTANCE;
        ZeroSize = TextUnits.sp(0);
        DefaultColor = ComposeColor.Transparent;
    }

    /**
     * Each argument overrides the matching field of style unless it is unset. The foreground comes
     * from brush if one is given, otherwise from color, and is then reconciled with the style's
     * current foreground. Example: passing only fontSize 18 sp gives a new style that differs from
     * style only in size. Passing a fontSize equal to style.fontSize, with no brush on either
     * side, returns style itself.
     */
    public static final TextStyle2 copy(
            TextStyle2 style,
            long color,
            Brush brush,
            float alpha,
            long fontSize,
            FontWeight fontWeight,
            FontStyle fontStyle,
            FontSynthesis fontSynthesis,
            FontFamily fontFamily,
            String fontFeatureSettings,
            long letterSpacing,
            BaselineShift baselineShift,
            TextGeometricTransform geometricTransform,
            LocaleList localeList,
            long background,
            TextDecoration decoration,
            Shadow shadow,
            PlatformStyle platformStyle,
            DrawStyle drawStyle) {
        m97[] sizeTypes = TextUnit.TYPE_INFOS;
        // Type bits of the packed size; zero means no size was given.
        long fontSizeType = fontSize & 0xff00000000L;
        // Nothing to merge when every given value is unset or already equal to the style's own
        if ((fontSizeType == 0L || TextUnit.packedEquals(fontSize, style.fontSize))
                && (brush != null || color == 16L || PackedColor.isEqual(color, style.spanStyle.getColor()))
                && (fontStyle == null || fontStyle.equals(style.fontStyle))
                && (fontWeight == null || fontWeight.equals(style.fontWeight))
                && (fontFamily == null || fontFamily == style.fontFamily)
                && ((letterSpacing & 0xff00000000L) == 0L || TextUnit.packedEquals(letterSpacing, style.letterSpacing))
                && (decoration == null || decoration.equals(style.textDecoration))
                && ObjectUtils.areEqual(brush, style.spanStyle.getBrush())
                && (brush == null || alpha == style.spanStyle.getAlpha())
                && (fontSynthesis == null || fontSynthesis.equals(style.fontSynthesis))
                && (fontFeatureSettings == null || fontFeatureSettings.equals(style.fontFeatureSettings))
                && (baselineShift == null || baselineShift.equals(style.baselineShift))
                && (geometricTransform == null || geometricTransform.equals(style.textGeometricTransform))
                && (localeList == null || localeList.equals(style.localeList))
                && (background == 16L || PackedColor.isEqual(background, style.background))
                && (shadow == null || shadow.equals(style.shadow))
                && (platformStyle == null || platformStyle.equals(style.platformStyle))
                && (drawStyle == null || drawStyle.equals(style.drawStyle))) {
            return style;
        }

        TextForeground foreground;
        // A brush takes precedence over color. A TextFieldColors becomes a plain color with alpha
        // applied. If the result is 16L, there is no foreground.
        if (brush != null) {
            if (brush instanceof TextFieldColors) {
                // The brush color is scaled by alpha; if the result is the unspecified value 16L,
                // no foreground is set.
                long modulated = ColorMath.modulate(alpha, ((TextFieldColors) brush).color);
                if (modulated != 16L) {
                    foreground = new SolidForeground(modulated);
                } else {
                    foreground = UnspecifiedForeground.INSTANCE;
                }
            } else if (brush instanceof GradientBrush) {
                // The alpha travels with the gradient and may be NaN, which the merge below
                // resolves.
                foreground = new BrushForeground((GradientBrush) brush, alpha);
            } else {
                // Only TextFieldColors and GradientBrush brushes are handled.
                Assertions.noBranchMatched();
                return null;
            }
        } else if (color != 16L) {
            foreground = new SolidForeground(color);
        } else {
            foreground = UnspecifiedForeground.INSTANCE;
        }
        TextForeground current = style.spanStyle;
        // A new brush foreground over an old one takes the old alpha when its own is NaN; for
        // example, NaN over 0.5 gives 0.5. A non-brush foreground never replaces an existing
        // brush, and an unspecified one keeps whatever the style had.
        if (foreground instanceof BrushForeground) {
            if (current instanceof BrushForeground) {
                BrushForeground brushForeground = (BrushForeground) foreground;
                float mergedAlpha = brushForeground.getAlpha();
                if (Float.isNaN(mergedAlpha)) {
                    mergedAlpha = ((BrushForeground) current).getAlpha();
                }
                foreground = new BrushForeground(brushForeground.getBrush(), mergedAlpha);
            }
        } else if (current instanceof BrushForeground) {
            foreground = current;
        } else if (foreground.equals(UnspecifiedForeground.INSTANCE)) {
            foreground = current;
        }

        FontFamily mergedFamily = fontFamily == null ? style.fontFamily : fontFamily;
        // The size is replaced only when its type bits are set; for example, 18 sp replaces the
        // size, while an unset unit keeps style.fontSize.
        long mergedSize = fontSizeType == 0L ? style.fontSize : fontSize;
        FontWeight mergedWeight = fontWeight == null ? style.fontWeight : fontWeight;
        FontStyle mergedStyle = fontStyle == null ? style.fontStyle : fontStyle;
        FontSynthesis mergedSynthesis = fontSynthesis == null ? style.fontSynthesis : fontSynthesis;
        String mergedFeatures = fontFeatureSettings == null ? style.fontFeatureSettings : fontFeatureSettings;
        long mergedLetterSpacing = (letterSpacing & 0xff00000000L) == 0L ? style.letterSpacing : letterSpacing;
        BaselineShift mergedBaseline = baselineShift == null ? style.baselineShift : baselineShift;
        TextGeometricTransform mergedTransform = geometricTransform == null ? style.textGeometricTransform : geometricTransform;
        LocaleList mergedLocales = localeList == null ? style.localeList : localeList;
        long mergedBackground = background != 16L ? background : style.background;
        TextDecoration mergedDecoration = decoration == null ? style.textDecoration : decoration;
        Shadow mergedShadow = shadow == null ? style.shadow : shadow;
        // The style's own platform style is kept when it has one
        PlatformStyle currentPlatform = style.platformStyle;
        PlatformStyle mergedPlatform = currentPlatform == null ? platformStyle : currentPlatform;
        DrawStyle mergedDraw = drawStyle == null ? style.drawStyle : drawStyle;

        return new TextStyle2(foreground, mergedSize, mergedWeight, mergedStyle, mergedSynthesis, mergedFamily, mergedFeatures, mergedLetterSpacing, mergedBaseline, mergedTransform, mergedLocales, mergedBackground, mergedDecoration, mergedShadow, mergedPlatform, mergedDraw);
    }

    /**
     * Returns obj when f is below 0.5 and obj2 from 0.5 upward, so f = 0.5 already picks obj2.
     */
    public static final Object lerpDiscrete(Object obj, Object obj2, float f) {
        if (f < 0.5) {
            return obj;
        }
        return obj2;
    }

    /**
     * When both packed units have type bits set, checkArithmetic is called on them, their float
     * values are lerped, and the result is packed with j's type. Example: f = 0.25 between 10 and
     * 20 gives 12.5. If either unit is unset, the result is j's packed value for f below 0.5 and
     * j2's otherwise.
     */
    public static final long lerpColor(float f, long j, long j2) {
        m97[] sizeTypes = TextUnit.TYPE_INFOS;
        long type = j & 0xff00000000L;
        if (type != 0L && (0xff00000000L & j2) != 0L) {
            TextUnits.checkArithmetic(j, j2);
            float lerp = MathUtils.lerp(TextUnit.getFloatValue(j), TextUnit.getFloatValue(j2), f);
            return TextUnits.pack(lerp, type);
        }
        return ((TextUnit) lerpDiscrete(new TextUnit(j), new TextUnit(j2), f)).packedValue;
    }
}
