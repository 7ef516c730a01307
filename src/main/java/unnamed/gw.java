package unnamed;

/** The app's merged no-argument lambdas; kind 28 registers a dialog box's item with its host under the group's key (Badge.dialogBox). */
public final class gw implements Producer {
    private final b84 host;
    private final Object key;
    private final hm2 item;
    public final byte kind;

    public gw(b84 host, Object key, hm2 item, byte kind) {
        this.host = host;
        this.key = key;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        host.items.put(key, item);
        return kotlin.Unit.INSTANCE;
    }
}
