/*
 * Protocol-buffer lite message holding settings, a start and end time, and a byte payload. It
 * registers one shared default instance when the class loads. dispatch answers the runtime's
 * requests for a new instance, a builder or message info. The getters return the stored fields,
 * and getSettings substitutes the default TelemetrySettings when none is set.
 */
package unnamed;

public final class TelemetryEvent extends GeneratedMessageLite2 {
    private static final TelemetryEvent DEFAULT_INSTANCE = new TelemetryEvent();
    private int bitField;
    private TelemetrySettings settings;
    private long startTime;
    private long endTime;
    /**
     * The payload starts as ByteChunk.EMPTY rather than null.
     */
    private ByteChunk payload = ByteChunk.EMPTY;

    static {
        GeneratedMessageLite2.registerDefaultInstance(TelemetryEvent.class, DEFAULT_INSTANCE);
    }

    public static TelemetryEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ByteChunk getPayload() {
        return payload;
    }

    public final long getEndTime() {
        return endTime;
    }

    @Override
    public final Object dispatch(int method, GeneratedMessageLite2 other) {
        // 2: message info, 3: new instance, 4: new builder
        switch (EnumUtils.ordinalOf(method)) {
            case 3: {
                return new TelemetryEvent();
            }
            case 2: {
                Object[] objects = new Object[]{"", "", "", "", ""};
                TelemetryEvent defaultInstance = DEFAULT_INSTANCE;
                return new ProtoMessageInfo(defaultInstance, "", objects);
            }
            case 4: {
                // Builders start from the shared default instance rather than from this object.
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            default:
                return null;
        }
    }

    public final TelemetrySettings getSettings() {
        TelemetrySettings settings = this.settings;
        return settings == null ? TelemetrySettings.getDefaultInstance() : settings;
    }
}
