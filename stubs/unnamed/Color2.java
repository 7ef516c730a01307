package unnamed;

/** Stand-in: Compose foundation's size modifiers under one of the app's renamed names (see RectFactory). */
public final class Color2 extends RectFactory {
    private Color2() {
    }

    public static Modifier fillMaxSize(Modifier m) {
        return m0(m).with("fillSize", 1f);
    }

    /** size(width, height) over a modifier that carries the width (SizeModifier). */
    public static Modifier size(Modifier m, float height) {
        return height(m, height);
    }

    /** Compose UI's Int.sp under this merged name (see TextUnits). */
    /** The content of a confirm section's button (its label). */
    public static final ButtonLabel SECTION_CONTENT = new ButtonLabel(ResourceTable.string("section_content"));

    public static long toSp(int value) {
        return TextUnits.sp(value);
    }

    /** Int.sp under another merged name. */
    public static long fontSizeSp(int value) {
        return toSp(value);
    }

    /** A text unit of value in unitType (TextUnit(value, type)) under this merged name (see TextUnits). */
    public static long toTextUnit(float value, long unitType) {
        return TextUnits.pack(value, unitType);
    }

    /** Int.sp under another merged name. */
    public static long y(int value) {
        return toSp(value);
    }

    /** fillMaxWidth() of a Glance modifier under this merged name. */
    public static Modifier of(Modifier m) {
        return fillMaxWidth(m, 1f);
    }
}
