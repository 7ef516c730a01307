/*
 * Composable content that draws a cover for the held CoverItem at the page list's default size,
 * then draws the item's title as 13-unit text with 8-unit padding, coloured by the stored long.
 * When the composer reports nothing to redraw, the group is skipped. Either way the empty result
 * is returned.
 */
package unnamed;

public final class SessionRenderer implements ComposableContent {
    public final CoverItem source;
    public final long timestamp;

    public SessionRenderer(CoverItem source, long timestamp) {
        this.source = source;
        this.timestamp = timestamp;
    }

    @Override
    public final Object render(Object scope, Object composer, Object flags) {
        LayoutScope layoutScope = (LayoutScope) scope;
        ComposeContext context = (ComposeContext) composer;
        int intValue = ((Number) flags).intValue();

        // getClass() only forces a null check on the scope, which is not otherwise used.
        layoutScope.getClass();
        // Only draw when the change flags require it; otherwise skip the group
        if (context.shouldRender(intValue & 1, (intValue & 17) != 16)) {
            Pair2 pair = PageListUi.defaultSize;
            // The default size pair holds Numbers that are read as ints and widened to float for
            // the cover's width and height.
            float sizeX = ((Number) pair.first).intValue();
            float sizeY = ((Number) pair.second).intValue();

            CoverItem source = this.source;

            PageListUi.composeCover(source, sizeX, sizeY, false, context, 3072, 0);

            String title = source.title;

            long timestamp = this.timestamp;
            TextColor style = new TextColor(timestamp);

            long packed = Units.textSize(13);
            SizeValue fontSize = new SizeValue(packed);
            TextAppearance spanStyle = new TextAppearance(style, fontSize, null, null, 124);
            PaddingModifier.drawText(title, ModifierExt.padding(BaseModifier.instance, 8.0f), spanStyle, 2, context, 3072, 0);
        } else {
            context.skipGroup();
        }

        return EmptyResult.instance;
    }
}
