package unnamed;

/**
 * Stand-in: Compose foundation's FlowRow (renamed in the app): a layout node whose content lambda
 * composes the items with the row scope; the node tree lays nothing out, so the arrangements,
 * overflow and limits are only passed along.
 */
public final class FlowLayout {
    private FlowLayout() {
    }

    public static void flowRow(Modifier modifier, Object horizontalArrangement, Object verticalArrangement, Object overflow,
            int maxItemsInEachRow, int maxLines, Object content, Composer composer, int changed, int defaults) {
        UiKit.layout(composer, modifier, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> Fn.call(content, RowColumnLayout.INSTANCE, c, 0));
    }
}
