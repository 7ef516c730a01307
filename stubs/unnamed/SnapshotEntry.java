package unnamed;

import java.util.List;

/** Stand-in for Compose UI's ScrollObservationScope (renamed): one observed scroll scope and the list of the live ones. */
public final class SnapshotEntry {
    public final List container;

    public SnapshotEntry(List container) {
        this.container = container;
    }
}
