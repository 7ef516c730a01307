// Stand-in: the parts that ExecutorProviderFactory, a Dagger factory of an outside component, provides
// and builds: the cleanup executor and the background service it takes, and the cleanup service over
// them (CleanupService holds both). Nothing is called on them.
package unnamed;

final class CleanupService {
    final CleanupExecutor executor;
    final BackgroundService service;

    CleanupService(CleanupExecutor executor, BackgroundService service) {
        this.executor = executor;
        this.service = service;
    }
}

class CleanupExecutor {
}

class BackgroundService {
}
