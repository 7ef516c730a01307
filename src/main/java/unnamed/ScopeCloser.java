/*
 * Keeps a j57 context and an ne0 obtained from MathUtils.c(0, 7, null). Calling close passes Unit
 * to that object's h method.
 */
package unnamed;

import kotlin.Unit;

public final class ScopeCloser implements y57 {

    public final j57 context;

    public final ne0 scope;

    public ScopeCloser(j57 context) {
        this.context = context;
        this.scope = MathUtils.c(0, 7, null);
    }

    @Override
    public final void close() {
        this.scope.h(Unit.INSTANCE);
    }
}
