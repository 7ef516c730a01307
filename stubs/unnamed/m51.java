// Stand-in: another renamed kotlin ContinuationImpl, over CoroutineBase.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class m51 extends CoroutineBase {
    public m51(Continuation<?> completion) {
        super(completion);
    }
}
