// Stand-in: the renamed ListenableFuture of Guava; hands on to Guava's own (raw, as its implementors
// also implement the raw ScheduledFuture).
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface WorkerFuture extends ListenableFuture {
}
