// Stand-in: protobuf-lite's builder of MetricsEventProto (see ProcessorBase).
package unnamed;

public final class MetricsEventProtoBuilder extends ProcessorBase {
    public MetricsEventProtoBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
