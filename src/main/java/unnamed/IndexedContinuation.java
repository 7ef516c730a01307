/*
 * Saves the suspended state of TextSegmenter.H between resumptions: invokeSuspend stores the
 * resumed value, sets the sign bit of signState and calls H again with itself, passing null and
 * zero for the other arguments.
 */
package unnamed;

public final class IndexedContinuation extends ContinuationBase {
   public Object result;
   public int signState;
   public int index;
   public int count;
   public final TextSegmenter owner;

   public IndexedContinuation(TextSegmenter textSegmenter, ContinuationBase completion) {
      super(completion);
      this.owner = textSegmenter;
   }

   public Object invokeSuspend(Object value) {
      this.result = value;
      this.signState |= Integer.MIN_VALUE;
      return this.owner.H((String)null, 0, (Object)null, this);
   }
}
