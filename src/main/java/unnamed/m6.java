package unnamed;

/** The app's merged no-argument lambdas; kind 28 is the default of Badge's boolean composition locals (localBoxed, localFlag): off. */
public final class m6 implements Producer {
    public final byte kind;

    public m6(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Boolean.FALSE;
    }
}
