/*
 * Continuation object for CatalogFetcher.httpGet whose public fields are left for that method to
 * fill. Resuming hands control back to httpGet with this object.
 */
package unnamed;

public final class SuspendedCall extends ContinuationBase
{
    public BookInfo book;
    public int stateBits;
    public Object result;
    public String path;
    public String title;
    public String author;
    public String language;
    public ReaderSession reader;
    public boolean resumed;
    public final CatalogFetcher owner;

    public SuspendedCall(CatalogFetcher owner, ContinuationBase continuation)
    {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Stores the resumed value, sets the sign bit of stateBits, then calls httpGet with null and
     * false arguments plus this frame and returns its result.
     */
    @Override
    public final Object invokeSuspend(final Object obj)
    {
        result = obj;
        stateBits |= Integer.MIN_VALUE;
        return owner.httpGet(null, null, null, false, null, this);
    }
}
