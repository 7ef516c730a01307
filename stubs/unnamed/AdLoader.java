// Stand-in: the ads SDK's ad loading parts as AdLoadTask (its trigger, AdLoadTrigger) runs them: the
// loader (AdLoader: its result, its primary and secondary loads and their ad fragments), the load's
// config (LoadConfig), the callbacks' executor (CallbackExecutor), and Guava's futures under the SDK's
// names: SettableWorkerFuture (SettableFuture), FutureUtils.combine (in ProgramSync.java) and JoinedFuture (successfulAsList or
// allAsList over the loads), ObservableFuture (ListenableFuture), ListenerWrapper (Futures' callback
// listener) and SuccessHandler (kind 24: once both loads finished, the task tries again). AdRunnable
// kind 3 shows a loaded ad's fragment: no ad is ever loaded here, so it shows nothing.
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class AdLoader {
    WorkerFuture primaryFuture;
    SettableWorkerFuture secondaryFuture;
    private AdResult result;
    private FragmentRef primaryResult;
    private FragmentRef fallbackResult;

    synchronized AdResult getAdResult() {
        return result;
    }

    synchronized FragmentRef getPrimaryResult() {
        return primaryResult;
    }

    synchronized FragmentRef getFallbackResult() {
        return fallbackResult;
    }
}

interface AdLoadTrigger {
    void tryLoadAds();
}

interface AdResult {
}

final class LoadConfig {
    final boolean enabled;

    LoadConfig(boolean enabled) {
        this.enabled = enabled;
    }
}

interface CallbackExecutor extends Executor {
}

@SuppressWarnings({"rawtypes", "unchecked"})
final class SettableWorkerFuture extends AbstractFuture implements WorkerFuture {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }
}

interface ObservableFuture extends ListenableFuture {
}

/** Completes once every load completed: with all results, or (not allMustSucceed) with null for a failed one. */
final class JoinedFuture extends ForwardingListenableFuture.SimpleForwardingListenableFuture implements ObservableFuture {
    @SuppressWarnings("unchecked")
    JoinedFuture(ImmutableList<ListenableFuture> futures, boolean allMustSucceed) {
        super(allMustSucceed ? Futures.allAsList((Iterable) futures) : Futures.successfulAsList((Iterable) futures));
    }
}

/** A future's result handed to its handler once it is done. */
final class ListenerWrapper implements Runnable {
    final ListenableFuture future;
    final SuccessHandler handler;

    ListenerWrapper(ListenableFuture future, SuccessHandler handler) {
        this.future = future;
        this.handler = handler;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = Futures.getDone(future);
        } catch (ExecutionException e) {
            handler.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            handler.onFailure(e);
            return;
        }
        handler.onSuccess(value);
    }
}

final class SuccessHandler {
    final Object target;
    final byte kind;

    SuccessHandler(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    void onSuccess(Object value) {
        if (kind == 24) {
            ((AdLoadTrigger) target).tryLoadAds();
        }
    }

    void onFailure(Throwable error) {
        Log2.warn("An ad load failed: " + error);
    }
}

final class AdRunnable implements Runnable {
    final FragmentRef fragment;
    final byte kind;

    AdRunnable(FragmentRef fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
