// Stand-in: Compose UI's layout-rect registry (renamed; Compose UI is not served): a node's rect listener holder, the
// owner's rect manager with its rect list (three longs per node: bounds and flags) and the callbacks registered by
// node id, chained per id; the owner of a layout node (the stand-in's one window); and the callback run when a
// registered node's rect changes (NodeLambda kind 5: the holder's callback with the node).
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** RectChangedListener holder: the node that registered and the callback it runs. */
final class RectListenerHolder {
    UiNode node;
    Callback1 callback;
}

/** One registered callback of a node id, and the next of the same id. */
final class RectCallbackEntry {
    final RectCallbacks callbacks;
    final int id;
    final NodeLink link;
    final Producer callback;
    RectCallbackEntry next;

    RectCallbackEntry(RectCallbacks callbacks, int id, NodeLink link, Producer callback) {
        this.callbacks = callbacks;
        this.id = id;
        this.link = link;
        this.callback = callback;
    }

    /** Removes this entry from its id's chain. */
    void cancel() {
        RectCallbackEntry first = callbacks.entriesById.get(id);
        if (first == this) {
            if (next == null) callbacks.entriesById.remove(id);
            else callbacks.entriesById.put(id, next);
            return;
        }
        for (RectCallbackEntry e = first; e != null; e = e.next) {
            if (e.next == this) {
                e.next = next;
                return;
            }
        }
    }
}

/** The callbacks by node id. */
final class RectCallbacks {
    final Map<Integer, RectCallbackEntry> entriesById = new HashMap<>();
}

/** The rect list: three longs per node (bounds, then flags), in the order nodes were added. */
final class RectList {
    Object items = new long[0];
    final Map<Integer, Integer> indexById = new HashMap<>();
}

/** The owner's rects and callbacks; dirty until the callbacks are dispatched. */
final class RectManager {
    final RectCallbacks callbacks = new RectCallbacks();
    final RectList rects = new RectList();
    boolean dirty;

    /** The index of the node's first long in the rect list (a new node gets its three longs at the end). */
    int indexOf(LayoutNode2 node) {
        Integer index = rects.indexById.get(node.id);
        if (index != null) return index;
        long[] items = (long[]) rects.items;
        int at = items.length;
        rects.items = java.util.Arrays.copyOf(items, at + 3);
        rects.indexById.put(node.id, at);
        return at;
    }

    /** Runs the callbacks of every registered node (the stand-in lays nothing out, so each rect is as kept). */
    void invalidate() {
        if (!dirty) return;
        dirty = false;
        for (RectCallbackEntry first : new java.util.ArrayList<>(callbacks.entriesById.values())) {
            for (RectCallbackEntry e = first; e != null; e = e.next) e.callback.invoke();
        }
    }
}

/** The owner of a layout node: the stand-in's one window. */
final class NodeOwners {
    private NodeOwners() {
    }

    static Object requireOwner(LayoutNode2 node) {
        return OwnerView.DEFAULT;
    }
}

/** Kind 5: a registered node's rect changed: its holder's callback gets the node. */
final class NodeLambda implements Producer {
    final NodeLink link;
    final RectListenerHolder holder;
    final byte kind;

    NodeLambda(NodeLink link, RectListenerHolder holder, byte kind) {
        this.link = link;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (holder.callback != null) holder.callback.invoke(link);
        return kotlin.Unit.INSTANCE;
    }
}
