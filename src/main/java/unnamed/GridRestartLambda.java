package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of PageListUi's shelf grid (made with the items first) and of its toolbar
 * (made with the settings first): composes the same one again with the same arguments.
 */
public final class GridRestartLambda implements Function2 {
    public final List items;
    public final WidgetSettings settings;
    public final int changed;
    public final boolean toolbar;

    public GridRestartLambda(List items, WidgetSettings settings, int changed) {
        this.items = items;
        this.settings = settings;
        this.changed = changed;
        this.toolbar = false;
    }

    public GridRestartLambda(WidgetSettings settings, List items, int changed) {
        this.items = items;
        this.settings = settings;
        this.changed = changed;
        this.toolbar = true;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags = NodeUpdater.updateChangedFlags(this.changed | 1);
        if (this.toolbar) {
            PageListUi.composeToolbar(flags, (Composer) composer, this.settings, this.items);
        } else {
            PageListUi.composeProgressBar(flags, (Composer) composer, this.settings, this.items);
        }
        return kotlin.Unit.INSTANCE;
    }
}
