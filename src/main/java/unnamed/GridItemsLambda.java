package unnamed;

import java.util.List;

/**
 * The content of the discover grid (kind 3, ComposeListRenderer.ShowItemList): one cell per
 * entry of the produced list (read when the grid composes), shown by ItemContentLambda.
 */
public final class GridItemsLambda implements Callback1 {
    public final MutableStateHolder entries;
    public final Callback1 onOpen;
    public final byte kind;

    public GridItemsLambda(MutableStateHolder entries, Callback1 onOpen, byte kind) {
        this.entries = entries;
        this.onOpen = onOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((LazyItems) scope).items((List<?>) entries.getValue(), (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (s, item, c, ch) ->
                new ItemContentLambda(onOpen, (byte) 2).invoke(item, c, ch));
        return kotlin.Unit.INSTANCE;
    }
}
