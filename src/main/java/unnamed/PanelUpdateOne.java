package unnamed;

/**
 * The PDF steps panel's effects. Kind 0 (keyed on the model's revision): the page list moves to
 * the page in view. Kind 1 (keyed on the controller): the list shows the model's pages.
 */
public final class PanelUpdateOne implements SuspendFunction2<Object, Object, Object> {
    private final PageController controller;
    private final PdfViewModel model;
    public final byte kind;

    public PanelUpdateOne(PageController controller, PdfViewModel model, kotlin.coroutines.Continuation completion, byte kind) {
        this.controller = controller;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 0) {
            controller.tryAdvance(model.visiblePageState.h(), 0);
        } else {
            controller.pageSource = model;
        }
        return kotlin.Unit.INSTANCE;
    }
}
