package unnamed;

import java.util.concurrent.CancellationException;

/** Stand-in: kotlinx.coroutines' JobSupport under its renamed name: a job that hands cancel on to the coroutine's Job. */
public class ta3 implements fa3 {
    public final kotlinx.coroutines.Job job;

    /** The handle to the parent job (read through Unsafe at offset a). */
    public volatile lm0 parentHandle;

    public static final long a;

    static {
        try {
            a = xq.a.objectFieldOffset(ta3.class.getDeclaredField("parentHandle"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public ta3(kotlinx.coroutines.Job job) {
        this.job = job;
    }

    @Override
    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }
}
