package unnamed;

/** Stand-in: Glance's Row under one of the app's renamed names: a row node of the tree that composes its content (scope, composer, changed). */
public final class ListWidgets {
    private ListWidgets() {
    }

    public static void customListWidget(Modifier modifier, int verticalAlignment, Object content, Composer composer, int changed) {
        ItemScope scope = new ItemScope() {
        };
        UiKit.node(composer, "row", null, modifier, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> Fn.call(content, scope, c, 0));
    }
}
