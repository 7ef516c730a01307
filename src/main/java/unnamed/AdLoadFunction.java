/*
 * Runs one of two ad-loading steps as an AdLoadStep, and the kind byte picks which. Kind 0 opens a
 * URI in a Custom Tabs overlay and returns an already-completed future that holds the built ad
 * component. Any other kind takes a CacheLookup as input and serves the request from a cached ad,
 * from a matching preloaded ad, or from a fresh load through the coordinator's ParamsModule. The
 * non-null-lookup paths add a keyed copy of the request to the shared PreloadQueue, except when a
 * preloaded ad is claimed. The five stored objects are cast to different types in each branch, so
 * the constructor arguments must match the kind.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class AdLoadFunction implements AdLoadStep {

    /**
     * Selects the branch in load: 0 for the Custom Tabs render, any other value for the
     * cache-aware load.
     */
    public final byte kind;

    public final Object context;

    public final Object listener;

    public final Object adOptions;

    public final Object destination;

    public final Object params;

    /**
     * The last argument becomes kind. The other five are kept untyped and cast only when load
     * runs, so a mismatched argument fails there with a ClassCastException.
     */
    public AdLoadFunction(Object context, Object listener, Object adOptions, Object destination, Object params, byte loadRequest) {
        this.kind = loadRequest;
        this.context = context;
        this.listener = listener;
        this.adOptions = adOptions;
        this.destination = destination;
        this.params = params;
    }

    @Override // unnamed.AdLoadStep
    public final WorkerFuture load(Object input) {
        switch (this.kind) {
            case 0: {
                CustomTabsRenderer renderer = (CustomTabsRenderer) this.context;
                Uri uri = (Uri) this.listener;
                AdRequestParams requestParams = (AdRequestParams) this.adOptions;
                AdConfig adConfig = (AdConfig) this.destination;
                AdResponse adResponse = (AdResponse) this.params;
                try {
                    Intent intent = (Intent) new TabsIntentBuilder((byte) 1).build().intent;
                    intent.setData(uri);
                    LauncherIntentInfo launcherInfo = new LauncherIntentInfo(intent, null);
                    // Created empty and handed to the ParamsModule before the overlay parcel
                    // exists. It is filled below, once the component can supply the overlay
                    // listener.
                    SettableResult overlayResult = new SettableResult();
                    RendererConfig config = (RendererConfig) renderer.config;
                    AdParams eventParams = new AdParams(requestParams, adConfig, null);
                    ParamsModule module = new ParamsModule(new AdParams(renderer, overlayResult, adConfig, false), null, (byte) 12);
                    AdComponent component = new AdComponent(config.parent, config.module, eventParams, module);
                    // The parcel needs the overlay listener from the built component, so it can
                    // only be set after the component is made.
                    overlayResult.set(new AdOverlayInfoParcel(launcherInfo, null, (OverlayListener) component.overlayProvider.get(), null,
                            new ServiceConfig(0, 0, false), null, null, adResponse.payload));
                    ((AdStateReporter) renderer.reporter).report(2, 3);
                    return AdFutures.immediate(component.build());
                } catch (Throwable e) {
                    int level = Log2.level;
                    Log2.error("Error in CustomTabsAdRenderer", e);
                    // Logs and rethrows, so the caller gets the original failure instead of a
                    // returned future.
                    throw e;
                }
            }
            default: {
                AdLoadCoordinator coordinator = (AdLoadCoordinator) this.context;
                AdLoadParams requestParams = (AdLoadParams) this.listener;
                AdRequestKey request = (AdRequestKey) this.adOptions;
                AdFormat format = (AdFormat) this.destination;
                LoadListener loadListener = (LoadListener) this.params;
                // A null lookup skips every cache step and goes straight to the fresh load with
                // the original params.
                CacheLookup lookup = (CacheLookup) input;
                if (lookup != null) {
                    AdFormat requestFormat = request.format;
                    AdLoadParams originalParams = request.params;
                    RequestTiming timing = request.timing;
                    String adUnitId = request.adUnitId;
                    TaskExecutor executor = request.executor;
                    RequestCallbacks callbacks = request.callbacks;
                    CacheKey cacheKey = lookup.cacheKey;
                    // A copy of the request that carries the lookup's cache key; this copy is what
                    // gets queued as pending.
                    AdRequestKey keyedRequest = new AdRequestKey(requestFormat, originalParams, timing, adUnitId, executor, callbacks, cacheKey);
                    CachedAd cachedAd = lookup.cachedAd;
                    // Cache hit: the listener is cleared because no fresh load will report to it.
                    // The keyed request is still recorded as pending, and the cached ad is loaded
                    // with the unchanged params.
                    if (cachedAd != null) {
                        coordinator.listener = null;
                        PreloadQueue queue = (PreloadQueue) coordinator.preloadQueue;
                        synchronized (queue) {
                            queue.pending.add(keyedRequest);
                        }
                        return coordinator.loadCached(cachedAd, requestParams);
                    }
                    PreloadQueue preloadQueue = (PreloadQueue) coordinator.preloadQueue;
                    PreloadResult preloaded;
                    synchronized (preloadQueue) {
                        // Sets the queue state to 2 before reading the current preload. The nested
                        // lock on the same queue is reentrant, so it does not block.
                        preloadQueue.state = 2;
                        PreloadEntry entry;
                        synchronized (preloadQueue) {
                            entry = preloadQueue.current;
                        }
                        if (entry == null) {
                            preloaded = null;
                        } else {
                            // Claim the preloaded ad only if it was made for the same cache key
                            synchronized (entry) {
                                preloaded = null;
                                if (!entry.cancelled && !entry.claimed) {
                                    CacheKey entryKey = ((AdRequestKey) entry.request).cacheKey;
                                    if (entryKey != null && entryKey.equals(cacheKey)) {
                                        // Marking the entry claimed under its own lock stops a
                                        // second request with the same key from taking the same
                                        // result.
                                        entry.claimed = true;
                                        preloaded = (PreloadResult) entry.result;
                                    }
                                }
                            }
                        }
                    }
                    if (preloaded != null) {
                        coordinator.listener = null;
                        // Preload hit: the preloaded result is passed through CacheHitHandler on
                        // the coordinator's executor instead of loading again.
                        return AdFutures.transform(preloaded, new CacheHitHandler(coordinator, (byte) 11), (TaskExecutor) coordinator.executor);
                    }
                    synchronized (preloadQueue) {
                        preloadQueue.pending.add(keyedRequest);
                    }
                    AdSource source = (AdSource) requestParams.source;
                    AdResponseInfo responseInfo = lookup.responseInfo;
                    // Cache miss: the params are rebuilt from the original source plus the
                    // lookup's response info, so the fresh load carries what the cache step found.
                    requestParams = new AdLoadParams((byte) 16, source, responseInfo, false);
                }
                WorkerFuture future = ((ParamsModule) coordinator.paramsModule).load(requestParams, format, loadListener);
                // Set only after the load has started. The cache and preload paths above set it to
                // null instead.
                coordinator.listener = loadListener;
                return future;
            }
        }
    }
}
