/*
 * Builds one of two components on each get() from a pair of providers, chosen by the kind byte.
 * Kind 0 yields an ExecutorHolder around the executor from the first provider. Any other kind
 * yields a CleanupService that combines a CleanupExecutor with a BackgroundService.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorProviderFactory implements ComponentProvider {
    public final byte kind;

    public final InstanceProvider firstProvider;

    public final InstanceProvider secondProvider;

    public ExecutorProviderFactory(InstanceProvider first, InstanceProvider second, byte b) {
        this.kind = b;
        this.firstProvider = first;
        this.secondProvider = second;
    }

    @Override
    public final Object get() {
        byte b = this.kind;
        InstanceProvider second = this.secondProvider;
        InstanceProvider first = this.firstProvider;
        switch (b) {
            case 0:
                // Kind 0 needs the first provider to supply an ExecutorService, or the cast throws
                // ClassCastException.
                Executor executor = (Executor) first.get();
                CleanupExecutor cleanupResourcesExecutor = (CleanupExecutor) second.get();
                return new ExecutorHolder((ExecutorService) executor);
            default:
                // In this branch the providers swap roles: the first supplies the CleanupExecutor
                // and the second the BackgroundService.
                CleanupExecutor cleanupResourcesExecutor2 = (CleanupExecutor) first.get();
                BackgroundService service = (BackgroundService) second.get();
                return new CleanupService(cleanupResourcesExecutor2, service);
        }
    }
}
