package unnamed;

/**
 * Stand-in for Compose UI's TextStyle (renamed in the app): colour, size, weight and family of a
 * text; the other attributes only shape drawing, which the node tree does not do. A 0 colour or
 * size means unspecified, as in the packed forms the app passes.
 */
public class TextStyle {
    public final long color;
    public final long fontSize;
    public final Object fontWeight;
    public final Object fontFamily;
    /** Platform text style (emoji support, font padding), when the style was made with one. */
    public PlatformTextStyle platformStyle;

    public static final TextStyle DEFAULT = new TextStyle(0L, 0L, null, null);

    public TextStyle(long color, long fontSize, Object fontWeight, Object fontFamily) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
    }

    /** TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, …, defaults mask). */
    public TextStyle(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, Object fontStyle,
            Object extra, int textAlign, long lineHeight, Object decoration, int textDirection, int lineBreak, int defaults) {
        this(color, fontSize, fontWeight, fontFamily);
    }

    /** TextStyle(spanStyle, paragraphStyle, platformStyle). */
    public TextStyle(Object spanStyle, Object paragraphStyle, Object platformStyle) {
        this(0L, 0L, null, null);
        this.platformStyle = platformStyle instanceof PlatformTextStyle ? (PlatformTextStyle) platformStyle : null;
    }

    public long color() {
        return color;
    }

    public long getColor() {
        return color;
    }

    public long getFontSize() {
        return fontSize;
    }

    /** copy(color, fontSize, fontWeight, fontFamily, …): a given 0 or null keeps the style's own value. */
    public static TextStyle copyStyle(TextStyle style, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, long lineHeight, Object extra, int defaults) {
        return new TextStyle(color != 0L ? color : style.color, fontSize != 0L ? fontSize : style.fontSize,
                fontWeight != null ? fontWeight : style.fontWeight, fontFamily != null ? fontFamily : style.fontFamily);
    }

    public static TextStyle createTextStyle(TextStyle style, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, long lineHeight, Object extra, int defaults) {
        return copyStyle(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, extra, defaults);
    }

    /** This style with other's specified attributes (a non-0 colour or size, a non-null weight or family) in place. */
    public TextStyle merge(TextStyle other) {
        if (other == null) {
            return this;
        }
        return new TextStyle(other.color != 0L ? other.color : color, other.fontSize != 0L ? other.fontSize : fontSize,
                other.fontWeight != null ? other.fontWeight : fontWeight, other.fontFamily != null ? other.fontFamily : fontFamily);
    }
}
