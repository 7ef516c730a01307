package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Work that runs once in its own coroutine scope (ScopedTask launches it there). */
public abstract class ScopedTaskHolder {
    public final CoroutineScope scope;

    protected ScopedTaskHolder(CoroutineScope scope) {
        this.scope = scope;
    }

    /** The work itself; runs on the scope's dispatcher. */
    public abstract void run();
}
