package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * A click action, by kind: 10 starts the scheduler's work in the scope; 23 hands the clicked entry to
 * the callback.
 */
public final class SchedulerTask implements Producer {
    private final Object first;
    private final Object second;
    private final byte kind;

    public SchedulerTask(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 10) {
            WorkScheduler scheduler = (WorkScheduler) second;
            AppUtils2.createStateFlowDefault((CoroutineScope) first, null, null, (scope, completion) -> {
                scheduler.schedule();
                return UnitResult.INSTANCE;
            }, 3);
        } else {
            ((Callback1) second).invoke(first);
        }
        return UnitResult.INSTANCE;
    }
}
