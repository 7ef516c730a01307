/*
 * Presents a fixed coroutine context as a CoroutineScope, so anything launched in it runs with
 * that context's job and dispatcher.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** The scope a range's moves run in. */
public final class UpdateScope implements CoroutineScope {
    public final CoroutineContext context;

    public UpdateScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
