// Stand-in: a library's base of classes that wrap a two-argument suspend function (renamed; WrappedFunction2 extends it).
package unnamed;

public class FunctionAdapter {
    /** The wrapped function. */
    public final SuspendFunction2 function;

    public FunctionAdapter(SuspendFunction2 function) {
        this.function = function;
    }
}
