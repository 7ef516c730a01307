package unnamed;

/**
 * The glass style's tint: a composition local that a glass surface provides to the buttons on it
 * (unspecified, so no tint, outside one).
 */
public final class GlassColors {
    private GlassColors() {
    }

    public static final ShapeHolder localTint = new ShapeHolder(
            (kotlin.jvm.functions.Function0<Object>) () -> new ComposeColor(ComposeColor.Unspecified), (byte) 0);

    /** The tint the enclosing glass surface provides. */
    public static long tint(Composer composer) {
        return ((ComposeColor) composer.consume(localTint)).value;
    }
}
