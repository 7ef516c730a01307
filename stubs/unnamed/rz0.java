package unnamed;

/**
 * Stand-in: one of the app's renamed two-argument lambda classes (a Function2 whose kind picks
 * its body); also the type of Compose UI's node-property setters (see NodeSetter). Kind 0 is the
 * content of the hidden reading host (TtsHostActivity), which shows nothing.
 */
public class rz0 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;

    public rz0(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return kotlin.Unit.INSTANCE;
    }
}
