/*
 * Suspended state of CatalogFetcher.fetchFeed: resuming stores the result, sets the highest bit of
 * stateFlags and re-enters fetchFeed with null arguments and this object, whose tag field survives
 * suspension.
 */
package unnamed;

public final class SuspendContinuation7 extends ContinuationBase {
    public String tag;
    public Object result;
    public int stateFlags;
    public final CatalogFetcher owner;

    public SuspendContinuation7(CatalogFetcher owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.fetchFeed(null, null, this);
    }
}
