/*
 * Saves the suspended state of Coordinator.j between resumptions: invokeSuspend stores the resumed
 * value, sets the sign bit of signState and calls j again with itself and a null StateHolder6.
 */
package unnamed;

public final class StateContinuation extends ContinuationBase {
   public Object result;
   public int signState;
   public StateHolder6 stateHolder;
   public String label;
   public final Coordinator coordinator;

   public StateContinuation(Coordinator coordinator, ContinuationBase completion) {
      super(completion);
      this.coordinator = coordinator;
   }

   public Object invokeSuspend(Object value) {
      this.result = value;
      this.signState |= Integer.MIN_VALUE;
      return this.coordinator.j((StateHolder6)null, this);
   }
}
