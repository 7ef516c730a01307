// Stand-in: the ads SDK's Dagger parts that ProviderFactory2 wires, called members only: the providers
// its kinds read (each a ComponentProvider: the sources of a context, config, session, settings, view,
// loader and result), the objects its kinds build, each holding the parts it is given, the SDK's shared
// executors (ThreadPools), its runtime's logger, its long flags (each reads its default value) and
// Clearcut's logger with its builder. No ad, logging or measurement service is rebuilt.
package unnamed;

import android.content.Context;
import android.util.Log;
import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ScheduledExecutorService;

/** The SDK's shared executors: both run their work on the common pool. */
final class ThreadPools {
    static final CallbackExecutor mainScheduler = ForkJoinPool.commonPool()::execute;
    static final CallbackExecutor backgroundScheduler = ForkJoinPool.commonPool()::execute;

    private ThreadPools() {
    }
}

/** The SDK's runtime: its utilities and its logger. */
final class AdRuntime {
    static final AdRuntime instance = new AdRuntime();
    final UtilityHolder utility = new UtilityHolder();
    final RuntimeLogger logger = new RuntimeLogger();
}

final class UtilityHolder {
}

final class RuntimeLogger {
    void error(String where, Throwable error) {
        Log.e("Ads", where, error);
    }
}

/** A flag of a long value (its default, with no flag service here). */
final class LongFlag extends FlagKey {
    LongFlag(long fallback) {
        super(fallback);
    }

    Object value() {
        return FlagRegistry.INSTANCE.values.get(this);
    }
}

final class LongFlags {
    static final LongFlag timeoutFlag = new LongFlag(0L);
    static final LongFlag retryFlag = new LongFlag(0L);
    static final LongFlag cacheFlag = new LongFlag(0L);
    static final LongFlag ttlFlag = new LongFlag(0L);
    static final LongFlag delayFlag = new LongFlag(0L);
    static final LongFlag limitFlag = new LongFlag(0L);
    static final LongFlag refreshFlag = new LongFlag(0L);

    private LongFlags() {
    }
}

final class FlagConstants {
    /** Whether the SDK logs to Clearcut (off). */
    static final FlagKey clearcutFlag = new FlagKey(Boolean.FALSE);

    private FlagConstants() {
    }
}

/** A context and the version info it is read with, and the holder of the activity it shows in. */
class ContextSource implements ComponentProvider {
    final Context context;
    final ServiceConfig serviceConfig;
    final ActivityHolder holder;

    ContextSource(Context context, ServiceConfig serviceConfig, ActivityHolder holder) {
        this.context = context;
        this.serviceConfig = serviceConfig;
        this.holder = holder;
    }

    Context getContext() {
        return context;
    }

    ServiceConfig getServiceConfig() {
        return serviceConfig;
    }

    @Override
    public Object get() {
        return context;
    }
}

final class ActivityHolder {
    final WeakReference reference;

    ActivityHolder(WeakReference reference) {
        this.reference = reference;
    }
}

/** The application context's module: it makes the storages of the interstitial and banner formats. */
final class AdContextModule implements ComponentProvider {
    final ContextSource contextSource;

    AdContextModule(ContextSource contextSource) {
        this.contextSource = contextSource;
    }

    StorageProvider createInterstitial() {
        return new StorageProvider(contextSource.getContext(), ThreadPools.mainScheduler, (byte) 3);
    }

    StorageProvider createBanner() {
        return new StorageProvider(contextSource.getContext(), ThreadPools.mainScheduler, (byte) 1);
    }

    @Override
    public Object get() {
        return contextSource.getContext();
    }
}

interface SettingsSource extends ComponentProvider {
    SdkSettings getSettings();
}

final class SettingsModule implements ComponentProvider {
    final ComponentProvider settingsSource;
    final ComponentProvider executorProvider;

    SettingsModule(ComponentProvider settingsSource, ComponentProvider executorProvider) {
        this.settingsSource = settingsSource;
        this.executorProvider = executorProvider;
    }

    @Override
    public Object get() {
        return settingsSource.get();
    }
}

interface ConfigSource extends ComponentProvider {
    RequestConfig getConfig();
}

final class RequestStatus {
    int state;
}

final class LayoutHolder {
    Object view;
}

/** A view's source: the holder of its layout and the loader of its ad. */
class ViewSource implements ComponentProvider {
    final Object counterHolder;
    final AdLoader adSource;

    ViewSource(Object counterHolder, AdLoader adSource) {
        this.counterHolder = counterHolder;
        this.adSource = adSource;
    }

    AdLoader getAdSource() {
        return adSource;
    }

    @Override
    public Object get() {
        return adSource;
    }
}

interface SetProvider extends ComponentProvider {
}

interface MapProvider extends ComponentProvider {
}

/** A module holding the provider of a set. */
class SetHolder implements ComponentProvider {
    final ComponentProvider holder;

    SetHolder(ComponentProvider holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return holder.get();
    }
}

/** A module holding the provider of a loader's config. */
class LoaderSource implements ComponentProvider {
    final ComponentProvider provider;

    LoaderSource(ComponentProvider provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provider.get();
    }
}

interface SessionSource extends ComponentProvider {
    AdSessionState getSession();

    SessionTracker getTracker();
}

interface ProviderSource extends ComponentProvider {
    RequestSession getSession();

    NpaSettings getSettingsValue();
}

/** An ad unit's module: the holder of its details. */
class AdUnitSource implements ComponentProvider {
    final AdUnitHolder holder;

    AdUnitSource(AdUnitHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return holder;
    }
}

final class AdUnitHolder {
    Object details;
}

interface DeviceSource extends ComponentProvider {
    Object getDeviceInfo();
}

/** A provider that hands out what it resolves to. */
interface ResolvingProvider extends ComponentProvider {
    default Object resolve() {
        return get();
    }
}

interface ViewTaskSource extends ComponentProvider {
    ViewComponent getTask();
}

interface ValueLoaderSource extends ComponentProvider {
    ValueLoader getResult();
}

interface ResultSource2 extends ComponentProvider {
    ValueLoader getResult();
}

interface ResultSource3 extends ComponentProvider {
    ValueLoader getResult();
}

interface ViewSource2 extends ComponentProvider {
    ViewComponent createView();
}

interface ValueLoader {
}

/** A request's session: the counter its ids are drawn from. */
final class RequestSession {
    final RequestCounter evaluator = new RequestCounter();
}

final class RequestCounter {
    Object counter = BigInteger.ONE;
    String lastValue;
}

final class AdSessionState {
    NativeAdInfo nativeAd;
    AdResponse adResponse;
}

final class NativeAdInfo {
}

final class ParcelWrapper {
    String packageName;
}

final class SdkSettings {
}

final class ScopeHolder {
}

final class EventHub {
}

final class ConfigFetcher {
}

final class PlatformHelper {
}

final class LogEventMessage {
    String tag;

    void setTag(String tag) {
        this.tag = tag;
    }
}

final class ContextWrapper {
    final Context context;
    final byte kind;

    ContextWrapper(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }
}

/** Clearcut's logger: the builder of its log event, once it is started. */
final class ClearcutLogger {
    final ContextWrapper context;
    boolean started;
    ClientWrapperBase builder;

    ClearcutLogger(ContextWrapper context) {
        this.context = context;
    }
}

/** The objects ProviderFactory2 builds, each holding the parts it is given. */
class PartsHolder {
    final Object[] parts;

    PartsHolder(Object... parts) {
        this.parts = parts;
    }
}

final class ExecutorConfig extends PartsHolder {
    ExecutorConfig(Context context, CallbackExecutor executor, byte kind) {
        super(context, executor, kind);
    }
}

final class ScopedSettings extends PartsHolder {
    ScopedSettings(CallbackExecutor executor, SdkSettings settings, ScopeHolder scope) {
        super(executor, settings, scope);
    }
}

final class AdTaskRunner extends PartsHolder {
    AdTaskRunner(CallbackExecutor executor, SdkSettings settings, ScopedSettings scoped, ScopeHolder scope, byte kind) {
        super(executor, settings, scoped, scope, kind);
    }
}

final class ViewComponent extends PartsHolder {
    ViewComponent(CallbackExecutor executor, Context context, RequestConfig config, android.widget.FrameLayout frame, byte kind) {
        super(executor, context, config, frame, kind);
    }

    ViewComponent(CallbackExecutor executor, EventHub hub, RequestConfig config, String value, byte kind) {
        super(executor, hub, config, value, kind);
    }

    ViewComponent(CallbackExecutor executor, android.widget.FrameLayout frame, Context context, Set set) {
        super(executor, frame, context, set);
    }

    ViewComponent(CallbackExecutor executor, RequestConfig config, android.content.pm.PackageInfo info, NpaSettings settings) {
        super(executor, config, info, settings);
    }
}

final class AdSessionInfo extends PartsHolder {
    AdSessionInfo(String id, ServiceConfig config, String format, org.json.JSONObject json, boolean isNative) {
        super(id, config, format, json, isNative);
    }
}

final class FragmentBinder extends PartsHolder {
    FragmentBinder(FragmentRef fragment, SessionTracker tracker, AdSessionState session) {
        super(fragment, tracker, session);
    }
}

final class RequestIdentity extends PartsHolder {
    RequestIdentity(Clock clock, RequestSession session, String id, String packageName) {
        super(clock, session, id, packageName);
    }
}

final class ContextBinder extends PartsHolder {
    ContextBinder(Context context, ServiceConfig serviceConfig, RequestConfig config, byte kind) {
        super(context, serviceConfig, config, kind);
    }
}

final class NativeAdFactory extends PartsHolder {
    NativeAdFactory(Context context, ServiceConfig config, NativeAdInfo nativeAd, String response) {
        super(context, config, nativeAd, response);
    }
}

final class SetWrapper extends PartsHolder {
    SetWrapper(Set set) {
        super(set);
    }
}

final class SetScheduler extends PartsHolder {
    SetScheduler(SetWrapper wrapper, Set set, CallbackExecutor executor, ScheduledExecutorService scheduler) {
        super(wrapper, set, executor, scheduler);
    }
}

final class SetAggregator extends PartsHolder {
    SetAggregator(Set set, AdSessionState session, SessionTracker tracker) {
        super(set, session, tracker);
    }
}

final class ComponentSetFactory extends PartsHolder {
    ComponentSetFactory(Context context, Set set, AdSessionState session) {
        super(context, set, session);
    }
}

final class LogAction extends PartsHolder {
    LogAction(ClearcutLogger logger, Map map) {
        super(logger, map);
    }
}

final class LogTask extends PartsHolder {
    LogTask(LogAction action, CallbackExecutor executor) {
        super(action, executor);
    }
}

final class ComponentProviderHolder extends PartsHolder {
    ComponentProviderHolder(ScopeHolder scope, Set set, Clock clock) {
        super(scope, set, clock);
    }
}

final class ComponentFactory extends PartsHolder {
    ComponentFactory(CallbackExecutor executor, ConfigFetcher fetcher, Object deviceInfo, PlatformHelper platform, Context context) {
        super(executor, fetcher, deviceInfo, platform, context);
    }
}

final class AdFactory extends PartsHolder {
    AdFactory(Context context, WeakReference reference, AdConfig config, CallbackExecutor executor) {
        super(context, reference, config, executor);
    }
}

final class BatteryStatusProvider extends PartsHolder {
    BatteryStatusProvider(Context context, CallbackExecutor executor) {
        super(context, executor);
    }
}

final class StorageProvider extends PartsHolder {
    StorageProvider(Context context, CallbackExecutor executor, byte kind) {
        super(context, executor, kind);
    }
}

final class CachedValueProvider extends PartsHolder {
    CachedValueProvider(Object loader, long lifetime, Clock clock, CallbackExecutor executor, SessionTracker tracker) {
        super(loader, lifetime, clock, executor, tracker);
    }
}
