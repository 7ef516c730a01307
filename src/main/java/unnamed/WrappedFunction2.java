/*
 * Adapts a two-argument suspend function by handing it to the FunctionAdapter base.
 */
package unnamed;

public final class WrappedFunction2 extends FunctionAdapter {
   public WrappedFunction2(SuspendFunction2 function) {
      super(function);
   }
}
