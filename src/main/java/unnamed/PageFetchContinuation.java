/*
 * Holds the state of a suspended validateSchema call on BookDatabaseSchema: the slot and loader
 * fields carry values across suspension, and labelState records the resume point. invokeSuspend
 * saves the result, sets the sign bit of labelState and re-enters validateSchema with this object.
 */
package unnamed;

public final class PageFetchContinuation extends ContinuationBase {

    public final BookDatabaseSchema fetcher;
    public StateSlot stateSlot;
    public StateSlot errorSlot;
    public StateSlot contentSlot;
    public StateSlot loadingSlot;
    public StateSlot retrySlot;
    public StateSlot dismissSlot;
    public Database pageLoader;
    public int labelState;

    public Object resultValue;

    public PageFetchContinuation(final BookDatabaseSchema bookDatabaseSchema, final ContinuationBase continuationBase) {
        super(continuationBase);
        this.fetcher = bookDatabaseSchema;
    }

    @Override
    public final Object invokeSuspend(final Object resultValue) {
        this.resultValue = resultValue;
        this.labelState |= Integer.MIN_VALUE;
        return this.fetcher.validateSchema(null, this);
    }
}
