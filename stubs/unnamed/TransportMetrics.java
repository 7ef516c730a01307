// Stand-in: Firebase transport's client metrics messages and their protobuf encoders under the app's
// renamed names, as TypeHandlerRegistry (the encoder registry) and the event store's metrics task name
// them: Window (the metrics' time window), LogSourceMetrics (a log source's dropped events),
// LogEventDropped (a count and its DropReason), GlobalMetrics (the storage metrics, AppNamespace: the
// store's size and its limit), MetricsBuilder (ClientMetrics' builder), the encoders of each
// (SelfEncoder is the registry's own, which has no fields) and InjectionDispatcher (the protobuf encoder
// over the registered encoders).
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Window {
    final long startMs;
    final long endMs;

    Window(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}

final class LogSourceMetrics {
    final String logSource;
    final List logEventDropped;

    LogSourceMetrics(String logSource, List logEventDropped) {
        this.logSource = logSource;
        this.logEventDropped = logEventDropped;
    }
}

final class LogEventDropped {
    final long eventsDroppedCount;
    final DropReason reason;

    LogEventDropped(long eventsDroppedCount, DropReason reason) {
        this.eventsDroppedCount = eventsDroppedCount;
        this.reason = reason;
    }
}

final class GlobalMetrics {
    final AppNamespace storageMetrics;

    GlobalMetrics(AppNamespace storageMetrics) {
        this.storageMetrics = storageMetrics;
    }
}

final class AppNamespace {
    final long currentCacheSizeBytes;
    final long maxCacheSizeBytes;

    AppNamespace(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.currentCacheSizeBytes = currentCacheSizeBytes;
        this.maxCacheSizeBytes = maxCacheSizeBytes;
    }
}

enum DropReason {
    REASON_UNKNOWN(0), MESSAGE_TOO_OLD(1), CACHE_FULL(2), PAYLOAD_TOO_BIG(3), MAX_RETRIES_REACHED(4), INVALID_PAYLOAD(5), SERVER_ERROR(6);

    final int number;

    DropReason(int number) {
        this.number = number;
    }

    static DropReason forNumber(int number) {
        for (DropReason reason : values()) {
            if (reason.number == number) {
                return reason;
            }
        }
        return REASON_UNKNOWN;
    }
}

final class MetricsBuilder {
    final byte kind;
    Object window;
    /**
     * The log-source entries stay null until a caller sets them, so build hands null on; Firebase
     * transport's ClientMetrics builder instead starts this list empty.
     */
    List entries;
    Object storage;
    String namespace;

    MetricsBuilder(byte kind) {
        this.kind = kind;
    }

    ClientMetrics build() {
        return new ClientMetrics(window, entries, storage, namespace);
    }
}

/** The protobuf encoder: a value is written by the encoder registered for its class. */
final class InjectionDispatcher {
    final Map encoders;
    final Map valueEncoders;
    final byte kind;

    InjectionDispatcher(Map encoders, Map valueEncoders, byte kind) {
        this.encoders = encoders;
        this.valueEncoders = valueEncoders;
        this.kind = kind;
    }

    byte[] encode(Object value) throws IOException {
        ValueEncoder encoder = (ValueEncoder) encoders.get(value.getClass());
        if (encoder == null) {
            throw new EncodingFailure("No encoder for " + value.getClass());
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        encoder.encode(value, new EncoderContext(output, encoders, valueEncoders));
        return output.toByteArray();
    }
}

/** Fields by @Protobuf tag, as ClientMetricsEncoder makes its own. */
final class TransportFields {
    private TransportFields() {
    }

    static FieldInfo field(String name, int tag) {
        HashMap properties = new HashMap();
        properties.put(ProtoTag.class, new TagAnnotation(tag));
        return new FieldInfo(EnumUtils.immutableCopy(properties), name);
    }
}

final class SelfEncoder implements ValueEncoder {
    static final SelfEncoder INSTANCE = new SelfEncoder();

    @Override
    public void encode(Object value, Object context) {
    }
}

final class LogEventEncoder implements ValueEncoder {
    static final LogEventEncoder INSTANCE = new LogEventEncoder();
    static final FieldInfo COUNT = TransportFields.field("eventsDroppedCount", 1);
    static final FieldInfo REASON = TransportFields.field("reason", 3);

    @Override
    public void encode(Object value, Object context) throws IOException {
        LogEventDropped dropped = (LogEventDropped) value;
        ((EncoderContext) context).add(COUNT, dropped.eventsDroppedCount).add(REASON, dropped.reason.number);
    }
}

final class WindowEncoder implements ValueEncoder {
    static final WindowEncoder INSTANCE = new WindowEncoder();
    static final FieldInfo START = TransportFields.field("startMs", 1);
    static final FieldInfo END = TransportFields.field("endMs", 2);

    @Override
    public void encode(Object value, Object context) throws IOException {
        Window window = (Window) value;
        ((EncoderContext) context).add(START, window.startMs).add(END, window.endMs);
    }
}

final class LogSourceEncoder implements ValueEncoder {
    static final LogSourceEncoder INSTANCE = new LogSourceEncoder();
    static final FieldInfo SOURCE = TransportFields.field("logSource", 1);
    static final FieldInfo DROPPED = TransportFields.field("logEventDropped", 2);

    @Override
    public void encode(Object value, Object context) throws IOException {
        LogSourceMetrics metrics = (LogSourceMetrics) value;
        ((EncoderContext) context).add(SOURCE, metrics.logSource).add(DROPPED, metrics.logEventDropped);
    }
}

final class GlobalMetricsEncoder implements ValueEncoder {
    static final GlobalMetricsEncoder INSTANCE = new GlobalMetricsEncoder();
    static final FieldInfo STORAGE = TransportFields.field("storageMetrics", 1);

    @Override
    public void encode(Object value, Object context) throws IOException {
        ((EncoderContext) context).add(STORAGE, ((GlobalMetrics) value).storageMetrics);
    }
}

final class AppNamespaceEncoder implements ValueEncoder {
    static final AppNamespaceEncoder INSTANCE = new AppNamespaceEncoder();
    static final FieldInfo CURRENT = TransportFields.field("currentCacheSizeBytes", 1);
    static final FieldInfo MAX = TransportFields.field("maxCacheSizeBytes", 2);

    @Override
    public void encode(Object value, Object context) throws IOException {
        AppNamespace storage = (AppNamespace) value;
        ((EncoderContext) context).add(CURRENT, storage.currentCacheSizeBytes).add(MAX, storage.maxCacheSizeBytes);
    }
}
