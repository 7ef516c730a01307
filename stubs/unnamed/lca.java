package unnamed;

import java.util.concurrent.CountDownLatch;

/** Stand-in: a renamed one-shot latch: a opens it, b waits until it is open. */
public final class lca {
    private final CountDownLatch latch = new CountDownLatch(1);

    public void a() {
        latch.countDown();
    }

    public void b() {
        try {
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
