package unnamed;

import kotlin.ranges.IntRange;

/**
 * The PDF steps panel's box content (kind 0): a list of the pages near the top of the page list,
 * each page's steps as a StepRow that keeps the box's height while it loads.
 */
public final class ItemPanelContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final byte kind;
    private final long color;
    private final PageController controller;
    private final PdfViewModel model;
    private final TextStyle textStyle;

    public ItemPanelContent(byte kind, long color, PageController controller, PdfViewModel model, TextStyle textStyle) {
        this.kind = kind;
        this.color = color;
        this.controller = controller;
        this.model = model;
        this.textStyle = textStyle;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        float height = ((ConstraintsScope) scope).getExtent();
        IntRange range = (IntRange) controller.state.itemRange.getValue();
        int last = Math.min(range.getLast(), model.pageCount.getIntValue() - 1);
        UiKit.node((Composer) composer, "list", null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            for (int page = range.getFirst(); page <= last; page++) {
                ((Composer) c).startMovableGroup(-814382862, page);
                StepListUi.StepRow(model, page, textStyle, color, height, (Composer) c, 8);
                ((Composer) c).endGroup(false);
            }
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
