// Stand-in: the coroutine body of SwitchFunction1 19 (kind 17): the attached node shows the area.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Calls bringIntoView on the node with the area, then returns Unit; the constructor ignores its
 * continuation argument.
 */
public final class Operation3 implements Function2<Object, Continuation<? super Object>, Object> {
    public final AttachableNode node;
    public final FloatRect area;
    public final byte kind;

    public Operation3(AttachableNode node, FloatRect area, Continuation continuation, byte kind) {
        this.node = node;
        this.area = area;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Object> continuation) {
        ((jd0) node).bringIntoView(area);
        return kotlin.Unit.INSTANCE;
    }
}
