package unnamed;

import java.util.List;

/** The widget form's layout list: the picked label's layout (the pair's first) becomes the widget's layout. */
public final class WidgetLayoutSelect implements Callback1 {
    private final List layouts;
    private final StateHolder2 settings;
    public final byte kind;

    public WidgetLayoutSelect(Iterable layouts, StateHolder2 settings, byte kind) {
        this.layouts = CollectionUtils.toList(layouts);
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object label) {
        // The list hands over the picked label (the pair's second).
        WidgetLayout layout = null;
        for (Object pair : layouts) {
            if (((Pair2) pair).second.equals(label)) {
                layout = (WidgetLayout) ((Pair2) pair).first;
            }
        }
        if (layout == null) {
            return kotlin.Unit.INSTANCE;
        }
        settings.setValue(WidgetSettings.copy((WidgetSettings) settings.getValue(), null, null, layout, 0, 0, false, 0, 0, 507));
        return kotlin.Unit.INSTANCE;
    }
}
