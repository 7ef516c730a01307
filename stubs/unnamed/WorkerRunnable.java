// Stand-in: Firestore's worker queue start: the pool asks it for its one thread, which is the
// FirestoreExecutor's workerThread; that thread, once started, runs the pool's worker handed over here.
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadFactory;

public final class WorkerRunnable implements Runnable, ThreadFactory {
    private final FirestoreExecutor owner;
    private final CountDownLatch handedOver = new CountDownLatch(1);
    private Runnable worker;

    public WorkerRunnable(FirestoreExecutor owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            handedOver.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return;
        }
        worker.run();
    }

    @Override
    public Thread newThread(Runnable worker) {
        this.worker = worker;
        handedOver.countDown();
        return owner.workerThread;
    }
}
