package unnamed;

/** Part of the Compose UI stand-in: remember { MutableInteractionSource() }, and a draw transform's restore. */
public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    public static ImageSource rememberInteractionSource(Composer composer) {
        ImageSource source = new ImageSource();
        composer.updateRememberedValue(source);
        return source;
    }

    /** Restores the canvas and the size saved before a transformed draw. */
    public static void restoreDrawState(DrawContext context, long savedSize) {
        context.getCanvas().restore();
        context.setSize(savedSize);
    }
}
