package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts StepListUi.StepText with the same arguments. */
public final class StepTextUpdate implements Function2<Object, Object, Object> {
    private final String text;
    private final TextStyle textStyle;
    private final long color;
    private final int percent;
    private final int changed;

    public StepTextUpdate(String text, TextStyle textStyle, long color, int percent, int changed) {
        this.text = text;
        this.textStyle = textStyle;
        this.color = color;
        this.percent = percent;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        StepListUi.StepText(text, textStyle, color, percent, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
