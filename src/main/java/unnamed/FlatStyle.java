package unnamed;

/**
 * The flat (glass) look of the list's chips: LOCAL_ENABLED tells a composition whether it draws in it
 * (the glass surface style by default), outline is the chip's border, stronger as the chip is selected.
 */
public final class FlatStyle {
    private FlatStyle() {
    }

    public static final ShapeHolder LOCAL_ENABLED = new ShapeHolder((Producer) () -> Theme.isGlass(), (byte) 1);

    /** The glass border in shape, strength 0 (faint) to 1 (full). */
    public static Modifier outline(Modifier modifier, Object shape, float strength, int defaults) {
        return ModifierExt.glassBorder(modifier, shape, strength, defaults);
    }
}
