package unnamed;

/**
 * A reference to a member (kotlin FunctionReference): kind 2 ProUpdateChecker.showRadio, kind 3 showTts; a
 * subclass that names a top-level function (no receiver) invokes it itself.
 */
public class FunctionReference2 implements Callback1, FunctionRef {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final byte kind;

    public FunctionReference2(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.kind = kind;
    }

    public FunctionReference2(int arity, Class owner, String name, String signature, int flags) {
        this(arity, null, owner, name, signature, flags, (byte) 0);
    }

    @Override
    public Object invoke(Object value) {
        boolean shown = (Boolean) value;
        if (kind == 2) {
            ((ProUpdateChecker) receiver).showRadio(shown);
        } else {
            ((ProUpdateChecker) receiver).showTts(shown);
        }
        return kotlin.Unit.INSTANCE;
    }
}
