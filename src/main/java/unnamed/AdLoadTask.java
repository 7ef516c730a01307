/*
 * Starts ad work only when the config is enabled. If a result is already present, it runs an
 * AdRunnable on the executor for the primary fragment, or for the fallback when primary is null.
 * If there is no result and the COMBINE_FUTURES flag is on, it waits on both loader futures and
 * hands completion to a SuccessHandler on the callback scheduler. Loader futures are read only
 * under the loader's monitor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class AdLoadTask implements AdLoadTrigger {

    public final AdLoader adLoader;
    public final LoadConfig config;
    public final Executor executor;
    public final CallbackExecutor callbackScheduler;

    public AdLoadTask(AdLoader ad, LoadConfig cfg, Executor exec, CallbackExecutor scheduler) {
        this.adLoader = ad;
        this.config = cfg;
        this.executor = exec;
        this.callbackScheduler = scheduler;
    }

    @Override
    public final void tryLoadAds() {
        if (!config.enabled) {
            return;
        }

        AdLoader loader = this.adLoader;
        AdResult adResult = loader.getAdResult();
        if (adResult == null) {
            WorkerFuture future = null;
            synchronized (loader) {
                future = loader.primaryFuture;
            }
            // The flag is consulted only when a primary future exists; with the flag off or no
            // future, control falls through and, since adResult is null, nothing happens.
            if (future != null && ((Boolean) FlagSource.INSTANCE.reader.get(FeatureFlags.COMBINE_FUTURES)).booleanValue()) {
                WorkerFuture primaryFuture;
                // Each future is re-read under its own lock acquisition, so either can change
                // between reads; a missing one ends the call without waiting.
                synchronized (loader) {
                    primaryFuture = loader.primaryFuture;
                }
                SettableWorkerFuture secondaryFuture;
                synchronized (loader) {
                    secondaryFuture = loader.secondaryFuture;
                }
                if (primaryFuture == null || secondaryFuture == null) {
                    return;
                } else {
                    WorkerFuture[] futures = new WorkerFuture[]{primaryFuture, secondaryFuture};
                    ObservableFuture waiter = new JoinedFuture(FutureUtils.combine(futures), false);
                    SuccessHandler handler = new SuccessHandler(this, (byte) 24);
                    waiter.addListener(new ListenerWrapper(waiter, handler), this.callbackScheduler);
                    return;
                }
            }
        }

        if (adResult != null) {
            FragmentRef primary = loader.getPrimaryResult();
            FragmentRef fallback = loader.getFallbackResult();
            if (primary == null) {
                if (fallback != null) {
                    primary = fallback;
                }
            }
            if (primary != null) {
                AdRunnable task = new AdRunnable(primary, (byte) 3);
                this.executor.execute(task);
            }
        }
    }
}
