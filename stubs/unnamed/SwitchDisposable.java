// Stand-in: the DisposableEffect results of SwitchFunction1 12 and 13: kind 4 releases a Dispatcher,
// kind 5 ends the consent updater's running request.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class SwitchDisposable implements DisposableEffectResult {
    public final Object target;
    public final byte kind;

    public SwitchDisposable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 4) {
            ((Dispatcher) target).dispose();
        } else {
            Scheduler scheduler = (Scheduler) target;
            synchronized (scheduler.lock) {
                scheduler.running = false;
            }
        }
    }
}
