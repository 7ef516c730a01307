package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/** Stand-in: renamed kotlinx internals: f is Job's context key, I the "no value yet" marker that differs from every value. */
public final class gmb {
    private gmb() {
    }

    public static final CoroutineContext.Key<Job> f = Job.Key;
    public static final Object I = new Object();
}
