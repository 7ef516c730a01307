package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Brings the reader in line after a jump (kind 0 commits the pending position, kind 1 lays the restored chapter out). */
public final class ReaderSyncTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public final ReaderController controller;
    public final byte kind;

    public ReaderSyncTask(ReaderController controller, Continuation continuation, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        if (kind == 0) {
            controller.commitPending();
        } else {
            controller.layout();
        }
        return Unit.INSTANCE;
    }
}
