package unnamed;

/** Stand-in: kotlinx's ScopeCoroutine (a job whose parent handle is read through Unsafe) under its renamed name. */
public class zb6 extends ta3 {
    public zb6(kotlinx.coroutines.Job job) {
        super(job);
    }
}
