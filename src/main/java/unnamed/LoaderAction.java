package unnamed;

/** Kind 1: the empty list's button of a menu's item request: stops the request, which hides the list. */
public final class LoaderAction implements Producer {
    public final ItemsRequest request;
    public final byte kind;

    public LoaderAction(ItemsRequest request, byte kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        request.enabledState.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
