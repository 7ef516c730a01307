// Stand-in: Compose material's ProvideTextStyle under one of the app's renamed names (Compose UI is not served).
package unnamed;

public final class TextRenderer {
    private TextRenderer() {
    }

    /** ProvideTextStyle(style) { content }: content composes with style merged onto the current text style. */
    public static void render(TextStyle style, ComposableContent2 content, Composer composer, int changed) {
        ShapeHolder local = TextComposables.LOCAL_STYLE;
        TextStyle merged = ((TextStyle) composer.consume(local)).merge(style);
        LayoutModifiers.ProvideValues(new ProvidedValue[] {local.provides(merged)}, content, composer, changed & 112);
    }
}
