/*
 * Each invoke removes the stored key from the stored source and returns Unit at once, without
 * suspending, so the coroutine that runs it resumes straight away.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Removes the pending key's theme from its source (launched by DeferredAction3 kind 19). */
public final class WriteTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public final ThemeSource source;
    public final String key;

    public WriteTask(ThemeSource source, String key, Continuation continuation) {
        this.source = source;
        this.key = key;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        source.remove(key);
        return Unit.INSTANCE;
    }
}
