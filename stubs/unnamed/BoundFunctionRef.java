package unnamed;

/**
 * Stand-in: Kotlin's bound function reference (FunctionReferenceImpl) under the app's renamed name:
 * the receiver it is bound to and the function's owner, name and signature.
 */
public abstract class BoundFunctionRef {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    protected BoundFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public String toString() {
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
