package unnamed;

import java.util.List;

/**
 * The content of PageRenderer.renderItems (kind 1): the reflowed pages of the book one under the
 * other, each laid out for the screen's width at the model's reflow size, with the book's marks
 * (items) of each page drawn over it.
 */
public final class ItemsContent implements ComposableContent {
    public final PdfViewModel pdfViewModel;
    public final List<BookItem> items;
    public final byte kind;

    public ItemsContent(PdfViewModel pdfViewModel, List<BookItem> items, byte kind) {
        this.pdfViewModel = pdfViewModel;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 0x11) != 16)) {
            PdfViewModel vm = this.pdfViewModel;
            int pageCount = vm.getItemCount();
            int width = android.content.res.Resources.getSystem().getDisplayMetrics().widthPixels;
            float scale = vm.relayoutSize.getFloatValue();
            PageInfo pageInfo = new PageInfo(pageCount, null);
            LazyItems.compose(c, "list", Modifier.b, lazy -> {
                ((LazyItems) lazy).items(pageCount, null, null, (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (itemScope, index, cc, ch) -> {
                    PageRenderer.renderPages(vm, pageInfo, (Integer) index, width, scale, width * 1.4F, items, (gj2) Composer.of(cc), 0);
                    return kotlin.Unit.INSTANCE;
                });
                return kotlin.Unit.INSTANCE;
            });
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
