package unnamed;

/** Stand-in: Compose material's Surface under one of the app's renamed names: a layout node holding its content. */
public final class UuidBytes {
    private UuidBytes() {
    }

    public static void render(Modifier modifier, ComposableContent2 content, Composer composer, int changed) {
        UiKit.layout(composer, modifier, content);
    }
}
