// Stand-in: the renamed ListenableFuture of Guava; hands on to Guava's own.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface WorkerFuture extends ListenableFuture<Object> {
}
