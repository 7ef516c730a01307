// Stand-in: a renamed suspend lambda of Compose UI (kind 0: the body that AndroidUiDispatcher runs on
// the main thread to fetch that thread's Choreographer).
package unnamed;

import android.view.Choreographer;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class si implements Function2<Object, Continuation<? super Object>, Object> {
    public final int arity;
    public final byte kind;

    public si(int arity, Continuation continuation, byte kind) {
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Object> continuation) {
        return Choreographer.getInstance();
    }
}
