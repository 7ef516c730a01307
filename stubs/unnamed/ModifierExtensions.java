package unnamed;

/** Stand-in: Glance's size modifiers, and Compose's Int.sp. */
public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    /** An sp text size (Compose's Int.sp) as a packed TextUnit. */
    public static long sp(int value) {
        return TextUnits.pack(value, TextUnits.SP);
    }

    public static SemanticsConfig fillMaxHeight(SemanticsConfig modifier) {
        return modifier.then(new HeightModifier(FillDimension.INSTANCE));
    }
}
