/*
 * Links a rect listener holder to a layout node's rect callbacks while attached. onAttach records
 * itself as the holder's node. When a callback exists, it also appends an entry to the rect
 * manager's per-id chain, sets flag bits and requests invalidation. onDetach removes the link and
 * cancels the entry.
 */
package unnamed;

public final class RectRegistration extends NodeLink {
    public final RectListenerHolder owner;
    public RectCallbackEntry registration;

    public RectRegistration(final RectListenerHolder owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAttach() {
        var o = owner;
        o.node = this;

        // Without a callback, only the node link is set and registration stays null.
        if (o.callback != null) {
            var marker = new NodeLambda(
                    this,
                    o,
                    (byte) 5
            );
            var layoutNode = NodeUtils.requireNode(this);
            int id = layoutNode.id;
            var rectManager = ((OwnerView) NodeOwners.requireOwner(layoutNode)).getRectManager();
            var callbacks = rectManager.callbacks;
            var entries = callbacks.entriesById;
            var entry = new RectCallbackEntry(callbacks, id, this, marker);
            Object existing = entries.get(id);
            if (existing == null) {
                entries.put(id, entry);
                existing = entry;
            }
            var last = (RectCallbackEntry) existing;
            // An id that is already registered keeps its head entry, and the new entry goes at the
            // tail.
            if (last != entry) {
                // append the new entry to the end of the chain registered for this id
                while (true) {
                    var next = last.next;
                    if (next == null) {
                        break;
                    }
                    last = next;
                }
                last.next = entry;
            }
            var selfNode = NodeUtils.requireNode(this.node);
            // Nodes whose rectState is -4 keep their flag bits unchanged.
            if (selfNode.rectState != -4) {
                var rects = rectManager.rects;
                int index = rectManager.indexOf(selfNode);
                long[] items = (long[]) rects.items;
                int flagsIndex = index + 2;
                // set the flag bits of the node's rect entry
                items[flagsIndex] = items[flagsIndex] & 0x6fffffffffffffffL | 0x9000000000000000L;
            }
            rectManager.dirty = true;
            rectManager.invalidate();
            registration = entry;
        }
    }

    @Override
    public final void onDetach() {
        var o = owner;
        // Cleared only if no later registration has replaced this one as the holder's node.
        if (o.node == this) {
            o.node = null;
        }

        if (registration != null) {
            registration.cancel();
        }

        registration = null;
    }
}
