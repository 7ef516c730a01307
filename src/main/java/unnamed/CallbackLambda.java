package unnamed;

/** Kind 3: the list controls' layout callback, which hands the row's placement on to onLayout. */
public final class CallbackLambda implements Callback1 {
    private final Callback1 onLayout;

    public CallbackLambda(Callback1 onLayout, byte kind) {
        this.onLayout = onLayout;
    }

    @Override
    public Object invoke(Object coordinates) {
        return onLayout.invoke(coordinates);
    }
}
