package unnamed;

/** Stand-in: Compose foundation's size modifiers under one of the app's renamed names (see RectFactory). */
public final class Color2 extends RectFactory {
    /** A selected chip's text colour in the alternate style. */
    public static final long HIGHLIGHT = ComposeColor.White;

    /** A boxed colour (Compose UI's Color value class) under this name. */
    public final long value;

    private Color2() {
        this(0L);
    }

    public Color2(long value) {
        this.value = value;
    }

    public static Modifier fillMaxSize(Modifier m) {
        return m0(m).with("fillSize", 1f);
    }

    /** size(width, height) over a modifier that carries the width (SizeModifier). */
    public static Modifier size(Modifier m, float height) {
        return height(m, height);
    }

    /** The content of a confirm section's button (its label). */
    public static final ButtonLabel SECTION_CONTENT = new ButtonLabel(ResourceTable.string("section_content"));

    /** Color.copy(alpha) under this name. */
    public static long withAlpha(float alpha, long color) {
        return ComposeColor.copy(alpha, color);
    }

    /** Compose UI's Int.sp under this merged name (see TextUnits). */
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
