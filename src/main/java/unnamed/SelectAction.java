package unnamed;

import java.util.ArrayList;

/** The widget form's source list: the picked label's source (the pair's first) becomes the widget's source. */
public final class SelectAction implements Callback1 {
    private final ArrayList sources;
    private final StateHolder2 settings;

    public SelectAction(ArrayList sources, StateHolder2 settings) {
        this.sources = sources;
        this.settings = settings;
    }

    @Override
    public Object invoke(Object label) {
        // The list hands over the picked label (the pair's second).
        WidgetSource source = null;
        for (Object pair : sources) {
            if (((Pair2) pair).second.equals(label)) {
                source = (WidgetSource) ((Pair2) pair).first;
            }
        }
        if (source == null) {
            return kotlin.Unit.INSTANCE;
        }
        settings.setValue(WidgetSettings.copy((WidgetSettings) settings.getValue(), source, null, null, 0, 0, false, 0, 0, 510));
        return kotlin.Unit.INSTANCE;
    }
}
