package unnamed;

import kotlin.jvm.functions.Function0;

/** A blocking call run so that cancelling its caller interrupts it (SuspendWorker kind 15). */
public final class InterruptibleCall {
    public final Function0 task;

    public InterruptibleCall(Function0 task) {
        this.task = task;
    }
}
