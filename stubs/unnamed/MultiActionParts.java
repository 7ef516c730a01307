// Stand-in: the Compose internals that MultiAction's kinds hand their int to (the library's classes under names no
// file holds): a tag host and the registry of its tags, a nested prefetch scope that counts the items it schedules,
// item markers and their registry, what is kept for an item's layout coordinates, and the snapshot handle of
// Snapshot.withoutReadObservation (over the served runtime's Snapshot).
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** What a tag is registered on (kind 0). */
final class TagHost {
}

/** The tags registered so far. */
final class TagRegistry {
    static final Set<Integer> tags = new LinkedHashSet<>();

    private TagRegistry() {
    }
}

/** A tag on its host. */
final class TagItem {
    final TagHost host;
    final int tag;

    TagItem(TagHost host, int tag) {
        this.host = host;
        this.tag = tag;
    }
}

/** A nested prefetch scope (kind 3): how many items it prefetches (-1: the default) and the indices it scheduled. */
final class ShelfCounter {
    int count = -1;
    final List<Integer> scheduled = new ArrayList<>();

    void add(int index) {
        scheduled.add(index);
    }
}

/** The snapshot current on this thread, as Snapshot.withoutReadObservation takes it (kind 3). */
final class ScopeHandle {
    final androidx.compose.runtime.snapshots.Snapshot snapshot;

    ScopeHandle(androidx.compose.runtime.snapshots.Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    /** The snapshot's read observer, or null. */
    Callback1 handle() {
        kotlin.jvm.functions.Function1<Object, kotlin.Unit> observer = snapshot.getReadObserver();
        return observer == null ? null : observer::invoke;
    }
}

/** What an item marker is registered on (kind 4). */
final class ItemMarker {
}

/** The item markers registered so far, and the handles kept for snap layouts (kind 5). */
final class MarkerRegistry {
    static final Set<Integer> markers = new LinkedHashSet<>();
    static final Map<Integer, Object> handles = new HashMap<>();

    private MarkerRegistry() {
    }
}

/** A registered item marker. */
final class MarkerItem {
    final int marker;

    MarkerItem(int marker) {
        this.marker = marker;
    }
}

/** What kind 5 keeps for an item's layout coordinates (SnapLayout): the coordinates and the flag they were taken with. */
final class SnapLayoutHandle {
    final SnapLayout layout;
    final boolean flag;

    SnapLayoutHandle(SnapLayout layout, boolean flag) {
        this.layout = layout;
        this.flag = flag;
    }
}
