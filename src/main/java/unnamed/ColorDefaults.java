package unnamed;

public abstract class ColorDefaults {
    public static final k91 DEFAULT_COLOR = new k91(0.1f, 0.1f, 0.0f, 1.00f);

    /** No enter animation (AnimatedVisibility's EnterTransition.None). */
    public static final ColorDefaults defaultColor = new EnterExitSpec("none");

    /** This enter animation together with other (EnterTransition.plus). */
    public ColorDefaults withAlpha(ColorDefaults other) {
        return new EnterExitSpec(this + " + " + other);
    }
}
