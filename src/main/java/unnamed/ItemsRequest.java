package unnamed;

/** A list of items a menu loads on request: whether loading is on, and the items loaded so far. */
public final class ItemsRequest {
    public final StateHolder2 enabledState = new StateHolder2(Boolean.FALSE);
    public final StateHolder2 itemsState = new StateHolder2(java.util.Collections.emptyList());
}
