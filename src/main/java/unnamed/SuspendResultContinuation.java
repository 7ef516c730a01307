/*
 * Resumption frame for a suspending call in Session2: invokeSuspend stores the result, sets the
 * sign bit of label while keeping its lower bits, and re-enters owner.resume with this frame.
 */
package unnamed;

public final class SuspendResultContinuation extends ContinuationBase {
   public Object result;
   public int label;
   public sg4 state;
   public final Session2 owner;

   public SuspendResultContinuation(Session2 owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.resume(this);
   }
}
