/*
 * Function reference object, exposed as the single INSTANCE bound to AwaitSupport's
 * onAwaitInternalProcessResFunc, that unwraps a value. A ThrowableHolder has its throwable thrown,
 * and any other value is returned unchanged.
 */
package unnamed;

public final class AwaitResultFunction extends FunctionReferenceImpl implements ComposableContent {
    public static final AwaitResultFunction INSTANCE;

    public AwaitResultFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object owner, Object unused, Object value) {
        try {
            AwaitSupport support = (AwaitSupport) owner;
            int ref = AwaitSupport.state;
            // getClass() dereferences support, so a null owner ends in NullPointerException before
            // value is looked at.
            support.getClass();

            if (!(value instanceof ThrowableHolder)) {
                return value;
            }

            // The held throwable is caught below and rethrown through sneakyThrow, so checked
            // exceptions leave invoke without being wrapped.
            throw ((ThrowableHolder) value).throwable;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Casting to the type parameter lets any Throwable be thrown undeclared; the RuntimeException
     * return type only allows the form throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        String signature = "onAwaitInternalProcessResFunc(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;";
        INSTANCE = new AwaitResultFunction(3, AwaitSupport.class, "onAwaitInternalProcessResFunc", signature, 0);
    }
}
