// Stand-in: the protobuf-lite message that TelemetryEvent holds (its schema is blanked): the default instance,
// new instances and builders.
package unnamed;

public final class TelemetrySettings extends GeneratedMessageLite {
    private static final TelemetrySettings DEFAULT_INSTANCE = new TelemetrySettings();

    static {
        registerDefaultInstance(TelemetrySettings.class, DEFAULT_INSTANCE);
    }

    public static TelemetrySettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int method, GeneratedMessageLite argument) {
        return method == 4 ? new TelemetrySettings() : method == 5 ? new ProcessorBase(DEFAULT_INSTANCE) : method == 6 ? DEFAULT_INSTANCE : null;
    }
}
