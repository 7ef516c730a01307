package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's OwnerSnapshotObserver (renamed): the view's observer of state reads. Its executor hands on
 * to the served runtime's SnapshotStateObserver, which calls a scope's callback when a state that its block read
 * changes.
 */
public final class SnapshotObserver {
    public final Reads executor = new Reads();

    public SnapshotObserver() {
        executor.observer.start();
    }

    /** The served SnapshotStateObserver under the name the code calls. */
    public static final class Reads {
        final SnapshotStateObserver observer = new SnapshotStateObserver(command -> {
            command.invoke();
            return Unit.INSTANCE;
        });

        /** observeReads: runs block and calls onChanged with scope when a state it read changes. */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void observe(Object scope, Function1 onChanged, Function0 block) {
            observer.observeReads(scope, onChanged, block);
        }
    }
}
