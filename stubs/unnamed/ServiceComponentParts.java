// Stand-in: the ads SDK's Dagger component parts that ServiceFactory wires, called members only: the
// modules it reads (RpcModule, SchemaModule, ClickModule, ContextModule, NameModule with its NameSource,
// DiagnosticsModule, LoggingModule with its EventLoggerFactory; each a ComponentProvider), the seven objects
// its cases build, each holding the parts it is given (SyncCoordinator, ReportUploader, SessionTracker,
// ScheduledReporter, TelemetryScope, PeriodicTaskRunner with its TaskConfigSnapshot, and BannerAdClient,
// named BannerAdController there, whose constructor takes other parts here), and the parts' types, which
// nothing calls members of (its ApiClient is the Wear client's, in DataClient.java). No ad, telemetry or
// report service is rebuilt.
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

final class TaskScheduler {
    final Object[] parts;

    TaskScheduler(ScheduledExecutorService scheduler, CallbackExecutor main, CallbackExecutor background, ExecutorConfig config, ProviderRef factory, byte kind) {
        this.parts = new Object[] {scheduler, main, background, config, factory, kind};
    }
}

final class RecordWriter {
}

final class DiagnosticsSink {
}

final class RecordStorage {
}

final class UploadQueue {
}

final class ProtoSchemaUtils {
}

final class EnvironmentInfo {
}

final class PayloadCodec {
}

final class SessionStore {
}

final class SessionNotifier {
}

final class PolicyHolder {
}

final class ValidationRules {
}

final class IdentitySource {
}

final class CounterBox {
}

final class ReportFormatter {
}

final class ReportSender {
}

final class SpanRegistry {
}

final class SpanExporter {
}

final class SamplingPolicy {
}

final class ResourceInfo {
}

final class TaskQueue {
}

final class NetworkMonitor {
}

final class PowerMonitor {
}

final class RpcEnvironment {
}

final class BannerImpressionTracker {
}

final class BannerClickTracker {
}

final class AuthTokenManager {
}

final class BannerAdService {
}

final class AdClock {
}

final class SyncCoordinator {
    final Object[] parts;

    SyncCoordinator(TaskScheduler scheduler, ClockSource clock, SubscriptionTracker subscriptions, RecordWriter writer, ApiClient api, DiagnosticsSink diagnostics, EventLogger logger, RecordStorage storage) {
        this.parts = new Object[] {scheduler, clock, subscriptions, writer, api, diagnostics, logger, storage};
    }
}

final class ReportUploader {
    final Object[] parts;

    ReportUploader(Context context, UploadQueue queue, FeatureFlags flags, ProtoSchemaUtils schemas, String first, String second, EnvironmentInfo environment, PayloadCodec codec) {
        this.parts = new Object[] {context, queue, flags, schemas, first, second, environment, codec};
    }
}

final class SessionTracker {
    final Object[] parts;

    SessionTracker(SessionStore store, SessionNotifier notifier, PolicyHolder policy, Context context, ClockReader clock, ValidationRules rules, IdentitySource identity, CounterBox first, CounterBox second, String name) {
        this.parts = new Object[] {store, notifier, policy, context, clock, rules, identity, first, second, name};
    }
}

final class ScheduledReporter {
    final Object[] parts;

    ScheduledReporter(BackgroundExecutor background, ScheduledExecutorService scheduler, String name, ReportFormatter formatter, Context context, ProtoSchemaUtils schemas, ReportSender sender, ConsentState consent, RetryPolicy retry) {
        this.parts = new Object[] {background, scheduler, name, formatter, context, schemas, sender, consent, retry};
    }
}

final class TelemetryScope {
    final Object[] parts;

    TelemetryScope(String name, SpanRegistry spans, Context context, SpanExporter exporter, SamplingPolicy sampling, ClockReader clock, EnvironmentInfo environment, ResourceInfo resource) {
        this.parts = new Object[] {name, spans, context, exporter, sampling, clock, environment, resource};
    }
}

final class PeriodicTaskRunner {
    final Object[] parts;

    PeriodicTaskRunner(Context context, ClockReader clock, ScheduledExecutorService scheduler, TaskQueue queue, TaskConfigSnapshot config, NetworkMonitor network, PowerMonitor power, Object handle) {
        this.parts = new Object[] {context, clock, scheduler, queue, config, network, power, handle};
    }
}

final class BannerAdClient {
    final Object[] parts;

    BannerAdClient(RpcEnvironment environment, ProtoSchemaUtils schemas, BannerImpressionTracker impressions, BannerClickTracker clicks, AuthTokenManager tokens, BannerAdService service, Executor executor, BackgroundExecutor background, AdClock clock) {
        this.parts = new Object[] {environment, schemas, impressions, clicks, tokens, service, executor, background, clock};
    }
}

final class RpcModule implements ComponentProvider {
    final RpcEnvironment environment = new RpcEnvironment();

    RpcEnvironment provideEnvironment() {
        return environment;
    }

    FeatureFlags provideFlags() {
        return FeatureFlags.INSTANCE;
    }

    @Override
    public Object get() {
        return provideEnvironment();
    }
}

final class SchemaModule implements ComponentProvider {
    final ProtoSchemaUtils schemaUtils = new ProtoSchemaUtils();

    ProtoSchemaUtils provideSchemaUtils() {
        return schemaUtils;
    }

    @Override
    public Object get() {
        return provideSchemaUtils();
    }
}

final class ClickModule implements ComponentProvider {
    final BannerClickTracker clickTracker = new BannerClickTracker();

    BannerClickTracker provideClickTracker() {
        return clickTracker;
    }

    @Override
    public Object get() {
        return provideClickTracker();
    }
}

/** The application context and the clock it is read with. */
final class ContextModule implements ComponentProvider {
    final Context context;

    ContextModule(Context context) {
        this.context = context;
    }

    Context provideContext() {
        return context;
    }

    ClockReader provideTimeSource() {
        return ClockSource.clock;
    }

    @Override
    public Object get() {
        return provideContext();
    }
}

/** A name and the source of the configuration read under it. */
final class NameModule implements ComponentProvider {
    final String name;
    final NameSource source;

    NameModule(String name, NameSource source) {
        this.name = name;
        this.source = source;
    }

    String provideName() {
        return name;
    }

    @Override
    public Object get() {
        return provideName();
    }
}

interface NameSource {
    Object read();
}

/** A configuration as read at one time. */
final class TaskConfigSnapshot {
    final Object values;

    private TaskConfigSnapshot(Object values) {
        this.values = values;
    }

    static TaskConfigSnapshot from(Object values) {
        return new TaskConfigSnapshot(values);
    }
}

final class DiagnosticsModule implements ComponentProvider {
    final Object handle;

    DiagnosticsModule(Object handle) {
        this.handle = handle;
    }

    Object provideHandle() {
        return handle;
    }

    @Override
    public Object get() {
        return provideHandle();
    }
}

final class LoggingModule implements ComponentProvider {
    final DiagnosticsSink sink = new DiagnosticsSink();
    final EventLoggerFactory factory = EventLogger::new;

    DiagnosticsSink provideSink() {
        return sink;
    }

    @Override
    public Object get() {
        return provideSink();
    }
}

interface EventLoggerFactory {
    EventLogger create();
}
