/*
 * A callback for an AndroidOwner, where kind picks one of two jobs. Kind 0 takes an
 * AccessibilityEvent, asks the owner view's parent to send it on the view's behalf, and returns
 * the parent's boolean answer. Any other kind takes a SnapshotEntry; when the entry is still in
 * its container, it has the view's snapshot observer run an ObserveTask for it with the owner's
 * callback, and then returns in7.a.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class ViewActionCallback implements Callback1 {
   public final byte kind;
   public final AndroidOwner owner;

   public ViewActionCallback(AndroidOwner owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object event) {
      switch (this.kind) {
         case 0:
            AccessibilityEvent accessibilityEvent = (AccessibilityEvent)event;
            View view = this.owner.view;
            return view.getParent().requestSendAccessibilityEvent(view, accessibilityEvent);
         default:
            SnapshotEntry entry = (SnapshotEntry)event;
            // only observe entries that are still attached
            if (entry.container.contains(entry)) {
               SnapshotObserver observer = this.owner.view.getSnapshotObserver();
               ViewActionCallback callback = this.owner.callback;
               ObserveTask task = new ObserveTask(entry, this.owner, (byte)2);
               observer.executor.observe(entry, callback, task);
            }
            return in7.a;
      }
   }
}
