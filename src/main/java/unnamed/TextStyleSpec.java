/*
 * Holds, in final fields, a text string together with the font, spacing, layout and shadow
 * settings for rendering it. The constructor takes underline, alignment and direction as ints and
 * narrows them. equals and hashCode both cover every field, so the two must be kept in step
 * whenever fields change.
 */
package unnamed;

import java.util.List;

public final class TextStyleSpec extends SpecNode {
    public final String text;
    public final List fontFamilies;
    public final boolean underlined;
    public final StyleAttribute fontWeight;
    public final float fontSize;
    public final StyleAttribute fontStyle;
    public final float lineHeight;
    public final float letterSpacing;
    public final byte alignment;
    public final byte direction;
    public final float shadowRadius;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowAlpha;

    public TextStyleSpec(String text, List fontFamilies, int underlined, StyleAttribute fontWeight, float fontSize, StyleAttribute fontStyle, float lineHeight, float letterSpacing, int alignment, int direction, float shadowRadius, float shadowDx, float shadowDy, float shadowAlpha) {
        this.text = text;
        this.fontFamilies = fontFamilies;
        // Any nonzero int means underlined; for example, 2 gives true.
        this.underlined = underlined != 0;
        this.fontWeight = fontWeight;
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;
        this.lineHeight = lineHeight;
        this.letterSpacing = letterSpacing;
        // The cast keeps only the low 8 bits, so 256 is stored as 0 and 255 as -1, and values
        // outside the byte range can collide.
        this.alignment = (byte) alignment;
        this.direction = (byte) direction;
        this.shadowRadius = shadowRadius;
        this.shadowDx = shadowDx;
        this.shadowDy = shadowDy;
        this.shadowAlpha = shadowAlpha;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && TextStyleSpec.class == obj.getClass()) {
                TextStyleSpec textStyleSpec = (TextStyleSpec) obj;
                // Floats are compared with ==, so a NaN field makes a spec unequal to any other
                // spec, even a copy, and 0.0f equals -0.0f. text must be non-null, because equals
                // and hashCode both call methods on it.
                if (this.text.equals(textStyleSpec.text) && ObjectUtils.areEqual(this.fontWeight, textStyleSpec.fontWeight) && this.fontSize == textStyleSpec.fontSize && ObjectUtils.areEqual(this.fontStyle, textStyleSpec.fontStyle) && this.lineHeight == textStyleSpec.lineHeight && this.letterSpacing == textStyleSpec.letterSpacing && this.alignment == textStyleSpec.alignment && this.direction == textStyleSpec.direction && this.shadowRadius == textStyleSpec.shadowRadius && this.shadowDx == textStyleSpec.shadowDx && this.shadowDy == textStyleSpec.shadowDy && this.shadowAlpha == textStyleSpec.shadowAlpha && this.underlined == textStyleSpec.underlined && ObjectUtils.areEqual(this.fontFamilies, textStyleSpec.fontFamilies)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds a multiplier-31 hash over text, families, weight, size, style, line height,
        // spacing, alignment, direction and the four shadow values, then adds 0 or 1 for
        // underline. A null weight or style counts as 0.
        int e = ActionRunner.mixObjectHash(this.text.hashCode() * 31, 31, this.fontFamilies);
        StyleAttribute weight = this.fontWeight;
        int hashCode = (e + (weight != null ? weight.hashCode() : 0)) * 31;
        int a = ComposeSetter.mixFloatHash(this.fontSize, hashCode, 31);
        StyleAttribute style = this.fontStyle;
        return Integer.hashCode(this.underlined ? 1 : 0) + ComposeSetter.mixFloatHash(this.shadowAlpha, ComposeSetter.mixFloatHash(this.shadowDy, ComposeSetter.mixFloatHash(this.shadowDx, ComposeSetter.mixFloatHash(this.shadowRadius, ActionRunner.mixIntHash(this.direction, ActionRunner.mixIntHash(this.alignment, ComposeSetter.mixFloatHash(this.letterSpacing, ComposeSetter.mixFloatHash(this.lineHeight, (a + (style != null ? style.hashCode() : 0)) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }
}
