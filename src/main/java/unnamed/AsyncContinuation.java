package unnamed;

public final class AsyncContinuation extends ContinuationBase {
    public final GutenbergCatalogRepository owner;
    public int label;
    public Object result;

    public AsyncContinuation(GutenbergCatalogRepository owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object variable) {
        this.result = variable;
        // The sign bit marks this continuation as resumed before fetchFeed is re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchFeed(null, this);
    }
}
