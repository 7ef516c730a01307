// Stand-in: kotlin's FunctionReferenceImpl under another obfuscated name (see FunctionReferenceBase,
// which holds the reference's parts).
package unnamed;

public abstract class pi2 extends FunctionReferenceBase {
    public pi2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
