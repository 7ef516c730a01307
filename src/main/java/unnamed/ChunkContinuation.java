/*
 * Holds a suspended call's saved state: the label, the last result and nine local slots, the
 * fourth typed SavedValue. invokeSuspend stores the resumed result, sets the sign bit of label and
 * re-enters SuspendHelper.scan with this object as its only non-null argument.
 */
package unnamed;

public final class ChunkContinuation extends ContinuationBase {
   public Object seventhLocal;
   public Object eighthLocal;
   public Object ninthLocal;
   public Object result;
   public int label;
   public Object firstLocal;
   public Object secondLocal;
   public Object thirdLocal;
   public SavedValue fourthLocal;
   public Object fifthLocal;
   public Object sixthLocal;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SuspendHelper.scan(null, null, null, null, null, null, null, this);
   }

   public ChunkContinuation(kotlin.coroutines.Continuation continuation) {
      super(continuation);
   }
}
