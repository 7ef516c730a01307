package unnamed;

/** A folder chip's click (kind 2): hands the folder's path on. */
public final class StateLambda3 implements Producer {
    public final kotlin.jvm.functions.Function1 onOpen;
    public final String path;
    public final byte kind;

    public StateLambda3(kotlin.jvm.functions.Function1 onOpen, String path, byte kind) {
        this.onOpen = onOpen;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onOpen.invoke(path);
    }
}
