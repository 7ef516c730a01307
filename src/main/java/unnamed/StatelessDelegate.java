/*
 * Wraps a SuspendFunction2 in FunctionWrapper without adding any state or behaviour.
 */
package unnamed;

public final class StatelessDelegate extends FunctionWrapper {
    public StatelessDelegate(SuspendFunction2 delegate) {
        super(delegate);
    }
}
