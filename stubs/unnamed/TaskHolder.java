// Stand-in for Play services' holder of pending task sources under a renamed name: the sources
// not yet completed, each removed when its task completes.
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class TaskHolder {
  public final Set<TaskCompletionSource> pending = Collections.newSetFromMap(new ConcurrentHashMap<>());
}
