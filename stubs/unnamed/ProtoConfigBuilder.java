// Stand-in: protobuf-lite's builder of ProtoConfig (see ProcessorBase).
package unnamed;

public final class ProtoConfigBuilder extends ProcessorBase {
    public ProtoConfigBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
