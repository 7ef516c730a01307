/*
 * Continuation that resumes by storing result, setting label's sign bit, and calling
 * captureScreenshot again with itself.
 */
package unnamed;

public final class SuspendContinuation5 extends ContinuationBase {
   public final AppController on;
   public Object result;
   public int label;

   public SuspendContinuation5(AppController on, ContinuationBase completion) {
      super(completion);
      this.on = on;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ((AndroidAppHelper) this.on).captureScreenshot(this);
   }
}
