package unnamed;

/** The app's merged no-argument lambdas; kind 9 is the default of Badge.dialogHost: no host, so dialogBox draws its item itself. */
public final class NoDialogHost implements Producer {
    public final byte kind;

    public NoDialogHost(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
