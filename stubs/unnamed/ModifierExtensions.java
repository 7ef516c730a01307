package unnamed;

/** Stand-in: Glance's size modifiers. */
public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    public static SemanticsConfig fillMaxHeight(SemanticsConfig modifier) {
        return modifier.then(new HeightModifier(FillDimension.INSTANCE));
    }
}
