package unnamed;

import java.util.Set;

public final class ActionQueue extends AbstractActionQueue implements ActionSink {

   public ActionQueue(Set listeners) {
      super(listeners);
   }

   @Override
   public final void onDetach(Target target) {
      this.dispatch(new DetachAction(target, (byte)26));
   }

   @Override
   public final void onAttach(Target target) {
      this.dispatch(new Mutex(target, (byte)29));
   }

   @Override
   public final void onBind(Target target) {
      this.dispatch(new HtmlWriter(target, (byte)23));
   }

   @Override
   public final void onClear() {
      this.dispatch(ClearAction.INSTANCE);
   }

   @Override
   public final void setEnabledFlag(boolean enabled) {
      this.dispatch(new FlagAction((byte)3, enabled));
   }

   @Override
   public final void setVisibleFlag(boolean visible) {
      this.dispatch(new FlagAction((byte)4, visible));
   }
}
