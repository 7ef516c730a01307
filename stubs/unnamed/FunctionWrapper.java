// Stand-in: kotlin's adapter that holds a suspend function as a plain function object.
package unnamed;

public class FunctionWrapper {
    public final SuspendFunction2 delegate;

    public FunctionWrapper(SuspendFunction2 delegate) {
        this.delegate = delegate;
    }
}
