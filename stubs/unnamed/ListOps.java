package unnamed;

import java.util.List;

/** Stand-in: kotlin's List getOrNull and plus under one of the app's renamed names (see CollectionUtils). */
public final class ListOps {
    private ListOps() {
    }

    public static Object getOrNull(int index, List items) {
        return CollectionUtils.getOrNull(index, items);
    }

    public static java.util.ArrayList plus(List items, List more) {
        return CollectionUtils.plus((Iterable) items, (Iterable) more);
    }
}
