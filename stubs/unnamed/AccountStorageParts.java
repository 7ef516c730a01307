// Stand-in: the renamed storage-task types that AccountTaskFunction calls, called members only: the
// task function (TaskFunction), the account's repository (AccountRepository: its storage config and its
// event reporter, StorageReporter), the file request (FileRequest), the storage task (StorageTask: kind 15
// hands the request to the config's mapper) and its queue (TaskQueues.enqueue runs it on the config's
// executor as a StorageWorker, a Guava future).
package unnamed;

import android.util.Log;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

interface TaskFunction {
    WorkerFuture apply(Object input);
}

final class AccountRepository {
    final StorageConfig config;
    final StorageReporter reporter;

    AccountRepository(StorageConfig config, StorageReporter reporter) {
        this.config = config;
        this.reporter = reporter;
    }
}

/** Reports an event code with the outcome of the work it names, once that work is done. */
final class StorageReporter {
    void reportOnCompletion(int code, WorkerFuture future) {
        future.addListener(() -> {
            boolean failed;
            try {
                future.get();
                failed = false;
            } catch (Exception e) {
                failed = true;
            }
            Log.d("StorageReporter", code + (failed ? " failed" : " done"));
        }, MoreExecutors.directExecutor());
    }
}

final class FileRequest {
}

final class StorageTask implements Callable<Object> {
    final StorageConfig config;
    final FileRequest request;
    final byte kind;

    StorageTask(StorageConfig config, FileRequest request, byte kind) {
        this.config = config;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return config.settings.apply(request);
    }
}

final class TaskQueues {
    private TaskQueues() {
    }

    static StorageWorker enqueue(ExecutorService executor, StorageTask task) {
        StorageWorker worker = new StorageWorker(task);
        executor.execute(worker);
        return worker;
    }
}

/** A storage task's future: completes with the task's result or its failure. */
@SuppressWarnings({"rawtypes", "unchecked"})
final class StorageWorker extends AbstractFuture implements WorkerFuture, Runnable {
    private final Callable<Object> task;

    StorageWorker(Callable<Object> task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            set(task.call());
        } catch (Throwable e) {
            setException(e);
        }
    }
}
