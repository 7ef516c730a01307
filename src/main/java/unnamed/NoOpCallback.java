package unnamed;

/** The picker's default onFilterChanged (kind 3): ignores the filter text. */
public final class NoOpCallback implements Callback1 {
    public NoOpCallback(byte kind) {
    }

    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
