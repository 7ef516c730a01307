package unnamed;

/** Where the app's bundled files stand among its assets (the resources library's files folder); fonts are below it in fonts/. */
public final class FontAssets {
    private FontAssets() {
    }

    public static final LazyHolder basePath = new LazyHolder(() -> "composeResources/com.obvivan.shared.resources/files/");
}
