// Stand-ins: Firebase platform info's parts that FactoryLambdas' component kind 1 builds (renamed): the
// process-wide registry of library versions (VersionRegistry) and the user-agent publisher over the
// versions registered as components and that registry (VersionPublisher); Firebase's main-thread
// executor (MainExecutor).
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class VersionRegistry {
    public static volatile VersionRegistry instance;
    /** The library versions (cv) registered at run time. */
    public final Set versions = new LinkedHashSet();
    public final byte kind;

    public VersionRegistry(byte kind) {
        this.kind = kind;
    }
}

final class VersionPublisher {
    final Set versions;
    final VersionRegistry registry;

    VersionPublisher(Set versions, VersionRegistry registry) {
        this.versions = versions;
        this.registry = registry;
    }
}

enum MainExecutor implements Executor {
    INSTANCE;

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
