/*
 * Wraps the platform default thread factory and renames each thread it creates according to kind.
 * Kinds 0 and 2 give fixed names. Every other kind prefixes the default name with "punch", and if
 * the delegate returns null it logs an error and returns null. The constructors that take an
 * uploader or a frontend client ignore their argument and only pick kind 2 or kind 0.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final byte kind;

    public NamedThreadFactory(byte kind) {
        this.kind = kind;
        // Both branches assign the same default factory, so kind never affects the delegate.
        switch (kind) {
            case 3:
                this.delegate = Executors.defaultThreadFactory();
                return;
            default:
                this.delegate = Executors.defaultThreadFactory();
                return;
        }
    }

    @Override
    public final Thread newThread(Runnable r) {
        byte kind = this.kind;
        Thread thread = null;
        ThreadFactory delegate = this.delegate;
        switch (kind) {
            case 0:
                {
                    // Every thread made by a kind-0 factory gets the same name. This branch
                    // assumes the delegate never returns null.
                    Thread created = delegate.newThread(r);
                    created.setName("ScionFrontendApi");
                    return created;
                }
            case 1:
                {
                    Thread created = delegate.newThread(r);
                    if (created != null) {
                        // A default name such as "pool-1-thread-1" becomes "punchpool-1-thread-1".
                        created.setName("punch".concat(String.valueOf(created.getName())));
                        thread = created;
                    } else {
                        Logger2.logError("Default ThreadFactory returned null thread");
                    }

                    return thread;
                }
            case 2:
                {
                    Thread created = delegate.newThread(r);
                    created.setName("ScionClientUpload");
                    return created;
                }
            // Every kind other than 0, 1 and 2 renames threads exactly as kind 1 does.
            default:
                {
                    Thread created = delegate.newThread(r);
                    if (created != null) {
                        created.setName("punch".concat(String.valueOf(created.getName())));
                        thread = created;
                    } else {
                        Logger2.logError("Default ThreadFactory returned null thread");
                    }

                    return thread;
                }
        }
    }

    /**
     * The uploader argument is not used; it only selects kind 2.
     */
    public NamedThreadFactory(UploadController uploader) {
        this.kind = 2;
        this.delegate = Executors.defaultThreadFactory();
    }

    public NamedThreadFactory(FrontendApiClient frontendApi) {
        this.kind = 0;
        this.delegate = Executors.defaultThreadFactory();
    }
}
