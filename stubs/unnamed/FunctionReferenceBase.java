// Stand-in: kotlin's FunctionReferenceImpl (a bound method reference) under the project's renamed
// name: the bound receiver, the owner class, the method's name and JVM signature, and the arity.
// (Extending the runtime's class clashes with Callback1's Function1<Object, Object> in javac.)
package unnamed;

public abstract class FunctionReferenceBase implements cd3 {
    protected final Object receiver;
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    /** A reference with no bound receiver (a constructor or top-level function). */
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        this(arity, null, owner, name, signature, flags);
    }

    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
