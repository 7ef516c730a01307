// Stand-in: kotlin's FunctionReferenceImpl under another obfuscated name (see FunctionReferenceBase,
// which holds the reference's parts).
package unnamed;

public abstract class y7 extends FunctionReferenceBase {
    public y7(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
