/*
 * Function reference to a named member of cls with no bound receiver; it reports itself as its own
 * reflected form and routes invoke to invokeAction.
 */
package unnamed;

public final class ReflectiveAction extends ReflectedReference implements ReflectedFunction, SuspendFunction2 {
    public ReflectiveAction(Class cls, String str, String str2) {
        super(getMin.NO_RECEIVER, cls, str, str2, 0);
    }

    @Override
    public final ReflectedCallable computeReflected() {
        return this;
    }

    public final void invokeAction() {
        ((ReflectiveAction) getReflected()).invokeAction();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invokeAction();
        throw null;
    }
}
