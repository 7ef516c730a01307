/*
 * Wraps one ExecutorService in a final field so it can be passed around.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
   public final ExecutorService executor;

   public ExecutorHolder(ExecutorService executor) {
      this.executor = executor;
   }
}
