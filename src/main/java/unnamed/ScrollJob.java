package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.List;
import kotlin.coroutines.Continuation;

/** The contents dialog's scroll (ColorPalettes.drawContentsDialog, kind 7): brings the current entry's row into view, if it is shown. */
public final class ScrollJob implements Function2<Object, Object, Object> {
    private final List visible;
    private final LazyListState state;
    private final int current;

    public ScrollJob(List visible, LazyListState state, int current, Continuation continuation, byte kind) {
        this.visible = visible;
        this.state = state;
        this.current = current;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        int row = visible.indexOf(current);
        if (row < 0) {
            return kotlin.Unit.INSTANCE;
        }
        return state.scrollToItem(row, 0, (Continuation) continuation);
    }
}
