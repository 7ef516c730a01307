package unnamed;

/** Stand-in: the alignment function of a spaced arrangement (see pp) under one of the app's renamed names; kind 23 puts the group at the start (offset 0 for any size and direction). */
public final class ib implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;

    public ib(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return 0;
    }
}
