// Stand-in: Compose UI's parts that SessionRenderer's cover row names under renamed names (not
// served): the layout scope a row's content gets, a colour, a text style (colour and size), text
// units and the lambda's empty result.
package unnamed;

/** The scope of a layout's content (RowScope/ColumnScope). */
interface LayoutScope {
}

/** A colour as a packed value. */
final class TextColor {
    final long value;

    TextColor(long value) {
        this.value = value;
    }
}

/** A text style: colour, size, weight and family (defaults: the unset ones). */
final class TextAppearance {
    final TextColor color;
    final SizeValue fontSize;
    final Object fontWeight;
    final Object fontFamily;

    TextAppearance(TextColor color, SizeValue fontSize, Object fontWeight, Object fontFamily, int defaults) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
    }

    /** TextStyle(color, fontSize, fontWeight, fontStyle, letterSpacing, …) in its defaults form, as a text field's style takes it. */
    TextAppearance(long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing, Object fontFamily, Object fontFeatures,
            int baselineShift, long background, Object decoration, int textAlign, int textDirection, int defaults) {
        this(new TextColor(color), new SizeValue(fontSize), fontWeight, fontFamily, defaults);
    }
}

final class Units {
    /** A text size in sp, packed as TextUnits packs it. */
    static long textSize(int sp) {
        return TextUnits.sp(sp);
    }
}

final class EmptyResult {
    static final kotlin.Unit instance = kotlin.Unit.INSTANCE;
}
