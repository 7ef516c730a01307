// Stand-in: another renamed kotlin ContinuationImpl, over CoroutineBase.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class Continuation3 extends CoroutineBase {
    public Continuation3(Continuation<?> completion) {
        super(completion);
    }
}
