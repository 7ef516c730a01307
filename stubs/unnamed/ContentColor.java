package unnamed;

/** Part of the Compose UI stand-in: material's LocalContentColor (unspecified unless provided). */
public final class ContentColor {
    private ContentColor() {
    }

    public static final ShapeHolder LOCAL = new ShapeHolder((kotlin.jvm.functions.Function0<Object>) () -> new ComposeColor(ComposeColor.Unspecified), (byte) 1);
}
