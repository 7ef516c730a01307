/*
 * Recomposes StepListUi.ItemPanel with the view model, page controller, text style, colour,
 * row-change callback and changed flags it captured, so restarting the panel redraws it from the
 * same inputs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts StepListUi.ItemPanel with the same arguments. */
public final class ItemPanelUpdate implements Function2<Object, Object, Object> {
    private final PdfViewModel model;
    private final PageController controller;
    private final TextStyle textStyle;
    private final long color;
    private final Callback1 onRowChanged;
    private final int changed;

    public ItemPanelUpdate(PdfViewModel model, PageController controller, TextStyle textStyle, long color, Callback1 onRowChanged, int changed) {
        this.model = model;
        this.controller = controller;
        this.textStyle = textStyle;
        this.color = color;
        this.onRowChanged = onRowChanged;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // Only the saved flags reach ItemPanel, with their lowest bit set first; the changed value
        // passed to invoke is not read, and the composer argument is cast to Composer.
        StepListUi.ItemPanel(model, controller, textStyle, color, onRowChanged, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
