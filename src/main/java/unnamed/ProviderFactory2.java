/*
 * One provider class covers many bindings: get switches on kind and builds a different object from
 * the three wrapped providers, casting each to the type that branch expects. A provider built with
 * inputs that do not match its kind throws ClassCastException only when get runs. Most branches
 * take ThreadPools.mainScheduler and null-check it, and kinds 19 to 27 wrap a loader in
 * CachedValueProvider with a duration read from a LongFlags flag or fixed. No result is stored in
 * this class, so objects are built anew on every call.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class ProviderFactory2 implements ComponentProvider {
    /**
     * The three inputs have no fixed role; each branch of get casts them to its own types.
     */
    public final ComponentProvider contextProvider;
    public final ComponentProvider dependencyProvider;
    /**
     * Selects the branch taken in get.
     */
    public final byte kind;
    public final ComponentProvider serviceProvider;

    /**
     * Stores the inputs as given; nothing is checked or cast until get runs.
     */
    public ProviderFactory2(ComponentProvider serviceProvider, ComponentProvider contextProvider, ComponentProvider dependencyProvider, byte kind) {
        this.kind = kind;
        this.serviceProvider = serviceProvider;
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Builds the scheduler for kind 16. serviceProvider must yield a ScheduledExecutorService,
     * contextProvider must be an AdContextModule, and dependencyProvider must be an ObjectFactory.
     */
    public final TaskScheduler createScheduler() {
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) ((CachedProvider) this.serviceProvider).get();
        CallbackExecutor workerExecutor = ThreadPools.mainScheduler;
        Checks.checkNotNull(workerExecutor);
        CallbackExecutor workerExecutor2 = ThreadPools.backgroundScheduler;
        Checks.checkNotNull(workerExecutor2);
        Context context = ((AdContextModule) this.contextProvider).contextSource.getContext();
        Checks.checkNotNull(workerExecutor);
        ExecutorConfig executorConfig = new ExecutorConfig(context, workerExecutor, (byte) 1);
        ProviderRef providerRef = CachedProvider.wrap((ObjectFactory) this.dependencyProvider);
        return new TaskScheduler(scheduledExecutorService, workerExecutor, workerExecutor2, executorConfig, providerRef, (byte) 19);
    }

    /**
     * Builds the runner for kind 10. contextProvider must be a SettingsModule, whose settings
     * source and executor provider feed the scoped settings.
     */
    public final AdTaskRunner createTaskRunner() {
        CallbackExecutor workerExecutor = ThreadPools.mainScheduler;
        Checks.checkNotNull(workerExecutor);
        // settings comes straight from serviceProvider, while settings2 comes from the
        // SettingsModule's own source and goes only into ScopedSettings.
        SdkSettings settings = ((SettingsSource) this.serviceProvider).getSettings();
        SettingsModule serviceHolder2 = (SettingsModule) this.contextProvider;
        Checks.checkNotNull(workerExecutor);
        SdkSettings settings2 = ((SettingsSource) serviceHolder2.settingsSource).getSettings();
        ScopeHolder scopeHolder = (ScopeHolder) ((CachedProvider) serviceHolder2.executorProvider).get();
        ScopedSettings scopedSettings = new ScopedSettings(workerExecutor, settings2, scopeHolder);
        // dependencyProvider supplies the second scope holder, passed to the runner apart from the
        // one inside ScopedSettings.
        ScopeHolder scopeHolder2 = (ScopeHolder) ((CachedProvider) this.dependencyProvider).get();
        return new AdTaskRunner(workerExecutor, settings, scopedSettings, scopeHolder2, (byte) 22);
    }

    /**
     * Builds the kind 17 component: serviceProvider must be a ContextSource, contextProvider a
     * ConfigSource, and dependencyProvider a ViewSource whose counterHolder is a LayoutHolder
     * holding a FrameLayout.
     */
    public final ViewComponent createFrameAdapter() {
        CallbackExecutor workerExecutor = ThreadPools.mainScheduler;
        Checks.checkNotNull(workerExecutor);
        Context context = ((ContextSource) this.serviceProvider).getContext();
        RequestConfig config = ((ConfigSource) this.contextProvider).getConfig();
        FrameLayout frameLayout = (FrameLayout) ((LayoutHolder) ((ViewSource) this.dependencyProvider).counterHolder).view;
        return new ViewComponent(workerExecutor, context, config, frameLayout, (byte) 0);
    }

    /**
     * Builds the kind 18 component; serviceProvider must be a CachedProvider of an EventHub and
     * dependencyProvider must yield a String.
     */
    public final ViewComponent createHandler() {
        CallbackExecutor workerExecutor = ThreadPools.mainScheduler;
        Checks.checkNotNull(workerExecutor);
        EventHub eventHub = (EventHub) ((CachedProvider) this.serviceProvider).get();
        RequestConfig config = ((ConfigSource) this.contextProvider).getConfig();
        String value = (String) this.dependencyProvider.get();
        return new ViewComponent(workerExecutor, eventHub, config, value, (byte) 2);
    }

    /**
     * Builds the kind 28 component from a FrameLayout, a cached Context and a Set of components.
     */
    public final ViewComponent createLayoutAdapter() {
        CallbackExecutor workerExecutor = ThreadPools.mainScheduler;
        Checks.checkNotNull(workerExecutor);
        FrameLayout frameLayout = (FrameLayout) ((LayoutHolder) ((ViewSource) this.serviceProvider).counterHolder).view;
        Context context = (Context) ((CachedProvider) this.contextProvider).get();
        Set set = (Set) ((SetProvider) this.dependencyProvider).get();
        return new ViewComponent(workerExecutor, frameLayout, context, set);
    }

    /**
     * A kind matching no case, including a negative byte, reaches the default branch.
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            // Builds an NpaDecisionReceiver from the NpaSettings held by contextProvider.
            case 0: {
                final Clock clock = (Clock) ((InstanceProvider) this.serviceProvider).instance;
                final NpaSettings settingsValue = (NpaSettings) ((InstanceProvider) this.contextProvider).instance;
                final StateHolder stateHolder = (StateHolder) ((InstanceProvider) this.dependencyProvider).instance;
                return new NpaDecisionReceiver(settingsValue);
            }
            case 1:
                final ServiceConfig serviceConfig = ((ContextSource) this.serviceProvider).getServiceConfig();
                final JSONObject jsonObject = (JSONObject) ((CachedProvider) this.contextProvider).get();
                final String s = (String) this.dependencyProvider.get();
                // True only for the exact lowercase "native"; a null type gives false because the
                // literal is the receiver.
                final boolean equals = "native".equals(s);
                final UtilityHolder utility = AdRuntime.instance.utility;
                // Each call gets a new random UUID as the session id.
                return new AdSessionInfo(UUID.randomUUID().toString(), serviceConfig, s, jsonObject, equals);
            case 2:
                // Combines the fragment reference, a cached SessionTracker and the current
                // session.
                return new FragmentBinder((FragmentRef) ((ComponentSupplier) this.serviceProvider).holder.fragmentRef, (SessionTracker) ((CachedProvider) this.contextProvider).get(), ((SessionSource) this.dependencyProvider).getSession());
            case 3: {
                final Clock clock = (Clock) ((CachedProvider) this.serviceProvider).get();
                final RequestSession session = ((ProviderSource) this.contextProvider).getSession();
                final String packageName = ((ConfigSource) this.dependencyProvider).getConfig().packageName;
                final RequestCounter evaluator = session.evaluator;
                final String string;
                // hand out the current counter value and advance it atomically
                synchronized (evaluator) {
                    // Example: a counter of 7 returns "7", leaves the counter at 8 and lastValue
                    // "7", so the next call gets "8". BigInteger keeps the counter from
                    // overflowing.
                    string = ((BigInteger) evaluator.counter).toString();
                    evaluator.counter = ((BigInteger) evaluator.counter).add(BigInteger.ONE);
                    evaluator.lastValue = string;
                }
                return new RequestIdentity(clock, session, string, packageName);
            }
            case 4:
                return new ContextBinder((Context) ((CachedProvider) this.serviceProvider).get(), ((ContextSource) this.contextProvider).getServiceConfig(), ((ConfigSource) this.dependencyProvider).getConfig(), (byte) 0);
            case 5: {
                final Context context = (Context) ((CachedProvider) this.serviceProvider).get();
                final ServiceConfig serviceConfig2 = ((ContextSource) this.contextProvider).getServiceConfig();
                final AdSessionState session2 = ((SessionSource) this.dependencyProvider).getSession();
                final NativeAdInfo nativeAd = session2.nativeAd;
                // Returns null when the session has no native ad, so callers of kind 5 must handle
                // a null result.
                if (nativeAd == null) {
                    return null;
                }
                final AdResponse adResponse = session2.adResponse;
                String value = null;
                if (adResponse != null) {
                    // The response value is optional and passed on as null when there is no
                    // response.
                    value = adResponse.value;
                }
                return new NativeAdFactory(context, serviceConfig2, nativeAd, value);
            }
            case 6: {
                // serviceProvider's held set is wrapped before being scheduled alongside the plain
                // set from contextProvider.
                final SetWrapper setWrapper = new SetWrapper((Set) ((SetHolder) this.serviceProvider).holder.get());
                final Set set = (Set) ((SetProvider) this.contextProvider).get();
                final CallbackExecutor workerExecutor = ThreadPools.mainScheduler;
                Checks.checkNotNull(workerExecutor);
                return new SetScheduler(setWrapper, set, workerExecutor, (ScheduledExecutorService) ((CachedProvider) this.dependencyProvider).get());
            }
            case 7:
                return new SetAggregator((Set) ((SetProvider) this.serviceProvider).get(), ((SessionSource) this.contextProvider).getSession(), ((SessionSource) this.dependencyProvider).getTracker());
            case 8:
                return new ComponentSetFactory((Context) ((CachedProvider) this.serviceProvider).get(), (Set) ((SetProvider) this.contextProvider).get(), ((SessionSource) this.dependencyProvider).getSession());
            case 9: {
                final AdLoader adSource = ((ViewSource) this.serviceProvider).getAdSource();
                final LoadConfig loaderConfig = (LoadConfig) ((LoaderSource) this.contextProvider).provider.get();
                // The loader configuration must be present, or the check fails before the task is
                // built.
                Checks.checkNotNull(loaderConfig);
                final Executor executor = (Executor) ((CachedProvider) this.dependencyProvider).get();
                final CallbackExecutor workerExecutor = ThreadPools.mainScheduler;
                Checks.checkNotNull(workerExecutor);
                return new AdLoadTask(adSource, loaderConfig, executor, workerExecutor);
            }
            case 10:
                return this.createTaskRunner();
            case 11: {
                // Chooses a provider by status state: 0 throws NullPointerException, 1 resolves
                // serviceProvider, and any other value resolves contextProvider. Example: state 2
                // gives 2 - 1 = 1, which is not 0, so contextProvider resolves.
                final int state = ((ConfigSource) this.dependencyProvider).getConfig().status.state;
                if (state == 0) {
                    throw null;
                }
                if (state - 1 != 0) {
                    return ((ResolvingProvider) this.contextProvider).resolve();
                }
                return ((ResolvingProvider) this.serviceProvider).resolve();
            }
            case 12: {
                final String packageName2 = ((ParcelWrapper) ((AdUnitSource) this.serviceProvider).holder.details).packageName;
                Checks.checkNotNull(packageName2);
                final Context context2 = ((ContextSource) this.contextProvider).getContext();
                final CallbackExecutor workerExecutor = ThreadPools.mainScheduler;
                Checks.checkNotNull(workerExecutor);
                final Map map = (Map) ((MapProvider) this.dependencyProvider).get();
                final Set singleton;
                // With the clearcut flag on, one LogTask is returned; otherwise the empty set. A
                // null flag value would throw on unboxing.
                if ((Boolean) FlagRegistry.INSTANCE.values.get(FlagConstants.clearcutFlag)) {
                    final ClearcutLogger clearcutLogger = new ClearcutLogger(new ContextWrapper(context2, (byte) 10));
                    synchronized (clearcutLogger) {
                        // The package name is set as the tag only on a logger that has already
                        // started; the lock on the logger keeps the builder edit from
                        // interleaving.
                        if (clearcutLogger.started) {
                            try {
                                final ClientWrapperBase builder = clearcutLogger.builder;
                                builder.beginEdit();
                                ((LogEventMessage) builder.message).setTag(packageName2);
                            }
                            catch (NullPointerException ex) {
                                // A NullPointerException during tagging is logged, not thrown, so
                                // the LogTask is still returned.
                                AdRuntime.instance.logger.error("AdMobClearcutLogger.modify", ex);
                            }
                        }
                    }
                    singleton = Collections.singleton(new LogTask(new LogAction(clearcutLogger, map), workerExecutor));
                }
                else {
                    singleton = Collections.EMPTY_SET;
                }
                Checks.checkNotNull(singleton);
                return singleton;
            }
            case 13:
                // Combines a cached scope holder, a set of components and a cached clock.
                return new ComponentProviderHolder((ScopeHolder) ((CachedProvider) this.serviceProvider).get(), (Set) ((SetProvider) this.contextProvider).get(), (Clock) ((CachedProvider) this.dependencyProvider).get());
            case 14: {
                final CallbackExecutor workerExecutor = ThreadPools.mainScheduler;
                Checks.checkNotNull(workerExecutor);
                // A new PlatformHelper is created on each call, not taken from a provider.
                return new ComponentFactory(workerExecutor, (ConfigFetcher) this.serviceProvider.get(), ((DeviceSource) this.contextProvider).getDeviceInfo(), new PlatformHelper(), ((ContextSource) this.dependencyProvider).getContext());
            }
            case 15: {
                final Context context3 = ((ContextSource) this.serviceProvider).getContext();
                // The context reference must be non-null.
                final WeakReference reference = ((ContextSource) this.contextProvider).holder.reference;
                Checks.checkNotNull(reference);
                final AdConfig adConfig = (AdConfig) ((CachedProvider) this.dependencyProvider).get();
                final CallbackExecutor workerExecutor = ThreadPools.mainScheduler;
                Checks.checkNotNull(workerExecutor);
                return new AdFactory(context3, reference, adConfig, workerExecutor);
            }
            case 16:
                return this.createScheduler();
            case 17:
                return this.createFrameAdapter();
            case 18:
                return this.createHandler();
            case 19: {
                final AdContextModule appContextHolder = (AdContextModule) this.serviceProvider;
                final CallbackExecutor workerExecutor2 = ThreadPools.mainScheduler;
                Checks.checkNotNull(workerExecutor2);
                final BatteryStatusProvider batteryStatusProvider = new BatteryStatusProvider(appContextHolder.contextSource.getContext(), workerExecutor2);
                final Clock clock2 = (Clock) ((CachedProvider) this.contextProvider).get();
                Checks.checkNotNull(workerExecutor2);
                final SessionTracker sessionTracker = (SessionTracker) ((CachedProvider) this.dependencyProvider).get();
                // The CachedValueProvider duration for kind 19 comes from the timeout flag, read
                // on each call.
                final long timeout = (Long) LongFlags.timeoutFlag.value();
                return new CachedValueProvider(batteryStatusProvider, timeout, clock2, workerExecutor2, sessionTracker);
            }
            case 20: {
                final AdContextModule appContextHolder2 = (AdContextModule) this.serviceProvider;
                final CallbackExecutor workerExecutor3 = ThreadPools.mainScheduler;
                Checks.checkNotNull(workerExecutor3);
                final StorageProvider storageProvider = new StorageProvider(appContextHolder2.contextSource.getContext(), workerExecutor3, (byte) 5);
                final Clock clock3 = (Clock) ((CachedProvider) this.contextProvider).get();
                Checks.checkNotNull(workerExecutor3);
                // Kind 20 uses the fixed value 2147483647, Integer.MAX_VALUE, as its duration
                // instead of a flag.
                return new CachedValueProvider(storageProvider, 2147483647L, clock3, workerExecutor3, (SessionTracker) ((CachedProvider) this.dependencyProvider).get());
            }
            case 21: {
                final ViewComponent task = ((ViewTaskSource) this.serviceProvider).getTask();
                final Clock clock4 = (Clock) ((CachedProvider) this.contextProvider).get();
                final CallbackExecutor workerExecutor4 = ThreadPools.mainScheduler;
                Checks.checkNotNull(workerExecutor4);
                final SessionTracker sessionTracker = (SessionTracker) ((CachedProvider) this.dependencyProvider).get();
                // Same pattern as kind 19, with the retry flag as the duration and the task from a
                // ViewTaskSource.
                final long retry = (Long) LongFlags.retryFlag.value();
                return new CachedValueProvider(task, retry, clock4, workerExecutor4, sessionTracker);
            }
            case 22: {
                final ValueLoader loader = ((ValueLoaderSource) this.serviceProvider).getResult();
                final Clock clock = (Clock) ((CachedProvider) this.contextProvider).get();
                final CallbackExecutor workerExecutor = ThreadPools.mainScheduler;
                Checks.checkNotNull(workerExecutor);
                final SessionTracker sessionTracker = (SessionTracker) ((CachedProvider) this.dependencyProvider).get();
                final long cache = (Long) LongFlags.cacheFlag.value();
                return new CachedValueProvider(loader, cache, clock, workerExecutor, sessionTracker);
            }
            case 23: {
                final ValueLoader loader = ((ResultSource2) this.serviceProvider).getResult();
                final Clock clock = (Clock) ((CachedProvider) this.contextProvider).get();
                final CallbackExecutor workerExecutor = ThreadPools.mainScheduler;
                Checks.checkNotNull(workerExecutor);
                // Kind 23 also uses the fixed 2147483647 duration.
                return new CachedValueProvider(loader, 2147483647L, clock, workerExecutor, (SessionTracker) ((CachedProvider) this.dependencyProvider).get());
            }
            case 24: {
                // Kinds 24 and 27 build their StorageProvider through the AdContextModule,
                // interstitial here and banner below, each with its own flag.
                final StorageProvider interstitial = ((AdContextModule) this.serviceProvider).createInterstitial();
                final Clock clock5 = (Clock) ((CachedProvider) this.contextProvider).get();
                final CallbackExecutor workerExecutor5 = ThreadPools.mainScheduler;
                Checks.checkNotNull(workerExecutor5);
                final SessionTracker sessionTracker = (SessionTracker) ((CachedProvider) this.dependencyProvider).get();
                final long ttl = (Long) LongFlags.ttlFlag.value();
                return new CachedValueProvider(interstitial, ttl, clock5, workerExecutor5, sessionTracker);
            }
            case 25: {
                final ValueLoader loader = ((ResultSource3) this.serviceProvider).getResult();
                final Clock clock = (Clock) ((CachedProvider) this.contextProvider).get();
                final CallbackExecutor workerExecutor = ThreadPools.mainScheduler;
                Checks.checkNotNull(workerExecutor);
                final SessionTracker sessionTracker = (SessionTracker) ((CachedProvider) this.dependencyProvider).get();
                final long delay = (Long) LongFlags.delayFlag.value();
                return new CachedValueProvider(loader, delay, clock, workerExecutor, sessionTracker);
            }
            case 26: {
                final ViewComponent view = ((ViewSource2) this.serviceProvider).createView();
                final Clock clock = (Clock) ((CachedProvider) this.contextProvider).get();
                final CallbackExecutor workerExecutor = ThreadPools.mainScheduler;
                Checks.checkNotNull(workerExecutor);
                final SessionTracker sessionTracker = (SessionTracker) ((CachedProvider) this.dependencyProvider).get();
                final long limit = (Long) LongFlags.limitFlag.value();
                return new CachedValueProvider(view, limit, clock, workerExecutor, sessionTracker);
            }
            case 27: {
                final StorageProvider banner = ((AdContextModule) this.serviceProvider).createBanner();
                final Clock clock6 = (Clock) ((CachedProvider) this.contextProvider).get();
                final CallbackExecutor workerExecutor6 = ThreadPools.mainScheduler;
                Checks.checkNotNull(workerExecutor6);
                final SessionTracker sessionTracker = (SessionTracker) ((CachedProvider) this.dependencyProvider).get();
                final long refresh = (Long) LongFlags.refreshFlag.value();
                return new CachedValueProvider(banner, refresh, clock6, workerExecutor6, sessionTracker);
            }
            case 28:
                return this.createLayoutAdapter();
            // Any kind outside 0 to 28 builds a ViewComponent from a config, cached package info
            // and a settings value.
            default: {
                final CallbackExecutor workerExecutor = ThreadPools.mainScheduler;
                Checks.checkNotNull(workerExecutor);
                return new ViewComponent(workerExecutor, ((ConfigSource) this.serviceProvider).getConfig(), (PackageInfo) ((CachedProvider) this.contextProvider).get(), ((ProviderSource) this.dependencyProvider).getSettingsValue());
            }
        }
    }
}
