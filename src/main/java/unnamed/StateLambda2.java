package unnamed;

/** The app's merged menu switches: kinds 5, 7 and 9 open a menu (its state true), 6, 8 and 10 close it. */
public final class StateLambda2 implements Producer {
    public final MutableState expanded;
    public final byte kind;

    public StateLambda2(MutableState expanded, byte kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        expanded.setValue(kind == 5 || kind == 7 || kind == 9);
        return kotlin.Unit.INSTANCE;
    }
}
