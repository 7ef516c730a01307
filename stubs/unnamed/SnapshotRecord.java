// Stand-in: Compose's StateRecord as the app names it (RangeSpan): the served runtime's StateRecord, whose assign and
// create(snapshotId) are copyFrom and withStart here.
package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

public abstract class SnapshotRecord extends StateRecord {
    public SnapshotRecord(long snapshotId) {
        super(snapshotId);
    }

    public abstract void copyFrom(SnapshotRecord other);

    public abstract SnapshotRecord withStart(long snapshotId);

    @Override
    public final void assign(StateRecord value) {
        copyFrom((SnapshotRecord) value);
    }

    @Override
    public final StateRecord create() {
        return withStart(getSnapshotId$runtime());
    }

    @Override
    public final StateRecord create(long snapshotId) {
        return withStart(snapshotId);
    }
}
