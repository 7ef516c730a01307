/*
 * Zero-argument action that passes its stored string to callback and returns Unit.INSTANCE; kind
 * 0, kind 1 and every other value take that same path.
 */
package unnamed;

import kotlin.Unit;

public final class StringCallbackAction implements Producer {
   public final byte kind;
   public final Callback1 callback;
   public final String param;

   public StringCallbackAction(final Callback1 callback, final String param, byte kind) {
      this.kind = kind;
      this.callback = callback;
      this.param = param;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            this.callback.invoke(this.param);
            return Unit.INSTANCE;
         }
         case 1: {
            this.callback.invoke(this.param);
            return Unit.INSTANCE;
         }
      }
      this.callback.invoke(this.param);
      return Unit.INSTANCE;
   }
}
