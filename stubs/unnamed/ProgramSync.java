// Stand-in: a Play services client's program sync as CompletionMapper names it (outside code that no file holds):
// the store that installs a program or a patch of it (ProgramStore), the sync's metrics (ProgramMetrics: a count by
// event code), its refresh, and the results (ProgramResult). No program service is here: an install or a refresh
// fails at once. FutureTransform is Guava's AsyncFunction; FutureUtils.immediateFuture a future already done, FutureUtils.combine futures as one list.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ProgramSync {
    public final ProgramStore store = new ProgramStore();
    public final ProgramMetrics metrics = new ProgramMetrics();

    public WorkerFuture refresh(int attempt) {
        return ProgramStore.unavailable();
    }
}

final class ProgramStore {
    WorkerFuture install(h8b config, byte[] key) {
        return unavailable();
    }

    WorkerFuture installPatch(h8b config, byte[] patch, byte[] key) {
        return unavailable();
    }

    static WorkerFuture unavailable() {
        SettableResultFuture future = new SettableResultFuture();
        future.setException(new UnsupportedOperationException("no program service"));
        return future;
    }
}

final class ProgramMetrics {
    final Map<Integer, Integer> counts = new HashMap<>();

    synchronized void record(int code) {
        counts.merge(code, 1, Integer::sum);
    }
}

enum ProgramResult {
    RESULT_NOOP_LOCAL_PROGRAM_STILL_VALID
}

interface FutureTransform extends com.google.common.util.concurrent.AsyncFunction<Object, Object> {
    @Override
    WorkerFuture apply(Object input);
}

final class FutureUtils {
    private FutureUtils() {
    }

    /** The futures as one list, for a future that joins them (AdLoadTask's JoinedFuture). */
    static com.google.common.collect.ImmutableList<com.google.common.util.concurrent.ListenableFuture> combine(WorkerFuture[] futures) {
        return com.google.common.collect.ImmutableList.copyOf(futures);
    }

    static WorkerFuture immediateFuture(Object value) {
        SettableResultFuture future = new SettableResultFuture();
        future.set(value);
        return future;
    }
}
