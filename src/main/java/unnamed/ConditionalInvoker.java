/*
 * Zero-argument callback that always returns Unit.INSTANCE. It runs action when action is set;
 * otherwise it passes timestamp, wrapped in ComposeColor, to timedCallback and then runs onDone.
 */
package unnamed;

import kotlin.Unit;

public final class ConditionalInvoker implements Producer {
   public final byte kind;
   public final Producer action;
   /**
    * Read only when action is null; timedCallback and onDone must then both be non-null, or invoke
    * throws NullPointerException.
    */
   public final Callback1 timedCallback;
   public final long timestamp;
   public final Producer onDone;

   public ConditionalInvoker(Producer action, Callback1 timedCallback, long timestamp, Producer onDone, byte kind) {
      this.kind = kind;
      this.action = action;
      this.timedCallback = timedCallback;
      this.timestamp = timestamp;
      this.onDone = onDone;
   }

   @Override
   public final Object invoke() {
      // Kind 0 and every other kind take the same steps, so kind does not change the outcome.
      switch (this.kind) {
         case 0: {
            if (this.action != null) {
               this.action.invoke();
            } else {
               this.timedCallback.invoke(new ComposeColor(this.timestamp));
               this.onDone.invoke();
            }
            return Unit.INSTANCE;
         }
      }
      if (this.action != null) {
         this.action.invoke();
      } else {
         this.timedCallback.invoke(new ComposeColor(this.timestamp));
         this.onDone.invoke();
      }
      return Unit.INSTANCE;
   }
}
