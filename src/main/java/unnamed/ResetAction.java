/*
 * Runs a filter-item sync for one system id item within its task scope when invoked, and returns
 * in7.a whatever the kind byte holds.
 */
package unnamed;

public final class ResetAction implements Producer {
    public final byte kind;
    public final SystemIdItem systemIdItem;
    public final TaskScope scope;

    public ResetAction(SystemIdItem systemIdItem, TaskScope taskScope, byte b) {
        this.kind = b;
        this.systemIdItem = systemIdItem;
        this.scope = taskScope;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and every other kind make the same AppUtils.syncFilterItems call with the scope
        // and the item.
        switch (this.kind) {
            case 0:
                AppUtils.syncFilterItems(this.scope, this.systemIdItem);
                break;
            default:
                AppUtils.syncFilterItems(this.scope, this.systemIdItem);
                break;
        }
        return in7.a;
    }
}
