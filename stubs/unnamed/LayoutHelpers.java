// Stand-in: Compose foundation's Box under one of the app's renamed names: a layout node whose content composes inside it.
package unnamed;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static void box(Modifier modifier, Object contentAlignment, Object content, Composer composer, int changed, int defaults) {
        UiKit.layout(composer, modifier, content);
    }
}
