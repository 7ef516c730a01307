/*
 * Builds one object per get call, with the kind fixed at construction by caseId. Each constructor
 * stores eight providers in slot fields and sets a case; get then resolves the providers that case
 * needs, casting each slot to the type that constructor took, and passes the results to a new
 * object. Nothing is resolved at construction, so every get pulls its dependencies from the
 * providers again.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory implements ComponentProvider {
    /**
     * Branch selector for get; constructors fix it at 0, 2, 4, 5 or 6 or take it as an argument,
     * and values without a branch, such as 6, land on default.
     */
    public final byte caseId;
    /**
     * Slot names do not describe contents: in case 2 clockProvider and configProvider both yield
     * Strings, and in case 5 contextProvider holds the scope name.
     */
    public final ComponentProvider configProvider;
    public final ComponentProvider contextProvider;
    public final ComponentProvider executorProvider;
    public final ComponentProvider appProvider;
    public final ComponentProvider loggerProvider;
    public final ComponentProvider storageProvider;
    /**
     * These two are CachedProvider in every constructor, so get calls them without a cast.
     */
    public final CachedProvider schedulerProvider;
    public final CachedProvider clockProvider;

    /**
     * This sets case 0, which builds a BannerAdClient through createInstance.
     */
    public ServiceFactory(RpcModule contextProvider, SchemaModule executorProvider, ComponentProvider configProvider, ClickModule appProvider, ComponentProvider loggerProvider, ComponentProvider storageProvider, CachedProvider schedulerProvider, CachedProvider clockProvider) {
        this.caseId = 0;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.appProvider = appProvider;
        this.loggerProvider = loggerProvider;
        this.storageProvider = storageProvider;
        this.schedulerProvider = schedulerProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * Case 6 has no branch of its own, so get builds a PeriodicTaskRunner through default; the
     * module types taken here are exactly the ones default casts to.
     */
    public ServiceFactory(ContextModule contextProvider, ContextModule executorProvider, CachedProvider schedulerProvider, CachedProvider clockProvider, NameModule configProvider, CachedProvider appProvider, CachedProvider loggerProvider, DiagnosticsModule storageProvider) {
        this.caseId = (byte) 6;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
        this.appProvider = appProvider;
        this.loggerProvider = loggerProvider;
        this.storageProvider = storageProvider;
    }

    /**
     * Case 2 builds a ReportUploader; appProvider must be an RpcModule and executorProvider a
     * SchemaModule, since that branch casts them.
     */
    public ServiceFactory(ContextModule contextProvider, CachedProvider schedulerProvider, RpcModule appProvider, SchemaModule executorProvider, CachedProvider clockProvider, ComponentProvider configProvider, CachedProvider loggerProvider, CachedProvider storageProvider) {
        this.caseId = (byte) 2;
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
        this.appProvider = appProvider;
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
        this.loggerProvider = loggerProvider;
        this.storageProvider = storageProvider;
    }

    /**
     * The only constructor for cases 1 and 3 or any other id; it checks nothing, so each slot must
     * already have the type the chosen branch casts to or get throws ClassCastException, for
     * example case 1 needs LoggingModule in appProvider and loggerProvider.
     */
    public ServiceFactory(CachedProvider schedulerProvider, CachedProvider clockProvider, CachedProvider contextProvider, ComponentProvider executorProvider, ComponentProvider configProvider, ComponentProvider appProvider, ComponentProvider loggerProvider, ComponentProvider storageProvider, byte caseId) {
        this.caseId = caseId;
        this.schedulerProvider = schedulerProvider;
        this.clockProvider = clockProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.appProvider = appProvider;
        this.loggerProvider = loggerProvider;
        this.storageProvider = storageProvider;
    }

    /**
     * Case 4 builds a ScheduledReporter.
     */
    public ServiceFactory(CachedProvider schedulerProvider, ComponentProvider configProvider, CachedProvider clockProvider, CachedProvider contextProvider, SchemaModule executorProvider, CachedProvider appProvider, CachedProvider loggerProvider, CachedProvider storageProvider) {
        this.caseId = (byte) 4;
        this.schedulerProvider = schedulerProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.appProvider = appProvider;
        this.loggerProvider = loggerProvider;
        this.storageProvider = storageProvider;
    }

    /**
     * Case 5 builds a TelemetryScope and reads both InstanceProvider values directly instead of
     * calling get on them.
     */
    public ServiceFactory(InstanceProvider contextProvider, CachedProvider schedulerProvider, InstanceProvider executorProvider, CachedProvider clockProvider, CachedProvider configProvider, ContextModule appProvider, CachedProvider loggerProvider, CachedProvider storageProvider) {
        this.caseId = (byte) 5;
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
        this.appProvider = appProvider;
        this.loggerProvider = loggerProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public final Object get() {
        byte caseId = this.caseId;
        ComponentProvider storageProvider = this.storageProvider;
        ComponentProvider loggerProvider = this.loggerProvider;
        ComponentProvider appProvider = this.appProvider;
        ComponentProvider configProvider = this.configProvider;
        CachedProvider clockProvider = this.clockProvider;
        CachedProvider schedulerProvider = this.schedulerProvider;
        ComponentProvider executorProvider = this.executorProvider;
        ComponentProvider contextProvider = this.contextProvider;
        switch (caseId) {
            case 0:
                return createInstance();
            case 1:
                // Case 1 resolves all eight dependencies in argument order; the two LoggingModule
                // slots give a sink and a logger made by its factory.
                TaskScheduler scheduler = (TaskScheduler) schedulerProvider.get();
                ClockSource clock = (ClockSource) clockProvider.get();
                SubscriptionTracker subscriptionTracker = (SubscriptionTracker) ((CachedProvider) contextProvider).get();
                RecordWriter writer = (RecordWriter) ((CachedProvider) executorProvider).get();
                ApiClient api = (ApiClient) ((CachedProvider) configProvider).get();
                DiagnosticsSink diagnostics = ((LoggingModule) appProvider).provideSink();
                EventLogger logger = ((LoggingModule) loggerProvider).factory.create();
                RecordStorage storage = (RecordStorage) ((CachedProvider) storageProvider).get();
                return new SyncCoordinator(scheduler, clock, subscriptionTracker, writer, api, diagnostics, logger, storage);
            case 2:
                Context context = ((ContextModule) contextProvider).provideContext();
                UploadQueue uploadQueue = (UploadQueue) schedulerProvider.get();
                FeatureFlags flags = ((RpcModule) appProvider).provideFlags();
                ProtoSchemaUtils schemaUtils = ((SchemaModule) executorProvider).provideSchemaUtils();
                // firstValue comes from clockProvider and secondValue from configProvider; both
                // are cast to String, so filling the two slots the other way round swaps the
                // values without any error.
                String firstValue = (String) clockProvider.get();
                String secondValue = (String) configProvider.get();
                EnvironmentInfo environment = (EnvironmentInfo) ((CachedProvider) loggerProvider).get();
                PayloadCodec codec = (PayloadCodec) ((CachedProvider) storageProvider).get();
                return new ReportUploader(context, uploadQueue, flags, schemaUtils, firstValue, secondValue, environment, codec);
            case 3:
                // Two new CounterBox instances are made per call, so no two SessionTrackers share
                // counters.
                return new SessionTracker((SessionStore) schedulerProvider.get(), (SessionNotifier) clockProvider.get(), (PolicyHolder) ((CachedProvider) contextProvider).get(), ((ContextModule) executorProvider).provideContext(), ((ContextModule) configProvider).provideTimeSource(), (ValidationRules) ((CachedProvider) appProvider).get(), (IdentitySource) ((CachedProvider) loggerProvider).get(), new CounterBox(), new CounterBox(), ((NameModule) storageProvider).provideName());
            case 4:
                BackgroundExecutor backgroundExecutor = BackgroundExecutors.BACKGROUND;
                // The shared background executor is checked for null before use, here and in
                // createInstance.
                NullChecks.checkNotNull(backgroundExecutor);
                return new ScheduledReporter(backgroundExecutor, (ScheduledExecutorService) schedulerProvider.get(), (String) configProvider.get(), (ReportFormatter) clockProvider.get(), (Context) ((CachedProvider) contextProvider).get(), ((SchemaModule) executorProvider).provideSchemaUtils(), (ReportSender) ((CachedProvider) appProvider).get(), (ConsentState) ((CachedProvider) loggerProvider).get(), (RetryPolicy) ((CachedProvider) storageProvider).get());
            case 5:
                InstanceProvider instanceProvider = (InstanceProvider) contextProvider;
                // The scope name is whatever the provider holds at call time, and the context is
                // read the same way from executorProvider.
                String scopeName = (String) instanceProvider.instance;
                return new TelemetryScope(scopeName, (SpanRegistry) schedulerProvider.get(), (Context) ((InstanceProvider) executorProvider).instance, (SpanExporter) clockProvider.get(), (SamplingPolicy) ((CachedProvider) configProvider).get(), ((ContextModule) appProvider).provideTimeSource(), (EnvironmentInfo) ((CachedProvider) loggerProvider).get(), (ResourceInfo) ((CachedProvider) storageProvider).get());
            default:
                // read() on the config source runs on every get, and its result goes through
                // TaskConfigSnapshot.from.
                return new PeriodicTaskRunner(((ContextModule) contextProvider).provideContext(), ((ContextModule) executorProvider).provideTimeSource(), (ScheduledExecutorService) schedulerProvider.get(), (TaskQueue) clockProvider.get(), TaskConfigSnapshot.from(((NameModule) configProvider).source.read()), (NetworkMonitor) ((CachedProvider) appProvider).get(), (PowerMonitor) ((CachedProvider) loggerProvider).get(), ((DiagnosticsModule) storageProvider).provideHandle());
        }
    }

    /**
     * Resolves the nine BannerAdClient dependencies in argument order; the casts need the slot
     * types of the case-0 constructor, so calling it on a factory built another way can throw
     * ClassCastException.
     */
    public final BannerAdClient createInstance() {
        RpcEnvironment rpcEnv = ((RpcModule) this.contextProvider).provideEnvironment();
        ProtoSchemaUtils protoSchemaUtils = ((SchemaModule) this.executorProvider).provideSchemaUtils();
        BannerImpressionTracker bannerAdImp = (BannerImpressionTracker) this.configProvider.get();
        BannerClickTracker bannerAdClick = ((ClickModule) this.appProvider).provideClickTracker();
        AuthTokenManager authTokenManager = (AuthTokenManager) ((ComponentProvider) this.loggerProvider).get();
        BannerAdService bannerAdService = (BannerAdService) ((ComponentProvider) this.storageProvider).get();
        // Here schedulerProvider supplies the Executor and clockProvider the AdClock.
        Executor executor = (Executor) this.schedulerProvider.get();
        BackgroundExecutor backgroundExecutor = BackgroundExecutors.BACKGROUND;
        NullChecks.checkNotNull(backgroundExecutor);
        AdClock clock = (AdClock) this.clockProvider.get();
        return new BannerAdClient(rpcEnv, protoSchemaUtils, bannerAdImp, bannerAdClick, authTokenManager, bannerAdService, executor, backgroundExecutor, clock);
    }
}
