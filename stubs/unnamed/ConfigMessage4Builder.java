// Stand-in: protobuf-lite's builder of ConfigMessage4 (see ProcessorBase).
package unnamed;

public final class ConfigMessage4Builder extends ProcessorBase {
    public ConfigMessage4Builder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
