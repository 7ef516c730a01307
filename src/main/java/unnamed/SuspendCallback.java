package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine body started with what it captured. Kind 18 (ObviVanApp, on a background
 * dispatcher): the ads' start, which asks for the rewarded ad the trial offer waits for. Kind 5
 * (the file browser): the page counter follows the pager's current page. Kind 0 (the file
 * browser's selection effect): when a selection starts, the hidden bars show again.
 */
public final class SuspendCallback implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Object captured;
    public final Object second;
    public final byte kind;

    public SuspendCallback(Object captured, Continuation<?> completion, byte kind) {
        this.captured = captured;
        this.second = null;
        this.kind = kind;
    }

    public SuspendCallback(Object captured, Object second, Continuation<?> completion, byte kind) {
        this.captured = captured;
        this.second = second;
        this.kind = kind;
    }

    public SuspendCallback(boolean hasSelection, NestedScrollHandler scrollHandler, Continuation<?> completion) {
        this(hasSelection, scrollHandler, completion, (byte) 0);
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        switch (kind) {
            case 0:
                if ((Boolean) captured) {
                    ((NestedScrollHandler) second).barsVisible.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 5: {
                ConfigRepository pager = (ConfigRepository) captured;
                IndexHolder counter = (IndexHolder) second;
                return androidx.compose.runtime.SnapshotStateKt.snapshotFlow(pager::currentPage)
                        .collect((page, cont) -> {
                            counter.set((Integer) page);
                            return Unit.INSTANCE;
                        }, continuation);
            }
            default:
                AdGate.loadRewarded((Context) captured);
                return Unit.INSTANCE;
        }
    }
}
