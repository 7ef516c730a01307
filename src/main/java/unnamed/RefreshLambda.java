package unnamed;

/** The app's merged refresh callbacks; kind 3 runs the refresh whatever it is handed. */
public final class RefreshLambda implements Callback1 {
    public final Producer refresh;
    public final byte kind;

    public RefreshLambda(Producer refresh, byte kind) {
        this.refresh = refresh;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return refresh.invoke();
    }
}
