/*
 * Resumption state for CatalogFetcher.readCachedFeed. invokeSuspend stores the result, sets
 * label's top bit, then calls readCachedFeed again with this continuation.
 */
package unnamed;

public final class ReadCachedFeedContinuation extends ContinuationBase {
   public Object result;
   public int label;
   public final CatalogFetcher this$0;

   public ReadCachedFeedContinuation(CatalogFetcher this$0, ContinuationBase completion) {
      super(completion);
      this.this$0 = this$0;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return this.this$0.readCachedFeed(null, this);
   }
}
