package unnamed;

/** The app's merged no-argument lambdas; kind 28 registers a dialog box's item with its host under the group's key (Badge.dialogBox). */
public final class gw implements Producer {
    private final DialogItemHost host;
    private final Object key;
    private final HostedDialogItem item;
    public final byte kind;

    public gw(DialogItemHost host, Object key, HostedDialogItem item, byte kind) {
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
