package unnamed;

import java.util.concurrent.CancellationException;

/** Stand-in: kotlinx.coroutines' JobSupport under its renamed name: a job that hands cancel on to the coroutine's Job. */
public class ta3 implements fa3 {
    public final kotlinx.coroutines.Job job;

    public ta3(kotlinx.coroutines.Job job) {
        this.job = job;
    }

    @Override
    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }
}
