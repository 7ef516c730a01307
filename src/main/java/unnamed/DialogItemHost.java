package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

/** A host that Badge.dialogBox items register with instead of drawing themselves (provided through Badge.dialogHost): the items by their group's key, in a snapshot map so the host recomposes when they change. */
public final class DialogItemHost {
    public final SnapshotStateMap<Object, HostedDialogItem> items = SnapshotStateKt.mutableStateMapOf();
}
