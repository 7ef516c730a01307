package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts StepListUi.StepRow with the same arguments. */
public final class StepRowUpdate implements Function2<Object, Object, Object> {
    private final PdfViewModel model;
    private final int index;
    private final TextStyle textStyle;
    private final long color;
    private final float placeholderHeight;
    private final int changed;

    public StepRowUpdate(PdfViewModel model, int index, TextStyle textStyle, long color, float placeholderHeight, int changed) {
        this.model = model;
        this.index = index;
        this.textStyle = textStyle;
        this.color = color;
        this.placeholderHeight = placeholderHeight;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        StepListUi.StepRow(model, index, textStyle, color, placeholderHeight, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
