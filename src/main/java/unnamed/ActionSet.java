/*
 * Turns pause and resume notifications into the shared PauseEvent and ResumeEvent instances, sent
 * through dispatchAction.
 */
package unnamed;

import java.util.Set;

public final class ActionSet extends AbstractActionQueue implements ActionListener {
   public ActionSet(Set actions) {
      super(actions);
   }

   @Override
   public final void onPause() {
      this.dispatchAction(PauseEvent.INSTANCE);
   }

   @Override
   public final void onResume() {
      this.dispatchAction(ResumeEvent.INSTANCE);
   }
}
