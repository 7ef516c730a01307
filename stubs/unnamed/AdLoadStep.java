// Stand-in: the ads SDK's load steps that AdLoadFunction calls, called members only: the step (AdLoadStep),
// kind 0's browser tab ad (CustomTabsRenderer with its RendererConfig and AdStateReporter, androidx.browser's
// CustomTabsIntent.Builder under TabsIntentBuilder, the launcher intent LauncherIntentInfo, the overlay's
// SettableResult, AdParams, ParamsModule, AdRequestParams) and the default kind's cache and preload lookup
// (AdLoadCoordinator, AdRequestKey, AdFormat, LoadListener, CacheLookup, CacheKey, CachedAd, PreloadQueue,
// PreloadEntry, PreloadResult, CacheHitHandler kind 11, AdSource, RequestTiming, RequestCallbacks; the request
// parameters AdLoadParams and AdResponseInfo, named RequestParams and ResponseInfo there, names that hold a
// remote request parcel and a catalog's pages here), and AdFutures (Guava's futures). No ad service is
// reached: a load that is not served from the cache or a preload fails with "no ad".
package unnamed;

import android.content.Intent;
import android.util.Log;
import com.google.common.base.Function;
import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

interface AdLoadStep {
    WorkerFuture load(Object input);
}

final class CustomTabsRenderer {
    final RendererConfig config;
    final AdStateReporter reporter;

    CustomTabsRenderer(RendererConfig config, AdStateReporter reporter) {
        this.config = config;
        this.reporter = reporter;
    }
}

final class RendererConfig {
    final AdComponent parent;
    final Object module;

    RendererConfig(AdComponent parent, Object module) {
        this.parent = parent;
        this.module = module;
    }
}

/** Reports an ad's state change (from, to): only logged. */
final class AdStateReporter {
    void report(int from, int to) {
        Log.d("AdState", from + " -> " + to);
    }
}

/** Builds a browser tab's intent (kind 1: a plain view intent). */
final class TabsIntentBuilder {
    final byte kind;

    TabsIntentBuilder(byte kind) {
        this.kind = kind;
    }

    TabsIntent build() {
        return new TabsIntent(new Intent(Intent.ACTION_VIEW));
    }
}

final class TabsIntent {
    final Object intent;

    TabsIntent(Object intent) {
        this.intent = intent;
    }
}

final class LauncherIntentInfo {
    final Intent intent;
    final Object listener;

    LauncherIntentInfo(Intent intent, Object listener) {
        this.intent = intent;
        this.listener = listener;
    }
}

/** A value set once, after the part that holds it is made. */
final class SettableResult {
    Object value;

    void set(Object value) {
        this.value = value;
    }
}

final class AdRequestParams {
}

/** An ad's parameters: the parts it is made from. */
final class AdParams {
    final Object[] parts;

    AdParams(AdRequestParams request, AdConfig config, Object extra) {
        this.parts = new Object[] {request, config, extra};
    }

    AdParams(CustomTabsRenderer renderer, SettableResult overlay, AdConfig config, boolean custom) {
        this.parts = new Object[] {renderer, overlay, config, custom};
    }
}

/** Loads an ad for its parameters: no ad service answers here, so the load fails. */
final class ParamsModule {
    final AdParams params;
    final Object parent;
    final byte kind;

    ParamsModule(AdParams params, Object parent, byte kind) {
        this.params = params;
        this.parent = parent;
        this.kind = kind;
    }

    WorkerFuture load(AdLoadParams request, AdFormat format, LoadListener listener) {
        return new AdFutures.Adapter(Futures.immediateFailedFuture(new IllegalStateException("no ad")));
    }
}

final class AdFutures {
    private AdFutures() {
    }

    static WorkerFuture immediate(Object value) {
        return new Adapter(Futures.immediateFuture(value));
    }

    @SuppressWarnings("unchecked")
    static WorkerFuture transform(PreloadResult result, Function function, Executor executor) {
        return new Adapter(Futures.transform(result, function, executor));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static final class Adapter extends ForwardingListenableFuture.SimpleForwardingListenableFuture implements WorkerFuture {
        Adapter(ListenableFuture delegate) {
            super(delegate);
        }
    }
}

final class AdLoadCoordinator {
    LoadListener listener;
    final PreloadQueue preloadQueue = new PreloadQueue();
    final TaskExecutor executor = new TaskExecutor();
    final ParamsModule paramsModule;

    AdLoadCoordinator(ParamsModule paramsModule) {
        this.paramsModule = paramsModule;
    }

    /** Serves a cached ad. */
    WorkerFuture loadCached(CachedAd cachedAd, AdLoadParams params) {
        return AdFutures.immediate(cachedAd.ad);
    }
}

final class AdLoadParams {
    final byte kind;
    final AdSource source;
    final AdResponseInfo responseInfo;
    final boolean preloaded;

    AdLoadParams(byte kind, AdSource source, AdResponseInfo responseInfo, boolean preloaded) {
        this.kind = kind;
        this.source = source;
        this.responseInfo = responseInfo;
        this.preloaded = preloaded;
    }
}

final class AdRequestKey {
    final AdFormat format;
    final AdLoadParams params;
    final RequestTiming timing;
    final String adUnitId;
    final TaskExecutor executor;
    final RequestCallbacks callbacks;
    final CacheKey cacheKey;

    AdRequestKey(AdFormat format, AdLoadParams params, RequestTiming timing, String adUnitId, TaskExecutor executor,
            RequestCallbacks callbacks, CacheKey cacheKey) {
        this.format = format;
        this.params = params;
        this.timing = timing;
        this.adUnitId = adUnitId;
        this.executor = executor;
        this.callbacks = callbacks;
        this.cacheKey = cacheKey;
    }
}

final class AdFormat {
}

interface LoadListener {
}

final class RequestTiming {
}

final class RequestCallbacks {
}

final class AdSource {
}

final class AdResponseInfo {
}

/** A cache slot's key: an ad unit and format. */
final class CacheKey {
    final String adUnitId;
    final Object format;

    CacheKey(String adUnitId, Object format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CacheKey && adUnitId.equals(((CacheKey) other).adUnitId)
                && java.util.Objects.equals(format, ((CacheKey) other).format);
    }

    @Override
    public int hashCode() {
        return adUnitId.hashCode();
    }
}

final class CachedAd {
    final Object ad;

    CachedAd(Object ad) {
        this.ad = ad;
    }
}

/** A request's cache lookup: the slot, the ad found there (or null) and the response info. */
final class CacheLookup {
    final CacheKey cacheKey;
    final CachedAd cachedAd;
    final AdResponseInfo responseInfo;

    CacheLookup(CacheKey cacheKey, CachedAd cachedAd, AdResponseInfo responseInfo) {
        this.cacheKey = cacheKey;
        this.cachedAd = cachedAd;
        this.responseInfo = responseInfo;
    }
}

/** The requests waiting for a preloaded ad, the queue's state and the preload under way. */
final class PreloadQueue {
    final List<AdRequestKey> pending = new ArrayList<>();
    int state;
    PreloadEntry current;
}

final class PreloadEntry {
    boolean cancelled;
    boolean claimed;
    Object request;
    Object result;
}

interface PreloadResult extends ListenableFuture<Object> {
}

/** Hands a preloaded ad on as the load's result. */
final class CacheHitHandler implements Function<Object, Object> {
    final AdLoadCoordinator coordinator;
    final byte kind;

    CacheHitHandler(AdLoadCoordinator coordinator, byte kind) {
        this.coordinator = coordinator;
        this.kind = kind;
    }

    @Override
    public Object apply(Object ad) {
        return ad;
    }
}
