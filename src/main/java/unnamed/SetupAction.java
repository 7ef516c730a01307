/*
 * Packages the arguments for a DriveBrowser.reloadItems call into a no-argument callback that
 * returns Unit. On invoke it passes the captured selection, item list, pending list, scope, the
 * three state holders and the repository, plus two RepositoryTask arguments chosen by kind. Kind 0
 * supplies tasks of kind 0 and 1. Any other kind passes null in the first task slot and a task of
 * kind 2 in the second.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SetupAction implements Producer {

    public final byte kind;
    public final BookRepository2 repository;
    public final Set selected;
    public final List items;
    public final ArrayList pending;
    public final CoroutineScope scope;
    public final StateHolder2 loadingState;
    public final StateHolder2 pathState;
    public final StateHolder2 errorState;

    /**
     * All collections and state holders are stored as given, so reloadItems works on the same
     * objects the caller holds.
     */
    public SetupAction(BookRepository2 bookRepository, Set set, List list, ArrayList arrayList, CoroutineScope coroutineScope3, StateHolder2 stateHolder, StateHolder2 stateHolder2, StateHolder2 stateHolder3, byte b) {
        this.kind = b;
        this.repository = bookRepository;
        this.selected = set;
        this.items = list;
        this.pending = arrayList;
        this.scope = coroutineScope3;
        this.loadingState = stateHolder;
        this.pathState = stateHolder2;
        this.errorState = stateHolder3;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        BookRepository2 repository = this.repository;
        switch (kind) {
            case 0:
                // Fresh RepositoryTask objects are created on every invocation, and none are kept
                // between calls.
                DriveBrowser.reloadItems(this.selected, this.items, this.pending, this.scope, this.loadingState, repository, this.pathState, this.errorState, new RepositoryTask(repository, null, (byte) 0), new RepositoryTask(repository, null, (byte) 1));
                return unit;
            default:
                DriveBrowser.reloadItems(this.selected, this.items, this.pending, this.scope, this.loadingState, repository, this.pathState, this.errorState, null, new RepositoryTask(repository, null, (byte) 2));
                return unit;
        }
    }
}
