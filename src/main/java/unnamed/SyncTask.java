/*
 * A coroutine body that, when started, hands the captured text to the captured DataSource's
 * setText. It returns Unit at once and never the suspended marker, so the launching coroutine
 * completes right after the clipboard call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Puts a text on the clipboard (launched by DeferredAction3 kind 18, kind 1). */
public final class SyncTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public final DataSource clipboard;
    public final String text;
    public final byte kind;

    public SyncTask(DataSource clipboard, String text, Continuation continuation, byte kind) {
        this.clipboard = clipboard;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        clipboard.setText(text);
        return Unit.INSTANCE;
    }
}
