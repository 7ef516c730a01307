// Stand-in for the ads SDK's adapter action (renamed): tells a listener of the adapter it holds.
package unnamed;

public final class AdapterNotifier implements Callback1 {
    public final AdapterRef adapter;
    public final byte kind;

    public AdapterNotifier(AdapterRef adapter, byte kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object listener) {
        ((AdapterListener) listener).onAdapter(adapter);
        return kotlin.Unit.INSTANCE;
    }
}
