/*
 * Turns each listener callback into an action object and hands it to dispatch inherited from
 * AbstractActionQueue, which receives the listener set from the constructor. Target callbacks wrap
 * the target together with a byte code. The two flag setters share ListenerFlagAction and differ
 * only in its code, and clearing reuses one shared instance.
 */
package unnamed;

import java.util.Set;

public final class ActionQueue extends AbstractActionQueue implements ActionSink {

   public ActionQueue(Set listeners) {
      super(listeners);
   }

   @Override
   public final void onDetach(ListenerTarget target) {
      this.dispatch(new DetachAction(target, (byte)26));
   }

   @Override
   public final void onAttach(ListenerTarget target) {
      this.dispatch(new AttachAction(target, (byte)29));
   }

   @Override
   public final void onBind(ListenerTarget target) {
      this.dispatch(new BindAction(target, (byte)23));
   }

   @Override
   public final void onClear() {
      this.dispatch(ClearListenerAction.INSTANCE);
   }

   @Override
   public final void setEnabledFlag(boolean enabled) {
      this.dispatch(new ListenerFlagAction((byte)3, enabled));
   }

   @Override
   public final void setVisibleFlag(boolean visible) {
      this.dispatch(new ListenerFlagAction((byte)4, visible));
   }
}
