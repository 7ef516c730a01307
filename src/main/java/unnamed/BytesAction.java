package unnamed;

/** Kind 1: the icon of a row that carries an image (bytes): a click runs the row's action. */
public final class BytesAction implements Producer {
    public final byte[] bytes;
    public final Producer onClick;
    public final byte kind;

    public BytesAction(byte[] bytes, Producer onClick, byte kind) {
        this.bytes = bytes;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onClick.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
