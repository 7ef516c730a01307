/*
 * Holds an Android Handler and a TaskDispatcher, both fixed at construction, plus a mutable
 * pending flag that starts false.
 */
package unnamed;

import android.os.Handler;

public final class HandlerDispatcher {
  public final Handler handler;
  public final TaskDispatcher dispatcher;
  public boolean pending;

  public HandlerDispatcher(Handler handler, TaskDispatcher taskDispatcher) {
    this.handler = handler;
    this.dispatcher = taskDispatcher;
  }
}
