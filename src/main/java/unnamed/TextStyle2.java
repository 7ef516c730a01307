/*
 * Immutable span style that holds a foreground (color, brush and alpha), font attributes, packed
 * size and spacing, background, decoration, shadow, platform style and draw style. equals splits
 * into two groups, hasSameTextAttributes and hasSameDecorationAttributes, which together compare
 * all sixteen fields. hashCode folds every field with a multiplier of 31, and merge passes another
 * style's values to TextStyleUtils.copy. Two convenience constructors reach the primary one: one
 * swaps flagged arguments for defaults, and one turns a raw color into a foreground.
 */
package unnamed;

public final class TextStyle2 implements StyleAnnotation {
    /**
     * Source of color, brush and alpha for equality, hashing and toString.
     */
    public final TextForeground spanStyle;
    /**
     * Packed value, compared through TextUnit.packedEquals rather than ==.
     */
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontStyle fontStyle;
    public final FontSynthesis fontSynthesis;
    public final FontFamily fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final BaselineShift baselineShift;
    public final TextGeometricTransform textGeometricTransform;
    public final LocaleList localeList;
    /**
     * Packed color, compared through PackedColor.isEqual.
     */
    public final long background;
    public final TextDecoration textDecoration;
    public final Shadow shadow;
    public final PlatformStyle platformStyle;
    public final DrawStyle drawStyle;

    /**
     * Bit i of defaults replaces the i-th value argument with its unspecified value or null. For
     * example, defaults = 5 (bits 1 and 4) makes the color ComposeColor.Unspecified and fontWeight
     * null while the rest are kept. Bits run up to 8192 for shadow, and platformStyle is always
     * passed as null.
     */
    public TextStyle2(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow, int defaults) {
        this((defaults & 1) != 0 ? ComposeColor.Unspecified : color, (defaults & 2) != 0 ? TextUnit.UNSPECIFIED : fontSize, (defaults & 4) != 0 ? null : fontWeight, (defaults & 8) != 0 ? null : fontStyle, (defaults & 16) != 0 ? null : fontSynthesis, (defaults & 32) != 0 ? null : fontFamily, (defaults & 64) != 0 ? null : fontFeatureSettings, (defaults & 128) != 0 ? TextUnit.UNSPECIFIED : letterSpacing, (defaults & 256) != 0 ? null : baselineShift, (defaults & 512) != 0 ? null : textGeometricTransform, (defaults & 1024) != 0 ? null : localeList, (defaults & 2048) != 0 ? ComposeColor.Unspecified : background, (defaults & 4096) != 0 ? null : textDecoration, (defaults & 8192) != 0 ? null : shadow, null);
    }

    /**
     * Compares the twelve fields other than the foreground, textDecoration, shadow and drawStyle,
     * with the packed longs going through their unit-aware comparisons. The same instance returns
     * true at once, and other must be non-null.
     */
    public final boolean hasSameTextAttributes(TextStyle2 other) {
        if (this != other) {
            if (TextUnit.packedEquals(this.fontSize, other.fontSize) && ObjectUtils.areEqual(this.fontWeight, other.fontWeight) && ObjectUtils.areEqual(this.fontStyle, other.fontStyle) && ObjectUtils.areEqual(this.fontSynthesis, other.fontSynthesis) && ObjectUtils.areEqual(this.fontFamily, other.fontFamily) && ObjectUtils.areEqual(this.fontFeatureSettings, other.fontFeatureSettings) && TextUnit.packedEquals(this.letterSpacing, other.letterSpacing) && ObjectUtils.areEqual(this.baselineShift, other.baselineShift) && ObjectUtils.areEqual(this.textGeometricTransform, other.textGeometricTransform) && ObjectUtils.areEqual(this.localeList, other.localeList)) {
                long otherBackground = other.background;
                int stability = ComposeColor.stability;
                if (PackedColor.isEqual(this.background, otherBackground) && ObjectUtils.areEqual(this.platformStyle, other.platformStyle)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Compares the four remaining fields; it has no identity shortcut, and a null other throws.
     */
    public final boolean hasSameDecorationAttributes(TextStyle2 other) {
        if (!ObjectUtils.areEqual(this.spanStyle, other.spanStyle)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.textDecoration, other.textDecoration)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.shadow, other.shadow)) {
            return false;
        }
        return ObjectUtils.areEqual(this.drawStyle, other.drawStyle);
    }

    /**
     * A null other returns this unchanged; otherwise every field of other, with its foreground
     * split into color, brush and alpha, is handed to TextStyleUtils.copy together with this.
     */
    public final TextStyle2 merge(TextStyle2 other) {
        if (other == null) {
            return this;
        }
        TextForeground foreground = other.spanStyle;
        return TextStyleUtils.copy(this, foreground.getColor(), foreground.getBrush(), foreground.getAlpha(), other.fontSize, other.fontWeight, other.fontStyle, other.fontSynthesis, other.fontFamily, other.fontFeatureSettings, other.letterSpacing, other.baselineShift, other.textGeometricTransform, other.localeList, other.background, other.textDecoration, other.shadow, other.platformStyle, other.drawStyle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextStyle2)) {
            return false;
        }
        TextStyle2 other = (TextStyle2) obj;
        // Both halves must match, and they are evaluated in this order.
        return hasSameTextAttributes(other) && hasSameDecorationAttributes(other);
    }

    /**
     * Fields are folded in declaration order, each step multiplying by 31. Some fields add a
     * single inner value rather than their own hash: weight, style value, synthesis value, shift
     * multiplier, locales and decoration mask. Nulls add 0.
     */
    @Override
    public final int hashCode() {
        TextForeground foreground = this.spanStyle;
        long color = foreground.getColor();
        int stability = ComposeColor.stability;
        int result = Long.hashCode(color) * 31;
        Brush brush = foreground.getBrush();
        result = (result + (brush != null ? brush.hashCode() : 0)) * 31;
        result = (Float.hashCode(foreground.getAlpha()) + result) * 31;
        m97[] unitTypes = TextUnit.TYPE_INFOS;
        // hashLong folds the packed long into result with the multiplier 31.
        result = ActionRunner.hashLong(this.fontSize, result, 31);
        result = (result + (this.fontWeight != null ? this.fontWeight.weight : 0)) * 31;
        result = (result + (this.fontStyle != null ? Integer.hashCode(this.fontStyle.value) : 0)) * 31;
        result = (result + (this.fontSynthesis != null ? Integer.hashCode(this.fontSynthesis.value) : 0)) * 31;
        result = (result + (this.fontFamily != null ? this.fontFamily.hashCode() : 0)) * 31;
        result = (result + (this.fontFeatureSettings != null ? this.fontFeatureSettings.hashCode() : 0)) * 31;
        result = ActionRunner.hashLong(this.letterSpacing, result, 31);
        result = (result + (this.baselineShift != null ? Float.hashCode(this.baselineShift.multiplier) : 0)) * 31;
        result = (result + (this.textGeometricTransform != null ? this.textGeometricTransform.hashCode() : 0)) * 31;
        result = (result + (this.localeList != null ? this.localeList.locales.hashCode() : 0)) * 31;
        result = ActionRunner.hashLong(this.background, result, 31);
        result = (result + (this.textDecoration != null ? this.textDecoration.mask : 0)) * 31;
        result = (result + (this.shadow != null ? this.shadow.hashCode() : 0)) * 31;
        result = (result + (this.platformStyle != null ? this.platformStyle.hashCode() : 0)) * 31;
        return result + (this.drawStyle != null ? this.drawStyle.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label reads SpanStyle, with packed color, size, spacing and background converted to
        // text first.
        TextForeground foreground = this.spanStyle;
        String colorText = ComposeColor.toStringImpl(foreground.getColor());
        Brush brush = foreground.getBrush();
        float alpha = foreground.getAlpha();
        String fontSizeText = TextUnit.formatPacked(this.fontSize);
        String letterSpacingText = TextUnit.formatPacked(this.letterSpacing);
        String backgroundText = ComposeColor.toStringImpl(this.background);
        StringBuilder sb = new StringBuilder("SpanStyle(color=");
        sb.append(colorText);
        sb.append(", brush=");
        sb.append(brush);
        sb.append(", alpha=");
        sb.append(alpha);
        sb.append(", fontSize=");
        sb.append(fontSizeText);
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=");
        sb.append(this.fontStyle);
        sb.append(", fontSynthesis=");
        sb.append(this.fontSynthesis);
        sb.append(", fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", fontFeatureSettings=");
        // One call appends the feature settings, the letter-spacing label and value, and the
        // baseline-shift label, in that order.
        ComposeSetter.appendAll(sb, this.fontFeatureSettings, ", letterSpacing=", letterSpacingText, ", baselineShift=");
        sb.append(this.baselineShift);
        sb.append(", textGeometricTransform=");
        sb.append(this.textGeometricTransform);
        sb.append(", localeList=");
        sb.append(this.localeList);
        sb.append(", background=");
        sb.append(backgroundText);
        sb.append(", textDecoration=");
        sb.append(this.textDecoration);
        sb.append(", shadow=");
        sb.append(this.shadow);
        sb.append(", platformStyle=");
        sb.append(this.platformStyle);
        sb.append(", drawStyle=");
        sb.append(this.drawStyle);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Primary constructor: stores every argument as given, with no defaulting or null checks.
     */
    public TextStyle2(TextForeground spanStyle, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow, PlatformStyle platformStyle, DrawStyle drawStyle) {
        this.spanStyle = spanStyle;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.platformStyle = platformStyle;
        this.drawStyle = drawStyle;
    }

    /**
     * Any color other than 16L is wrapped in a SolidForeground; this path keeps platformStyle and
     * always leaves drawStyle null.
     */
    public TextStyle2(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow, PlatformStyle platformStyle) {
        // 16L is the packed value of an unspecified color
        this(color != 16L ? new SolidForeground(color) : UnspecifiedForeground.INSTANCE, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, platformStyle, null);
    }
}
