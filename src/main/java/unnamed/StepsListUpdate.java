package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts StepListUi.StepsList with the same arguments (each exit of it registers one: kinds 0, 1 and 2). */
public final class StepsListUpdate implements Function2<Object, Object, Object> {
    private final ReaderState reader;
    private final PageController pageController;
    private final int index;
    private final TextStyle textStyle;
    private final long color;
    private final int changed;
    private final byte kind;

    public StepsListUpdate(ReaderState reader, PageController pageController, int index, TextStyle textStyle, long color, int changed, byte kind) {
        this.reader = reader;
        this.pageController = pageController;
        this.index = index;
        this.textStyle = textStyle;
        this.color = color;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        StepListUi.StepsList(reader, pageController, index, textStyle, color, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
