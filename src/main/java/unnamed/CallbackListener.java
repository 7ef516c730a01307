/*
 * Forwards every focus event it receives to the Callback1 held in its public callback field.
 */
package unnamed;

public final class CallbackListener extends NodeLink implements FocusEventListener {
   public Callback1 callback;

   @Override
   public final void onFocusEvent(FocusStatus event) {
      this.callback.invoke(event);
   }
}
