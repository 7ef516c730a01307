/*
 * Picks one of two follow-up asynchronous steps from the kind byte given at construction, and
 * always hands back a WorkerFuture or null. Kind 0 takes its input as a Boolean that says whether
 * work is needed. When it is false, it records metric 1003 and returns an already-completed no-op
 * result. When it is true, it starts the parent's refresh(0). Any other kind takes its input as a
 * SettingsMessage and installs a program or a patch through the parent's store.
 */
package unnamed;

public final class CompletionMapper implements FutureTransform {
    public final byte kind;

    public final ProgramSync parent;

    public CompletionMapper(ProgramSync parent, byte kind) {
        this.kind = kind;
        this.parent = parent;
    }

    @Override
    public final WorkerFuture apply(Object object) {
        byte mode = this.kind;
        ProgramSync sync = this.parent;
        switch (mode) {
            default: {
                SettingsMessage settingsMessage = (SettingsMessage) object;
                ProgramStore store = sync.store;
                WorkerFuture listenableFuture;

                // G() picks the call. A value of 2 installs from z() and A(), and 3 installs a
                // patch that also passes B(). Any other value is logged as an invalid state, and
                // the method returns null.
                if (settingsMessage.G() == 2) {
                    listenableFuture = store.install(settingsMessage.z(), settingsMessage.A().value());
                } else if (settingsMessage.G() == 3) {
                    listenableFuture = store.installPatch(settingsMessage.z(), settingsMessage.B().value(), settingsMessage.A().value());
                } else {
                    Logger2.invalidState("Unreachable");
                    listenableFuture = null;
                }
                return listenableFuture;
            }
            case 0: {
                Boolean isRequired = (Boolean) object;
                WorkerFuture listenableFuture;
                // Unboxing here means a null input throws NullPointerException.
                if (!isRequired) {
                    sync.metrics.record(1003);
                    listenableFuture = FutureUtils.immediateFuture(ProgramResult.RESULT_NOOP_LOCAL_PROGRAM_STILL_VALID);
                } else {
                    listenableFuture = sync.refresh(0);
                }
                return listenableFuture;
            }
        }
    }
}
