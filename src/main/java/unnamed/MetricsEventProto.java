/*
 * Protocol buffer lite message with a name, a label, start and end times, and a duration in
 * nanoseconds. Each setter records presence by setting one bit in bitField0 before it stores the
 * value. Parsing and builder creation go through the shared DEFAULT_INSTANCE registered in the
 * static block, and dynamicMethod supplies the message info, new instances and builders that
 * GeneratedMessageLite2 asks for.
 */
package unnamed;

import java.util.Objects;

public final class MetricsEventProto extends GeneratedMessageLite2 {
    private static final MetricsEventProto DEFAULT_INSTANCE;
    /**
     * Presence bits are 1 for name, 2 for label, 4 for startTime, 8 for endTime and 16 for
     * durationNanos; for example, setting name and endTime leaves 9.
     */
    private int bitField0;
    private String name = "";
    private String label = "";
    private long startTime;
    private long endTime;
    private long durationNanos;

    static {
        MetricsEventProto metricsEventProto = new MetricsEventProto();
        DEFAULT_INSTANCE = metricsEventProto;
        GeneratedMessageLite2.registerDefaultInstance(MetricsEventProto.class, metricsEventProto);
    }

    /**
     * Parses with the ConfigKeys2.empty registry and then checks initialization. The overload
     * below returns the partially parsed message without that check.
     */
    public static MetricsEventProto parseFrom(ProtoBytes data) {
        GeneratedMessageLite2 message = GeneratedMessageLite2.parsePartialFrom(DEFAULT_INSTANCE, data, ConfigKeys2.empty);
        GeneratedMessageLite2.checkMessageInitialized(message);
        return (MetricsEventProto) message;
    }

    public static MetricsEventProto parseFrom(ProtoBytes data, ConfigKeys2 registry) {
        return (MetricsEventProto) GeneratedMessageLite2.parsePartialFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static MetricsEventProtoBuilder newBuilder() {
        return (MetricsEventProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MetricsEventProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        // A null string throws here before the presence bit is set, so a failed call leaves the
        // message unchanged.
        Objects.requireNonNull(name);
        this.bitField0 |= 1;
        this.name = name;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(String label) {
        Objects.requireNonNull(label);
        this.bitField0 |= 2;
        this.label = label;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final void setStartTime(long startTime) {
        this.bitField0 |= 4;
        this.startTime = startTime;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final void setEndTime(long endTime) {
        this.bitField0 |= 8;
        this.endTime = endTime;
    }

    public final long getDurationNanos() {
        return this.durationNanos;
    }

    public final void setDurationNanos(long durationNanos) {
        this.bitField0 |= 16;
        this.durationNanos = durationNanos;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite2 argument) {
        // Ordinal 2 returns the field layout, 3 a fresh message and 4 a builder around
        // DEFAULT_INSTANCE; any other request yields null.
        int ordinal = ProtoMethods.ordinalOf(method);
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    return null;
                }
                return new MetricsEventProtoBuilder(DEFAULT_INSTANCE);
            }
            return new MetricsEventProto();
        }
        return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
    }
}
