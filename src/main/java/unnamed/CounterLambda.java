package unnamed;

/** When a browser operation or delete is done (kinds 1 and 2): counts the refresh counter up, so the folder is listed again. */
public final class CounterLambda implements Producer {
    private final IndexHolder refreshCounter;
    private final byte kind;

    public CounterLambda(IndexHolder refreshCounter, byte kind) {
        this.refreshCounter = refreshCounter;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        refreshCounter.setValue(refreshCounter.currentValue() + 1);
        return kotlin.Unit.INSTANCE;
    }
}
