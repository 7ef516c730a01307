/*
 * Keeps the state of a suspended fetch on SourceFetcher, so the callback, URL, MIME hint, source
 * and loader fields survive suspension. invokeSuspend stores the result, sets the sign bit of
 * labelState and calls fetch again with this object and null for its first two arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SourceFetchContinuation extends ContinuationBase {

    public final SourceFetcher fetcher;
    public int labelState;
    public FetchCallback fetchCallback;
    public String sourceUrl;
    public String mimeTypeHint;
    public ContentSource contentSource;
    public SourceLoader sourceLoader;
    public Object resultValue;

    public SourceFetchContinuation(final SourceFetcher sourceFetcher, final Continuation continuation2) {
        this.fetcher = sourceFetcher;
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(final Object resultValue) {
        this.resultValue = resultValue;
        this.labelState |= Integer.MIN_VALUE;
        return this.fetcher.fetch(null, null, this);
    }
}
