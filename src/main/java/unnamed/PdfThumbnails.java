package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The page tiles of a fixed-layout book's page list (ComposableInvoker kind 1 recomposes one): a
 * clickable tile with the page's image and its 1-based number; the selected tile is marked.
 */
public final class PdfThumbnails {
    private PdfThumbnails() {
    }

    public static void showViewModel(PdfViewModel viewModel, int index, boolean selected, Producer onClick, Composer composer, int changed) {
        Modifier modifier = UiKit.clickable(EmptyModifier.INSTANCE, onClick);
        if (selected) {
            modifier = modifier.with("selected", Boolean.TRUE);
        }
        UiKit.node(composer, "pageTile", null, modifier, (Function2<Object, Object, Object>) (c, ch) -> {
            UiKit.image((Composer) c, "page " + (index + 1), null);
            UiKit.text((Composer) c, String.valueOf(index + 1), null);
            return Unit.INSTANCE;
        });
    }
}
