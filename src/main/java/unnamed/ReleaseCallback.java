package unnamed;

/**
 * What an opened archive runs when it is closed, by kind. Kind 18: an archive read straight from an
 * open file holds no cached copy, so nothing more is released.
 */
public final class ReleaseCallback implements Producer {
    public final byte kind;

    public ReleaseCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
