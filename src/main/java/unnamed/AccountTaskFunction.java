/*
 * Turns a prior result into a queued storage task for the bound request. Both kind branches do the
 * same work: they build a StorageTask of kind 15 from the repository config and the request,
 * enqueue it on the config's executor, register completion reporting under code 20303, and return
 * the worker future. Kind 0 casts its input to Void and any other kind casts it to List, but
 * neither reads it.
 */
package unnamed;

import java.util.List;

public final class AccountTaskFunction implements TaskFunction {
    public final AccountRepository repository;
    public final FileRequest request;
    public final byte kind;

    public AccountTaskFunction(AccountRepository repository, FileRequest request, byte kind) {
        this.kind = kind;
        this.repository = repository;
        this.request = request;
    }

    @Override
    public final WorkerFuture apply(Object obj) {
        byte b = this.kind;
        FileRequest request = this.request;
        AccountRepository accountRepository = this.repository;
        switch (b) {
            case 0:
                Void ignored = (Void) obj;
                StorageConfig requestKind = accountRepository.config;
                // getClass() acts as a null check, so a missing config throws before any task is
                // built.
                requestKind.getClass();
                StorageTask storageTask = new StorageTask(requestKind, request, (byte) 15);
                StorageWorker worker = TaskQueues.enqueue(requestKind.executor, storageTask);
                accountRepository.reporter.reportOnCompletion(20303, worker);
                return worker;
            default:
                List list = (List) obj;
                StorageConfig requestKind2 = accountRepository.config;
                requestKind2.getClass();
                StorageTask storageTask2 = new StorageTask(requestKind2, request, (byte) 15);
                StorageWorker worker2 = TaskQueues.enqueue(requestKind2.executor, storageTask2);
                accountRepository.reporter.reportOnCompletion(20303, worker2);
                return worker2;
        }
    }
}
