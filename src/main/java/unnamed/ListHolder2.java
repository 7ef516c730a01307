package unnamed;

import java.util.List;
import kotlin.Unit;

/** The reader top bar's menu while nothing is selected (ReaderContent): the entries the state holds. */
public final class ListHolder2 implements ComposableContent {
    private final StateHolder2 entries;
    private final StateHolder2 visible;

    public ListHolder2(StateHolder2 entries, StateHolder2 visible, byte kind) {
        this.entries = entries;
        this.visible = visible;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ListHolder.showEntries((List) entries.getValue(), visible, (Composer) composer);
        return Unit.INSTANCE;
    }
}
