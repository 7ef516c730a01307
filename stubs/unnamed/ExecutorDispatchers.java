// Stand-in: kotlinx.coroutines' Executor.asCoroutineDispatcher() under the renamed name the component
// factories call; hands on to the served kotlinx.
package unnamed;

import java.util.concurrent.Executor;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class ExecutorDispatchers {
  private ExecutorDispatchers() {}

  public static CoroutineDispatcher from(Executor executor) {
    return ExecutorsKt.from(executor);
  }
}
