package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;

/** A StartupHooks handler bound to the app's context; it hands each call on to the handler set before it. */
public final class ContextBoundHandler implements SuspendFunction2<Object, Continuation, Object> {
    public final Context context;
    public final SuspendFunction2 previous;
    public final byte kind;

    public ContextBoundHandler(Context context, SuspendFunction2 previous, byte kind) {
        this.context = context;
        this.previous = previous;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object request, Continuation continuation) {
        return previous != null ? previous.invoke(request, continuation) : null;
    }
}
