package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The steps list's surface content: one page per step, each step's text with the leading share of
 * its words marked (the reader's accent share); the stand-in composes every page.
 */
public final class StepsPagerContent implements Function2<Object, Object, Object> {
    private final PageController pageController;
    private final List steps;
    private final TextStyle textStyle;
    private final long color;
    private final ReaderState reader;

    public StepsPagerContent(PageController pageController, List steps, TextStyle textStyle, long color, ReaderState reader) {
        this.pageController = pageController;
        this.steps = steps;
        this.textStyle = textStyle;
        this.color = color;
        this.reader = reader;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        for (Object step : steps) {
            StepListUi.StepText((String) step, textStyle, color, reader.accentShare.get(), (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
